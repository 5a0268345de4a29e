/*
 * Describes the CustomerAccessToken fields as compiled selections, so the token and its expiry are
 * read from the answer by field name and type.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.DateTimeType
import storefront.schema.StringScalarType

/**
 * The CustomerAccessToken fragment: the token and when it expires.
 */
public object CustomerAccessTokenSelections {
  /**
   * Both fields are declared non-null, accessToken as a String and expiresAt as a DateTime.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = DateTimeType.type.notNull()
    ).build()
  )
}
