/*
 * Reads and writes ProductVariant2, which holds an id, a productVariantShopifyAPIID string and a
 * nested product. read gathers the three fields as they come, hands any absent one to missingField
 * and builds the result positionally. write emits the same fields in list order.
 */
package app.graphql.adapter

import app.garrerex.ProductData
import app.garrerex.ProductVariant2
import app.graphql.selections.AdapterUtils

internal object ProductVariantAdapter : ResponseAdapter<ProductVariant2> {
    private val RESPONSE_NAMES = listOf("id", "productVariantShopifyAPIID", "product")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant2 {
        var raw_id: String? = null
        var raw_productVariantShopifyAPIID: String? = null
        var raw_product: ProductData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_productVariantShopifyAPIID = Adapters.string.read(reader, customScalarAdapters)
                // The nested product goes through Adapters.nonNull(ProductDataAdapter), and write
                // uses the same wrapping so both directions stay matched.
                2 -> raw_product = Adapters.nonNull(
                    ProductDataAdapter
                ).read(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField("id")
        val __productVariantShopifyAPIID =
            raw_productVariantShopifyAPIID ?: reader.missingField("productVariantShopifyAPIID")
        val __product = raw_product ?: reader.missingField("product")
        // Arguments are positional, so their order must follow ProductVariant2's constructor: id,
        // productVariantShopifyAPIID, then product.
        return ProductVariant2(__id, __productVariantShopifyAPIID, __product)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant2) {
        writer.name("id")
        writer.value(value.id)
        writer.name("productVariantShopifyAPIID")
        Adapters.string.write(writer, customScalarAdapters, value.productVariantShopifyAPIID)
        writer.name("product")
        Adapters.nonNull(ProductDataAdapter).write(writer, customScalarAdapters, value.product)
    }
}
