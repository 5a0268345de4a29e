/*
 * Navigation destination naming a product Id and an Int media index, encoded by
 * ProductMediaSerializer as a two-element structure.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id
import app.product.ProductApiIdSerializer

@kotlinx.serialization.Serializable(with = ProductMediaSerializer::class)
public data class ProductMedia(
  @kotlinx.serialization.Serializable(with = ProductApiIdSerializer::class)
  public val productShopifyApiId: Id,
  public val mediaIndex: Int,
) : NavItem
