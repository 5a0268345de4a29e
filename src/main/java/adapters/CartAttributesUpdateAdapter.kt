/*
 * Wraps the single cartAttributesUpdate field of a response object into CartAttributesUpdateData
 * and hands the nested payload to CartAttributeAdapterRef. Both directions pass through
 * obj().nullable(), so the payload may be JSON null or absent, and either case becomes a null
 * field.
 */
package adapters

import app.graphql.models.CartAttributesUpdateData
import app.graphql.models.CartAttributesUpdatePayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartAttributesUpdateAdapter:Adapter<CartAttributesUpdateData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CartAttributesUpdateData {
        var cartAttributesUpdate: CartAttributesUpdatePayload? = null

        // selectName skips names not in RESPONSE_NAMES and returns -1 once the object is
        // exhausted, which ends the loop. There is no required field, so an empty object yields a
        // null payload.
        loop@ while (true) {
            when (reader.selectName(CartAttributesUpdateAdapter.RESPONSE_NAMES)) {
                0 -> cartAttributesUpdate = CartAttributeAdapterRef.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CartAttributesUpdateData(cartAttributesUpdate = cartAttributesUpdate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartAttributesUpdateData,
    ) {
        writer.name("cartAttributesUpdate")
        CartAttributeAdapterRef.obj().nullable()
            .toJson(writer, customScalarAdapters, value.cartAttributesUpdate)
    }

    private val RESPONSE_NAMES = listOf("cartAttributesUpdate")
}
