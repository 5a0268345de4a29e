/*
 * Asks for several products by id in the shopper's country and language, and parses the nodes into
 * a NodeListHolder. The id list and the two context values are written as variables, and the
 * companion's text document and fixed id identify the operation. rootField gives the compiled
 * selections from productNodesSelections, which describe the same fields.
 */
package storefront

import adapters.NodeListAdapter
import app.apollo.ScalarAdapter
import app.product.Id
import app.storefront3.productNodesSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import models.NodeListHolder
import storefront.schema.Country
import storefront.schema.LanguageCode
import storefront.schema.QueryRootType

/**
 * Products by their ids, with their prices: nodes(ids) { ... on Product { ...ProductPrice } }
 * (selections in app/storefront3/ProductNodesQuery.kt), in the shopper's country and language
 * (@inContext).
 */
public data class ProductsByIdsQuery(
  public val productIds: List<Id>,
  public val country: Country,
  public val language: LanguageCode,
) : Query<NodeListHolder> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes all three variables every time. The document declares each one as required, so an empty
   * productIds list goes out as an empty array rather than being left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("productIds")
    // Each Id goes through the ID scalar adapter, so the list keeps the caller's order and any
    // duplicates.
    ScalarAdapter.ID.list().toJson(writer, customScalarAdapters, productIds)
    writer.name("country")
    writer.value(country.rawValue)
    writer.name("language")
    writer.value(language.rawValue)
  }

  /**
   * NodeListAdapter reads the data object; obj() wraps it for an object-valued field.
   */
  override fun adapter(): Adapter<NodeListHolder> = NodeListAdapter.obj()

  /**
   * Reuses productNodesSelections, which has to describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  ).selections(selections = productNodesSelections).build()

  public companion object {
    public const val OPERATION_ID: String = "16553f82edf6b98a394c01561d86c665c3122ba458109092aaab74c5919ba9c3"

    /**
     * query ProductsByIds($productIds: [ID!]!, $country: CountryCode!, $language: LanguageCode!)
     * @inContext(country: $country, language: $language) { nodes(ids: $productIds) { __typename
     * ... on Product { __typename id ...ProductPrice } } }, with the fragments it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ProductsByIds(\$productIds: [ID!]!, \$country: CountryCode!, \$language: LanguageCode!) @inContext(country: \$country, language: \$language) { nodes(ids: \$productIds) { __typename ... on Product { __typename id ...ProductPrice } } }  fragment MoneyV2 on MoneyV2 { amount currencyCode }  fragment ProductPrice on Product { id title vendor featuredImage { id url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) } availableForSale priceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } compareAtPriceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } }"

    public const val OPERATION_NAME: String = "ProductsByIds"
  }
}
