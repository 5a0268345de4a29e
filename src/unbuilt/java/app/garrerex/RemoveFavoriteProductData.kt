/*
 * Wraps the removeShopifyCustomerFavoriteProduct mutation field as the Apollo Mutation.Data for
 * that operation.
 */
package app.garrerex

import com.apollographql.apollo3.api.Mutation

/**
 * @property removeShopifyCustomerFavoriteProduct お気に入りから商品を削除
 */
public data class RemoveFavoriteProductData(
  public val removeShopifyCustomerFavoriteProduct: RemoveShopifyCustomerFavoriteProduct,
) : Mutation.Data {
  public override fun toString(): String =
      "Data(removeShopifyCustomerFavoriteProduct=$removeShopifyCustomerFavoriteProduct)"
}
