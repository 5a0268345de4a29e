/*
 * Reads and writes CartAttribute objects whose id and value strings are both required, through
 * Apollo's Adapter interface. fromJson scans the object's names until selectName reports the end,
 * then rejects the result if either field never appeared. toJson emits id and then value.
 */
package adapters

import a6.ProductBadges as CartAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CartAttributeAdapter: Adapter<CartAttribute> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CartAttribute {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(CartAttributeAdapter.RESPONSE_NAMES)) {
                // id is read with nextString rather than through StringAdapter, so an explicit
                // JSON null here throws at !! instead of reaching missingField.
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fields are checked in order, so an object lacking both of them reports id.
        if (id == null) {
            missingField(reader, "id")
        }
        if (value == null) {
            missingField(reader, "value")
        }
        return CartAttribute(
            id = id,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartAttribute,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "value")
}
