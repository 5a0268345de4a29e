package app.garrerex

/**
 * A collection product filter (MobileAppCollectionProductFilter*): product vendor, product type,
 * variant option (with optionName), tag (each with values), availability, or price range (with
 * maxPrice). The fields another kind lacks are null.
 */
data class ProductFilterNode(
  val __typename: String,
  val id: String,
  val kind: String,
  val displayName: String,
  val optionName: String?,
  val values: List<String>?,
  val maxPrice: Double?,
)
