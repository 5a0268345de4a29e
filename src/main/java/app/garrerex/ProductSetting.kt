/*
 * Holds the design's product page settings, from display switches and the low stock threshold to
 * the image ratio and the variant.
 */
package app.garrerex

data class ProductSetting(
  val id: String,
  val taxesIncluded: Boolean,
  val isDisplayVendor: Boolean,
  val isDisplayChannelTalk: Boolean,
  val isShowFavoriteButtonAtProductListPage: Boolean,
  val isDisplayComparedAtPrice: Boolean,
  val isDisplayLowStockAlert: Boolean,
  val lowStockThreshold: Int,
  val imageRatio: Double,
  val imageRatioWidth: Int,
  val imageRatioHeight: Int,
  val channelTalkDescription: String,
  val productVariant: ProductVariant,
)
