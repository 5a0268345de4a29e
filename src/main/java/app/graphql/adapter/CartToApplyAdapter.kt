/*
 * Maps the cart-to-apply object between JSON and Cart: an id string plus creation and expiry
 * times, which IsoStringAdapter turns into kotlinx.datetime Instant values on read and back on
 * write. All three fields are required, and an absent one makes missingField throw with its name.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.graphql.model.Cart
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlinx.datetime.Instant

/**
 * cartToApply { id createdAt expiresAt } of a product raffle.
 */
object CartToApplyAdapter : Adapter<Cart> {
  val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "expiresAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart {
    var id: String? = null
    var createdAt: Instant? = null
    var expiresAt: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> createdAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> expiresAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fields may arrive in any order. The Cart is built only after the loop has run out of
    // known fields.
    return Cart(
      id = id ?: missingField(reader, "id"),
      createdAt = createdAt ?: missingField(reader, "createdAt"),
      expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("createdAt")
    IsoStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("expiresAt")
    IsoStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
  }
}
