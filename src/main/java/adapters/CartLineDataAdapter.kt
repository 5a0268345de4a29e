/*
 * Converts cart line JSON holding id, quantity and merchandise into CartLineData and back, with no
 * __typename field. fromJson loops over the object's names, skipping any it does not list, and
 * rejects the object through missingField if any of the three never arrived. toJson writes them
 * back in the order id, quantity, merchandise.
 */
package adapters

import app.graphql.models.CartLineData
import app.graphql.models.CartLineMerchandise
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CartLineDataAdapter: Adapter<CartLineData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CartLineData {
        var id: String? = null
        var quantity: Int? = null
        var merchandise: CartLineMerchandise? = null
        while (true) {
            when (reader.selectName(CartLineDataAdapter.RESPONSE_NAMES)) {
                // A JSON null id throws at !! before the missingField check can report it.
                0 -> id = reader.nextString()!!
                1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
                // The nested object goes through ModelAdapter.productSummary wrapped in obj(),
                // which handles that object's own begin and end. toJson uses the same pairing, so
                // reading and writing stay symmetric.
                2 -> merchandise = ModelAdapter.productSummary.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            missingField(reader, "id")
        }
        if (quantity == null) {
            missingField(reader, "quantity")
        }
        if (merchandise == null) {
            missingField(reader, "merchandise")
        }
        return CartLineData(
            id = id,
            quantity = quantity,
            merchandise = merchandise
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartLineData,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("quantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("merchandise")
        ModelAdapter.productSummary.obj().toJson(writer, customScalarAdapters, value.merchandise)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "quantity", "merchandise")
}
