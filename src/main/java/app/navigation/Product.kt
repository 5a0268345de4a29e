/*
 * Navigation destination holding one product Id, encoded by ProductSerializer, which uses
 * ProductApiIdSerializer for that id.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id
import app.product.ProductApiIdSerializer

@kotlinx.serialization.Serializable(with = ProductSerializer::class)
public data class Product(
  @kotlinx.serialization.Serializable(with = ProductApiIdSerializer::class)
  public val productShopifyApiId: Id,
) : NavItem
