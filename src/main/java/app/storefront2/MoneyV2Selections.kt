/*
 * Describes a MoneyV2 value's two fields as compiled selections; ProductSelections2 spreads this
 * one list under each of its price fragments.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.CurrencyCode
import storefront.schema.DecimalScalarType

/**
 * The MoneyV2 fragment: amount and currency code (adapters/MoneyFragmentAdapter reads them after
 * __typename).
 */
public object MoneyV2Selections {
  /**
   * The order is amount, then currencyCode, and both are declared non-null.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = DecimalScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    ).build()
  )
}
