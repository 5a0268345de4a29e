package app.navigation

import app.product.Id
import app.product.ProductApiIdSerializer

/**
 * mediaIndex accepts any Int, including negatives. No range check is applied here or in
 * ProductMediaSerializer.
 */
@kotlinx.serialization.Serializable
public data class ProductMedia(
  @kotlinx.serialization.Serializable(with = ProductApiIdSerializer::class)
  public val productShopifyApiId: Id,
  public val mediaIndex: Int,
) : NavItem
