/*
 * Converts an object with id and name fields to and from OfflineStore. fromJson collects both
 * fields, wraps the id string in CouponId and hands any absent field to missingField. toJson
 * writes the fields in list order.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.graphql.selections.UriAdapter
import app.membercard.missingField
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import web.Url

import app.garrerex.OfflineStore
import app.graphql.selections.AdapterUtils

object NamedItemAdapter : ResponseAdapter<OfflineStore> {
    private val RESPONSE_NAMES = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStore {
        var raw_id: String? = null
        var raw_name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> raw_id = AdapterUtils.readRawString(reader, customScalarAdapters)
                1 -> raw_name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = raw_id ?: reader.missingField(RESPONSE_NAMES[0])
        val __name =
            raw_name ?: reader.missingField(RESPONSE_NAMES[1])
        // OfflineStore keeps the id as a CouponId, so toJson writes value.id.value to put the
        // plain string back; for example, an id read as "s1" is written as "s1" again.
        return OfflineStore(
            id = CouponId(__id),
            name = __name,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStore) {
        writer.name("id")
        writer.value(value.id.value)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
