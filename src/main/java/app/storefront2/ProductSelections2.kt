/*
 * Describes a product's two price ranges, its prices and its compare-at prices, as compiled
 * selections. Each range has a minimum and a maximum variant price. Each price selects __typename,
 * then a MoneyV2 inline fragment that spreads MoneyV2Selections, so every price carries
 * __typename, amount and currencyCode.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.StringScalarType

/**
 * The fragment on Product that reads its price ranges (adapters/PriceRangeAdapter reads
 * minVariantPrice and maxVariantPrice).
 */
public object ProductSelections2 {
  /**
   * The four price blocks repeat one tree. A change to what a price reads belongs in
   * MoneyV2Selections, or else in all four blocks here. The fragment's possibleTypes lists only
   * MoneyV2, so its fields apply only when the answer's __typename is MoneyV2, which is why
   * __typename is selected beside it. Both ranges and all four prices are declared non-null.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceRange",
      type = ProductPriceRangeType.type.notNull()
    ).selections(listOf(
      CompiledField.Builder(
        name = "minVariantPrice",
        type = MoneyV2Type.type.notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MoneyV2",
          possibleTypes = listOf("MoneyV2")
        ).selections(MoneyV2Selections.selections).build()
      )).build(),
      CompiledField.Builder(
        name = "maxVariantPrice",
        type = MoneyV2Type.type.notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MoneyV2",
          possibleTypes = listOf("MoneyV2")
        ).selections(MoneyV2Selections.selections).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "compareAtPriceRange",
      type = ProductPriceRangeType.type.notNull()
    ).selections(listOf(
      CompiledField.Builder(
        name = "minVariantPrice",
        type = MoneyV2Type.type.notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MoneyV2",
          possibleTypes = listOf("MoneyV2")
        ).selections(MoneyV2Selections.selections).build()
      )).build(),
      CompiledField.Builder(
        name = "maxVariantPrice",
        type = MoneyV2Type.type.notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MoneyV2",
          possibleTypes = listOf("MoneyV2")
        ).selections(MoneyV2Selections.selections).build()
      )).build()
    )).build()
  )
}
