package app.graphql

import a6.ProductConnection

/** The collection of app.collection.CollectionQuery with one page of its product cards. */
data class CollectionResource(
  val id: String,
  val title: String,
  val products: ProductConnection,
)
