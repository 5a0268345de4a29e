/*
 * Lists the four fields read for one pending point log; all are non-null.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NumberType
import shopify.schema.StringType

/**
 * Fields of a pending point log in the pending-log list (the PointNode model reads them).
 */
public object PendingLogSelections {
  /**
   * point uses the Number scalar and createdAt the DateTime scalar, so their Kotlin types come
   * from the adapters registered for those scalars. A null in any of the four fields breaks the
   * non-null types.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "point",
      type = NumberType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTimeType.type.notNull()
    ).build()
  )
}
