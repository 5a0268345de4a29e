package models

/** One node of nodes(ids): { __typename ... on Product { __typename id ...ProductPrice } }. */
data class ProductDetails(
  val __typename: String,
  /** The ProductPrice fields, when the node is a Product. */
  val productPrice: ProductPrice?,
)
