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
 * Adapter for CartCreateData. The "cartCreate" response key fills the cart field.
 */
object CartCreateDataAdapter : Adapter<CartCreateData> {
    val RESPONSE_NAMES = listOf("cartCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCreateData {
        var cart: Cart? = null;

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = CartAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missing-field check, so an absent key and a JSON null both give a null cart.
        return CartCreateData(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartCreateData) {
        writer.name("cartCreate");
        // The key is always written, with null when cart is null.
        CartAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
