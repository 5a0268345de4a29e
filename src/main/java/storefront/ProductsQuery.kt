/*
 * Fetches one page of product cards with cursor paging, optionally filtered by a search string.
 * The caller sets the page size and, for later pages, the previous page's cursor.
 * serializeVariables writes only the variables that are present, and ProductsQueryDataAdapter
 * parses the answer into Data holding the ProductConnection.
 */
package storefront

import a6.ProductConnection
import adapters.ProductsQueryDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import storefront.schema.QueryRootType
import app.storefront3.ProductsQuery as ProductsQuerySelections

/**
 * One page of product cards: products(after, first, query) (selections in
 * app/storefront3/ProductsQuery). Pass pageInfo.endCursor back as [after] for the next page.
 */
public data class ProductsQuery(
  public val after: Optional<String?> = Optional.Absent,
  public val first: Int,
  public val query: Optional<String?> = Optional.Absent,
) : Query<ProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Absent and present-but-null differ here: Absent leaves the variable out of the JSON, while
   * Optional.Present(null) writes it as null. For example, ProductsQuery(first = 20) writes only
   * "first": 20, and adding after = Optional.Present("abc") puts "after": "abc" before it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    // first is always written, since the document declares it Int!.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // query follows the same Absent-or-Present rule as after; a present null is sent as null.
    if (query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, query)
    }
  }

  /**
   * The adapter fills Data from the data object; obj() wraps it for an object-valued field.
   */
  override fun adapter(): Adapter<Data> = ProductsQueryDataAdapter.obj()

  /**
   * The compiled selections come from the storefront3 ProductsQuery, imported under an alias, and
   * must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  ).selections(selections = ProductsQuerySelections.selections).build()

  /**
   * Holds the products connection: the card nodes, plus pageInfo with endCursor and hasNextPage.
   */
  public data class Data(
    public val products: ProductConnection,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String = "df1a6347465782289a87f3763448d79127848d2f0fdaa061c688b3cb1562b23b"

    /**
     * query Products($after: String, $first: Int!, $query: String) { products(after: $after,
     * first: $first, query: $query) { nodes { __typename ...ProductCard } pageInfo { endCursor
     * hasNextPage } } }, with the fragments it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Products(\$after: String, \$first: Int!, \$query: String) { products(after: \$after, first: \$first, query: \$query) { nodes { __typename ...ProductCard } pageInfo { endCursor hasNextPage } } }  fragment MoneyV2 on MoneyV2 { amount currencyCode }  fragment ProductImage on Product { featuredImage { id altText url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) } }  fragment ProductCard on Product { __typename id vendor title availableForSale tags featuredImage { id url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) width height } productSaleTypeMetafield: metafield(key: \"productSaleType\", namespace: \"garrerex-mobile\") { id value } priceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } compareAtPriceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } ...ProductImage badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } }"

    public const val OPERATION_NAME: String = "Products"
  }
}
