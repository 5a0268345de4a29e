/*
 * Converts MobileAppRef2, an id plus a nested product object, to and from JSON. It sits between
 * MobileAppRefAdapter2, which calls it for mobileApp, and ProductInfoAdapter, which it calls
 * through obj() for product. fromJson reads both fields in whatever order they arrive, then passes
 * an absent one to missingField.
 */
package app.graphql.adapter

import app.garrerex.Product2
import app.garrerex.MobileAppRef2
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ProductRefAdapter2 : ResponseAdapter<MobileAppRef2> {
    private val RESPONSE_NAMES = listOf("id", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppRef2 {
        var raw_id: String? = null
        var raw_product: Product2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                // ProductInfoAdapter decodes the product object into Product2, and toJson writes
                // it back through the same obj() wrapper.
                1 -> raw_product = (
                    ProductInfoAdapter
                ).obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        val __product = raw_product ?: reader.missingField(RESPONSE_NAMES[1])
        return MobileAppRef2(
            id = __id, product = __product
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppRef2) {
        writer.name("id")
        writer.value(value.id)
        writer.name("product")
        ProductInfoAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    }
}
