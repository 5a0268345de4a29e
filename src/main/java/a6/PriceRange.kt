package a6

import app.graphql.models.MoneyFragment

/** ProductPriceRange { minVariantPrice maxVariantPrice }, each { __typename ...MoneyV2 }. */
data class PriceRange(
  val minVariantPrice: MoneyFragment,
  val maxVariantPrice: MoneyFragment,
)
