package adapters

import models.Cart2 as Cart
import a6.CartCreateData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for CartCreateData. The "cartCreate" response key's payload ({ cart, userErrors }, as the
 * selection is) fills the cart field with its cart.
 */
object CartCreateDataAdapter : Adapter<CartCreateData> {
    val RESPONSE_NAMES = listOf("cartCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCreateData {
        var cart: Cart? = null;

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = CartPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)?.cart
                else -> break
            }
        }

        // There is no missing-field check, so an absent key and a JSON null both give a null cart.
        return CartCreateData(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartCreateData) {
        writer.name("cartCreate");
        // The key is always written, with a null cart when cart is null.
        CartPayloadAdapter.obj().toJson(writer, customScalarAdapters, value)
    }

    /** cartCreate's payload: its cart (the user errors are not kept here). */
    private object CartPayloadAdapter : Adapter<CartCreateData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCreateData {
            var cart: Cart? = null
            while (reader.hasNext()) {
                if (reader.nextName() == "cart") cart = CartAdapter.obj().nullable().fromJson(reader, customScalarAdapters) else reader.skipValue()
            }
            return CartCreateData(cart)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartCreateData) {
            writer.name("cart")
            CartAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        }
    }
}
