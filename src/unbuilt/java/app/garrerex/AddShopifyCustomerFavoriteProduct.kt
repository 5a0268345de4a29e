/*
 * Wraps the single product returned when adding a favorite product.
 */
package app.garrerex

data class AddShopifyCustomerFavoriteProduct(val shopifyProduct: ShopifyProduct)
