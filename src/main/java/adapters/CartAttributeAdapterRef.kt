/*
 * Reads and writes the cartAttributesUpdate payload. The top-level fromJson walks the cart and
 * userErrors names, handing the cart to the nested Cart adapter and each error to
 * ModelAdapter.customerErrorMessage, while Cart hands each attribute to AttributeInputAdapter2.
 * Each level wraps its child adapters with obj(), which opens and closes the child's JSON object,
 * so these fromJson and toJson bodies only handle field names and values.
 */
package adapters

import app.graphql.models.AttributeInput2
import app.graphql.models.CartAttributesUpdatePayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import models.CustomerError

/** cartAttributesUpdate { cart { id attributes { key value } } userErrors { ...UserError } }. */
object CartAttributeAdapterRef : Adapter<CartAttributesUpdatePayload> {
  /**
   * Each index here must match a branch of the when below; a listed name without a branch would
   * fall into else and end the loop early.
   */
  val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartAttributesUpdatePayload {
    var cart: CartAttributesUpdatePayload.Cart? = null
    var userErrors: List<CustomerError>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = Cart.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> userErrors = ModelAdapter.customerErrorMessage.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // cart may stay null, whether its value is JSON null or its key is absent, but userErrors must
    // appear, even if as an empty list.
    return CartAttributesUpdatePayload(
      cart = cart,
      userErrors = userErrors ?: missingField(reader, "userErrors"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartAttributesUpdatePayload) {
    writer.name("cart")
    Cart.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
    writer.name("userErrors")
    ModelAdapter.customerErrorMessage.obj().list().toJson(writer, customScalarAdapters, value.userErrors)
  }

  object Cart : Adapter<CartAttributesUpdatePayload.Cart> {
    val RESPONSE_NAMES: List<String> = listOf("id", "attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartAttributesUpdatePayload.Cart {
      var id: String? = null
      var attributes: List<AttributeInput2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cart id is read as a raw string token rather than through StringAdapter, and
          // toJson writes it back with writer.value to match.
          0 -> id = reader.nextString()!!
          1 -> attributes = AttributeInputAdapter2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartAttributesUpdatePayload.Cart(
        id = id ?: missingField(reader, "id"),
        attributes = attributes ?: missingField(reader, "attributes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartAttributesUpdatePayload.Cart) {
      writer.name("id")
      writer.value(value.id)
      writer.name("attributes")
      AttributeInputAdapter2.obj().list().toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}
