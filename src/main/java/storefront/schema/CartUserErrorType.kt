/*
 * Declares the CartUserError object type, whose middle list holds DisplayableErrorType.type;
 * cartUserErrorType returns that same instance on every read.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CartUserErrorType {
  public val type: SchemaObjectType = SchemaObjectType(
    "CartUserError",
    emptyList(),
    listOf(DisplayableErrorType.type),
    emptyList()
  )

  /** The name some callers give [type]. */
  val cartUserErrorType get() = type
}
