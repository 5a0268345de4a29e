/*
 * Runs a product search that returns one page of product cards with cursor paging. Unlike
 * ProductsQuery, the search text is required and always sent, while the cursor stays optional.
 * SearchProductsQueryDataAdapter parses the answer into Data holding the search connection, and
 * rootField's compiled selections must match OPERATION_DOCUMENT.
 */
package storefront

import a6.ProductConnection
import adapters.SearchProductsQueryDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import storefront.schema.QueryRootType
import app.storefront3.SearchProductsQuery as SearchProductsQuerySelections

/**
 * Product search: search(after, first, query, types: [PRODUCT]) as product cards (selections in
 * app/storefront3/SearchProductsQuery).
 */
public data class SearchProductsQuery(
  public val after: Optional<String?> = Optional.Absent,
  public val first: Int,
  public val query: String,
) : Query<SearchProductsQuery.Data> {
  /**
   * id() returns the fixed OPERATION_ID, while name() returns SearchProducts; both come from the
   * companion.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The cursor is written only when present, so the first page is asked for with after left as
   * Optional.Absent; Optional.Present(null) would send an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    // first and query are written on every call because the document declares them Int! and
    // String!. query is sent exactly as given, with no trimming or check.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, query)
  }

  /**
   * obj() wraps SearchProductsQueryDataAdapter, which reads the data object into Data.
   */
  override fun adapter(): Adapter<Data> = SearchProductsQueryDataAdapter.obj()

  /**
   * The selections object is imported under an alias because its simple name is the same as this
   * class's.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  ).selections(selections = SearchProductsQuerySelections.selections).build()

  /** With types: [PRODUCT], every search node is a Product and so a product card. */
  public data class Data(
    public val search: ProductConnection,
  ) : Query.Data

  /**
   * OPERATION_DOCUMENT repeats the ProductCard, ProductImage and MoneyV2 fragments from
   * ProductsQuery word for word, so a change to the card fields has to be made in both.
   */
  public companion object {
    public const val OPERATION_ID: String = "29f8dc96fb88f21a6056d74e8f68c045d41966db8c375de6908d7c92741efba1"

    /**
     * query SearchProducts($after: String, $first: Int!, $query: String!) { search(after: $after,
     * first: $first, query: $query, types: [PRODUCT]) { nodes { __typename ...ProductCard }
     * pageInfo { endCursor hasNextPage } } }, with the fragments it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchProducts(\$after: String, \$first: Int!, \$query: String!) { search(after: \$after, first: \$first, query: \$query, types: [PRODUCT]) { nodes { __typename ...ProductCard } pageInfo { endCursor hasNextPage } } }  fragment MoneyV2 on MoneyV2 { amount currencyCode }  fragment ProductImage on Product { featuredImage { id altText url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) } }  fragment ProductCard on Product { __typename id vendor title availableForSale tags featuredImage { id url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) width height } productSaleTypeMetafield: metafield(key: \"productSaleType\", namespace: \"garrerex-mobile\") { id value } priceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } compareAtPriceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } ...ProductImage badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } }"

    public const val OPERATION_NAME: String = "SearchProducts"
  }
}
