/*
 * Describes one GraphQL query for Apollo Kotlin: a page of a collection's products, narrowed by an
 * optional cursor, filters, page size, direction and sort key. Apollo takes the id, document and
 * name to send the request and calls serializeVariables to write the variables object. It parses
 * the answer into a ResultHolder with adapter() and maps that answer onto normalized cache records
 * through rootField(). As a data class, two instances with equal variables compare equal.
 */
package app.collection

import adapters.CollectionQueryDataAdapter
import app.apollo.ScalarAdapter
import app.graphql.ResultHolder
import app.product.Id
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import graphql.adapters.CompositeAdapter
import storefront.schema.EnumScalar
import storefront.schema.ProductFilter
import storefront.schema.QueryRootType
import app.storefront3.CollectionQuery as CollectionQuerySelections

/**
 * A page of a collection's products as product cards, filtered and sorted: collection(id) {
 * products(after, filters, first, reverse, sortKey: $sordKey) } (selections in
 * app/storefront3/CollectionQuery). app/product/LoadProductsSuspend pages it as
 * ProductQueryRequest.
 */
public data class CollectionQuery(
  public val id: Id,
  public val after: Optional<String?> = Optional.Absent,
  public val filters: Optional<List<ProductFilter>?> = Optional.Absent,
  public val first: Optional<Int?> = Optional.Absent,
  public val reverse: Optional<Boolean?> = Optional.Absent,
  public val sordKey: Optional<EnumScalar?> = Optional.Absent,
) : Query<ResultHolder> {
  /**
   * Returns a constant, so every instance has the same id whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The casts below give the shared CompositeAdapter fields the element types that the obj, list
   * and nullable wrappers need.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // id is declared ID! in the document, so it is always written, unlike the optional variables
    // that follow.
    writer.name("id")
    ScalarAdapter.ID.toJson(writer, customScalarAdapters, id)
    // An Absent variable is left out of the JSON entirely, and the server then uses its own
    // default; Optional.Present(null) writes an explicit null. For example, CollectionQuery(id,
    // first = Optional.present(20)) writes only id, and 20 under first.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    // Each filter is written as a JSON object inside a nullable list, after the present wrapper
    // unwraps the Optional.
    if (filters is Optional.Present) {
      writer.name("filters")
      (CompositeAdapter.productFilterAdapter as Adapter<ProductFilter>).obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, filters)
    }
    if (first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    if (reverse is Optional.Present) {
      writer.name("reverse")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, reverse)
    }
    // The key must stay sordKey to match $sordKey in the document, which passes it to the products
    // field's sortKey argument.
    if (sordKey is Optional.Present) {
      writer.name("sordKey")
      (CompositeAdapter.enumScalarAdapter as Adapter<EnumScalar>).nullable().present()
        .toJson(writer, customScalarAdapters, sordKey)
    }
  }

  /**
   * obj() turns the data adapter into one that reads the whole data object into a ResultHolder.
   */
  override fun adapter(): Adapter<ResultHolder> = CollectionQueryDataAdapter.obj()

  /**
   * The compiled selection tree, rooted at the query type, lets the normalized cache read and
   * write this answer field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  ).selections(selections = CollectionQuerySelections.collectionFields).build()

  public companion object {
    public const val OPERATION_ID: String = "2baf40e38bbe3ed1128a08eab3e44f8cbbe14660aab47731d4042d945f3ccf5f"

    /**
     * query Collection($id: ID!, $after: String, $filters: [ProductFilter!], $first: Int,
     * $reverse: Boolean, $sordKey: ProductCollectionSortKeys) { collection(id: $id) { id title
     * products(after: $after, filters: $filters, first: $first, reverse: $reverse, sortKey:
     * $sordKey) { nodes { __typename id ...ProductCard } pageInfo { endCursor hasNextPage } } } },
     * with the fragments it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Collection(\$id: ID!, \$after: String, \$filters: [ProductFilter!], \$first: Int, \$reverse: Boolean, \$sordKey: ProductCollectionSortKeys) { collection(id: \$id) { id title products(after: \$after, filters: \$filters, first: \$first, reverse: \$reverse, sortKey: \$sordKey) { nodes { __typename id ...ProductCard } pageInfo { endCursor hasNextPage } } } }  fragment MoneyV2 on MoneyV2 { amount currencyCode }  fragment ProductImage on Product { featuredImage { id altText url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) } }  fragment ProductCard on Product { __typename id vendor title availableForSale tags featuredImage { id url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) width height } productSaleTypeMetafield: metafield(key: \"productSaleType\", namespace: \"garrerex-mobile\") { id value } priceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } compareAtPriceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } ...ProductImage badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } }"

    // Must match the operation name declared in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "Collection"
  }
}
