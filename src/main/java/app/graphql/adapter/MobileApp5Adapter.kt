/*
 * Reads and writes MobileApp5, which has an id decoded by RealAdapters.Id and a customer parsed by
 * ApprovedPointAdapter inside its own JSON object. The id must be present, or missingField throws.
 * Through nullable(), the customer is null when its value is JSON null or when the name is absent.
 * toJson writes both names and emits JSON null when there is no customer.
 */
package app.graphql.adapter

import app.garrerex.Customer2
import app.garrerex.MobileApp5
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * mobileApp { id customer: customerWithoutStorefrontAPI { id approvedPoint pointDiscountCode { id
 * point } } } of the cart's point-use settings; the customer is null for a guest.
 */
object MobileApp5Adapter : Adapter<MobileApp5> {
  val RESPONSE_NAMES: List<String> = listOf("id", "customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp5 {
    var id: String? = null
    var customer: Customer2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> customer = ApprovedPointAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileApp5(
      id = id ?: missingField(reader, "id"),
      customer = customer,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp5) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("customer")
    ApprovedPointAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}
