package app.garrerex

import com.apollographql.apollo.api.Query
import shopify.schema.TypeKindType

/**
 * The response models of the GarrerexProductQueryConditionPage query
 * (ProductQueryConditionPageQuery): the product filters that the collection product page offers.
 */
object GarrerexProductQueryConditionPage {
  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val id: String,
    val application: Application,
  )

  data class Application(
    val id: String,
    val mobileApp: IdCollectionFilters,
  )

  /**
   * One node of collectionProductFilters, by its __typename; a filter type this build does not
   * know arrives as [OtherNode].
   */
  sealed interface Node {
    val __typename: String
  }

  data class ProductVendorNode(
    override val __typename: String,
    val id: String,
    val kind: TypeKindType,
    val displayName: String,
    val values: List<String>,
  ) : Node

  data class ProductTypeNode(
    override val __typename: String,
    val id: String,
    val kind: TypeKindType,
    val displayName: String,
    val values: List<String>,
  ) : Node

  data class VariantOptionNode(
    override val __typename: String,
    val id: String,
    val kind: TypeKindType,
    val displayName: String,
    val optionName: String,
    val values: List<String>,
  ) : Node

  data class TagNode(
    override val __typename: String,
    val id: String,
    val kind: TypeKindType,
    val displayName: String,
    val values: List<String>,
  ) : Node

  data class AvailableNode(
    override val __typename: String,
    val id: String,
    val kind: TypeKindType,
    val displayName: String,
  ) : Node

  data class PriceRangeNode(
    override val __typename: String,
    val id: String,
    val kind: TypeKindType,
    val displayName: String,
    val maxPrice: Double,
  ) : Node

  data class OtherNode(
    override val __typename: String,
  ) : Node
}
