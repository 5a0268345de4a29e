/*
 * Maps a ShopifyApiId, which holds a node id and a separate string field shopifyAPIID, to and from
 * JSON object fields. The id goes through AdapterUtils.readId, while shopifyAPIID is a plain
 * string read and written with StringAdapter, so the two ids are handled differently. Keys may
 * arrive in any order, and both are required.
 */
package app.graphql.adapter

import app.garrerex.ShopifyApiId
import app.graphql.selections.AdapterUtils
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for ShopifyApiId with id and shopifyAPIID fields.
 */
object ShopifyApiIdAdapter : Adapter<ShopifyApiId> {

    val RESPONSE_NAMES = listOf("id", "shopifyAPIID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyApiId {
        var id: String? = null
        var shopifyApiId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AdapterUtils.readId(reader, customScalarAdapters)
                // The value is read with StringAdapter directly, not through nullable(), so this
                // key is expected to hold a string.
                1 -> shopifyApiId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If shopifyAPIID never appears, missingField is called with the schema's spelling of the
        // key, not the Kotlin name shopifyApiId.
        return ShopifyApiId(
            id = id ?: reader.missingField("id"),
            shopifyAPIID = shopifyApiId ?: reader.missingField("shopifyAPIID")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyApiId) {
        writer.name("id")
        writer.value(value.id)
        writer.name("shopifyAPIID")
        StringAdapter.toJson(writer, customScalarAdapters, value.shopifyAPIID)
    }
}
