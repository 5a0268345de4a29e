/*
 * Maps a cart line JSON object with __typename, id, quantity and merchandise to CartLine and back.
 * All four fields are required: fromJson gathers them in any order, skips unknown names, and
 * throws through missingField for the first one still null. The nested merchandise object goes to
 * ModelAdapter.productVariantLine wrapped in obj(), which opens and closes that object around the
 * inner adapter.
 */
package adapters

import app.graphql.models.CartLine
import app.graphql.models.Merchandise
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CartLineAdapter: Adapter<CartLine> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CartLine {
        // Each local stays null until its name is seen, and a name that appears twice keeps its
        // last value.
        var typename: String? = null
        var id: String? = null
        var quantity: Int? = null
        var merchandise: Merchandise? = null
        while (true) {
            when (reader.selectName(CartLineAdapter.RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is read raw with nextString, so an explicit JSON null fails at !! rather than
                // being reported by missingField.
                1 -> id = reader.nextString()!!
                2 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> merchandise = ModelAdapter.productVariantLine.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in declaration order, so a line missing both id and quantity reports id.
        // Because each missingField call returns Nothing, the locals are smart-cast to non-null
        // for the constructor.
        if (typename == null) {
            missingField(reader, "__typename")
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
        return CartLine(
            typename = typename,
            id = id,
            quantity = quantity,
            merchandise = merchandise
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartLine,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        writer.value(value.id)

        writer.name("quantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("merchandise")
        // merchandise is not wrapped in nullable(), so it must be non-null; obj() writes the
        // nested object's braces around productVariantLine's fields.
        ModelAdapter.productVariantLine.obj().toJson(writer, customScalarAdapters, value.merchandise)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "quantity", "merchandise")
}
