/*
 * Reads and writes a ProductData object with id, title, vendor, badges and productType. fromJson
 * collects the five keys in any order and then reports each required field that never arrived;
 * badges is the only one that may be absent or null. The badges object goes through
 * CartAttributeAdapter, imported here as ProductBadgesAdapter, and is nested with obj(). toJson
 * writes the keys in RESPONSE_NAMES order, but the title key comes from the writeNonNull call
 * rather than from its own writer.name.
 */
package adapters

import a6.ProductBadges
import a6.ProductData
import adapters.CartAttributeAdapter as ProductBadgesAdapter
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for ProductData.
 */
object ProductAdapter : Adapter<ProductData> {

    val RESPONSE_NAMES = listOf("id", "title", "vendor", "badges", "productType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData {
        var id: String? = null
        var title: String? = null
        var vendor: String? = null
        var badges: ProductBadges? = null
        var productType: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null badges value through as null. obj() makes the nested
                // object's braces part of this read.
                3 -> badges = ProductBadgesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> productType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) ReaderErrors.missingField(reader, "id")
        if (title == null) ReaderErrors.missingField(reader, "title")
        if (vendor == null) ReaderErrors.missingField(reader, "vendor")
        if (productType == null) ReaderErrors.missingField(reader, "productType")

        return ProductData(id, title, vendor, badges, productType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductData) {
        writer.name("id")
        // Writes the id value and the "title" name in one call
        AdapterUtils.writeNonNull(value.id, "value", writer, value.id, "title")

        // No writer.name("title") precedes this line, so the title string relies on the
        // writeNonNull call above having already written its key.
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("vendor")
        StringAdapter.toJson(writer, customScalarAdapters, value.vendor)

        writer.name("badges")
        ProductBadgesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.badges)

        writer.name("productType")
        StringAdapter.toJson(writer, customScalarAdapters, value.productType)
    }
}
