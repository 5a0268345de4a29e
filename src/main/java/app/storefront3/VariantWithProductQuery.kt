/*
 * Fetches one product variant with its image and with its product's id, title and vendor, by the
 * variant's storefront id. JsonDataAdapter keeps the answer as a raw JSON map. Data reads the node
 * out of that map on each access and builds a display title and an image url from it.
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
 * A variant with its image and product (the raffle pages' won, lost or awaited variant): the first
 * commit's NodeProductVariantWithProductQuery selections by the variant's storefront id.
 */
data class VariantWithProductQuery(val productVariantID: String) : Query<VariantWithProductQuery.Data> {
    override fun id(): String = "NodeProductVariantWithProduct"

    /**
     * The image is requested within 500 by 500, as WEBP. Unlike VariantImageQuery, this query does
     * not ask for the image's width or height.
     */
    override fun document(): String =
        "query NodeProductVariantWithProduct(\$productVariantID: ID!) { node(id: \$productVariantID) { __typename ... on ProductVariant { id title " +
            "image { id url(transform: { maxWidth: 500, maxHeight: 500, scale: 1, preferredContentType: WEBP }) } product { id title vendor } } } }"

    override fun name(): String = "NodeProductVariantWithProduct"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productVariantID").value(productVariantID)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(NodeProductVariantWithProductQuery.query).build()

    data class Data(val json: Map<String, Any?>) : Query.Data {
        // The node as a map, read without a __typename check; null when the storefront answers no
        // node for the id.
        @Suppress("UNCHECKED_CAST")
        private val variant: Map<String, Any?>? get() = json["node"] as Map<String, Any?>?

        /** "Rain Parka (M)": the product's title with the variant's. */
        @Suppress("UNCHECKED_CAST")
        val title: String? get() = variant?.let { "${(it["product"] as Map<String, Any?>)["title"]} (${it["title"]})" }

        // Null when there is no node, no image or no url.
        @Suppress("UNCHECKED_CAST")
        val imageUrl: String? get() = (variant?.get("image") as Map<String, Any?>?)?.get("url") as String?
    }
}
