/*
 * Sends a collection(id:) query that asks for the first productCount products, each read through
 * the ProductCard fragment. serializeVariables writes id with the ID scalar adapter and
 * productCount with IntAdapter. adapter() turns the reply into Data, whose product nodes are
 * ProductNodeResponse values. rootField() attaches the compiled selections to QueryRootType for
 * the normalized cache. The document text carries the ProductCard, ProductImage and MoneyV2
 * fragments, so the server gets every field the card needs in one request.
 */
package storefront

import a6.ProductNodeResponse
import adapters.CollectionProductsQueryDataAdapter
import app.apollo.ScalarAdapter
import app.product.Id
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import storefront.schema.QueryRootType
import app.storefront3.CollectionProductsQuery as CollectionProductsQuerySelections

/**
 * A collection's first [productCount] products as product cards, for the collection blocks of the
 * design page (selections in app/storefront3/CollectionProductsQuery).
 */
public data class CollectionProductsQuery(
  public val id: Id,
  public val productCount: Int,
) : Query<CollectionProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are declared required (ID! and Int!), so both are always written, in
   * declaration order; withDefaultValues has no effect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    ScalarAdapter.ID.toJson(writer, customScalarAdapters, id)
    writer.name("productCount")
    // productCount is passed on as first:, so a value of 8 returns at most 8 products in nodes.
    IntAdapter.toJson(writer, customScalarAdapters, productCount)
  }

  /**
   * obj() wraps the generated data adapter so Data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CollectionProductsQueryDataAdapter.obj()

  /**
   * The root field is data on QueryRootType, with selections kept in the storefront3
   * CollectionProductsQuery object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  ).selections(selections = CollectionProductsQuerySelections.collectionProductsSelections).build()

  /** collection is null when no collection has the id. */
  public data class Data(
    public val collection: Collection?,
  ) : Query.Data

  /**
   * products is not nullable, matching the products connection that the document always selects
   * under collection.
   */
  public data class Collection(
    public val id: String,
    public val title: String,
    public val products: Products,
  )

  public data class Products(
    public val nodes: List<ProductNodeResponse>,
  )

  public companion object {
    /**
     * OPERATION_ID is a fixed constant that Apollo sends as the operation id alongside or in place
     * of the document.
     */
    public const val OPERATION_ID: String = "1b28396b83eb83d3af5214aae67589b716fb31742eb207e461cd9219cf6057a1"

    /**
     * query CollectionProducts($id: ID!, $productCount: Int!) { collection(id: $id) { id title
     * products(first: $productCount) { nodes { __typename id ...ProductCard } } } }, with the
     * fragments it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CollectionProducts(\$id: ID!, \$productCount: Int!) { collection(id: \$id) { id title products(first: \$productCount) { nodes { __typename id ...ProductCard } } } }  fragment MoneyV2 on MoneyV2 { amount currencyCode }  fragment ProductImage on Product { featuredImage { id altText url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) } }  fragment ProductCard on Product { __typename id vendor title availableForSale tags featuredImage { id url(transform: { maxWidth: 500 maxHeight: 500 scale: 1 preferredContentType: WEBP } ) width height } productSaleTypeMetafield: metafield(key: \"productSaleType\", namespace: \"garrerex-mobile\") { id value } priceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } compareAtPriceRange { minVariantPrice { __typename ...MoneyV2 } maxVariantPrice { __typename ...MoneyV2 } } ...ProductImage badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } }"

    public const val OPERATION_NAME: String = "CollectionProducts"
  }
}
