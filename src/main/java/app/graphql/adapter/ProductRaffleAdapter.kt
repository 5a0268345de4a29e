/*
 * Converts a ProductRaffle, made of a required id and an optional cart, between JSON and objects.
 * RaffleWrapperAdapter reads and writes its single productRaffle field through this adapter.
 * CartToApplyAdapter, wrapped to accept null, handles the cart object.
 */
package app.graphql.adapter

import app.graphql.model.Cart
import app.graphql.model.ProductRaffle
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductRaffleAdapter : Adapter<ProductRaffle> {
  val RESPONSE_NAMES = listOf("id", "cartToApply")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRaffle {
    var id: kotlin.String? = null
    var cartToApply: Cart? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        // A JSON null here sets cartToApply to null, which is the same result as the field not
        // appearing at all.
        1 -> cartToApply = CartToApplyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only id is checked. For {"id":"r1"} the result is a ProductRaffle with id "r1" and a null
    // cartToApply.
    return ProductRaffle(
      id = id ?: missingField(reader, "id"),
      cartToApply = cartToApply
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRaffle) {
    writer.name("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "cartToApply")
    // A null cart is written as JSON null, so the output always contains both fields.
    CartToApplyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cartToApply)
  }
}
