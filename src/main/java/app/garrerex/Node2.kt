package app.garrerex

import web.Url

/**
 * The node of the offline store page: the store's fields come only when the id names a
 * ShopifyOfflineStore (GarrerexOfflineStoreFragment and OfflineStoreFavoriteButtonFragment).
 */
data class Node2(
  val __typename: String,
  val id: String,
  val onShopifyOfflineStore: OnShopifyOfflineStore?,
) {
  data class OnShopifyOfflineStore(
    val __typename: String,
    val id: String,
    val name: String,
    val image: IdUrl?,
    val brands: Brands,
    val phone: String?,
    val zip: String?,
    val address: String?,
    val googleMapURL: Url?,
    val officeHour: String?,
    val url1: Url?,
    val url2: Url?,
    val isFavorite: Boolean,
  )

  data class Brands(
    val nodes: List<Brand>,
  )

  /** GarrerexOfflineStoreBrandFragment. */
  data class Brand(
    val __typename: String,
    val id: String,
    val name: String,
    val image: IdUrl?,
  )
}
