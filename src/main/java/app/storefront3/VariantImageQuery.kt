/*
 * Fetches one product variant's title and image by the variant's storefront id. serializeVariables
 * writes that id as the document's only variable, and JsonDataAdapter keeps the answer as a raw
 * JSON map. Data and Variant then read their fields out of that map on each access. The node is
 * asked for only through a ProductVariant inline fragment, so for any other node type the answer
 * carries just __typename; Data checks that before wrapping the node.
 */
package app.storefront3

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.QueryRootType

/**
 * A variant with its image (the restock page's): the first commit's NodeProductVariantImageQuery
 * selections by the variant's storefront id.
 */
data class VariantImageQuery(val productVariantShopifyAPIID: String) : Query<VariantImageQuery.Data> {
    override fun id(): String = "NodeProductVariantImage"

    /**
     * The storefront returns the image url already resized: at most 480 wide, at scale 1, as WEBP.
     */
    override fun document(): String =
        "query NodeProductVariantImage(\$productVariantShopifyAPIID: ID!) { node(id: \$productVariantShopifyAPIID) { __typename ... on ProductVariant { id title " +
            "image { id url(transform: { maxWidth: 480, scale: 1, preferredContentType: WEBP }) width height } } } }"

    override fun name(): String = "NodeProductVariantImage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productVariantShopifyAPIID").value(productVariantShopifyAPIID)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(NodeProductVariantImageQuery.query).build()

    /**
     * Data holds the whole response map, and each property below is recomputed from it every time
     * it is read.
     */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The node of the id: a [Variant] when it is a product variant, null otherwise. */
        @Suppress("UNCHECKED_CAST")
        val image: Variant?
            get() = (json["node"] as Map<String, Any?>?)?.takeIf { it["__typename"] == "ProductVariant" }?.let(::Variant)
    }

    class Variant(private val json: Map<String, Any?>) {
        val id: String get() = json["id"] as String
        val title: String get() = json["title"] as String

        /**
         * Null when the variant has no image or the image has no url.
         */
        @Suppress("UNCHECKED_CAST")
        val imageUrl: String? get() = (json["image"] as Map<String, Any?>?)?.get("url") as String?
    }
}
