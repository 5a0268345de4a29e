/*
 * Reads and writes MobileApp4, which has a required string id and a customer that
 * AnnouncementsAdapter parses inside its own JSON object. Because the customer adapter is wrapped
 * with nullable(), customer stays null both when the JSON value is null and when the name never
 * appears. Only a missing id makes missingField throw. toJson always writes both names and emits
 * JSON null for an absent customer.
 */
package app.graphql.adapter

import app.garrerex.Customer
import app.garrerex.MobileApp4
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The mobile app of the announcements page: its customer (the `customer:
 * customerWithoutStorefrontAPI @include(if: $getAnnouncementsFlag)` field) is null when left out.
 */
object MobileApp4Adapter : Adapter<MobileApp4> {
  val RESPONSE_NAMES: List<String> = listOf("id", "customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp4 {
    var id: String? = null
    var customer: Customer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> customer = AnnouncementsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileApp4(
      id = id ?: missingField(reader, "id"),
      customer = customer,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp4) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("customer")
    AnnouncementsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
  }
}
