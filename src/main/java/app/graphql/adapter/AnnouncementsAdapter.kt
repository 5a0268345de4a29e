/*
 * Converts a Customer carrying an id, an unread-announcement count and the announcements
 * connection between JSON and objects. All three fields are required when reading. The connection
 * is delegated to AnnouncementConnectionAdapter, so a Customer read here holds the nodes and
 * pageInfo parsed there. When writing, field names come partly from writer.name and partly from
 * the AdapterUtils helpers, so these calls must keep their order.
 */
package app.graphql.adapter

import app.garrerex.Announcements
import app.garrerex.Customer
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AnnouncementsAdapter : Adapter<Customer> {
  val RESPONSE_NAMES = listOf("id", "announcementUnreadCount", "announcements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
    var id: kotlin.String? = null
    var announcementUnreadCount: Int? = null
    var announcements: Announcements? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        // IntAdapter reads the count as a plain JSON number; for example,
        // "announcementUnreadCount": 3 stores 3.
        1 -> announcementUnreadCount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> announcements = AnnouncementConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If any of the three names is absent from the object, missingField throws and names that
    // field. A count of 0 is present, so it passes.
    return Customer(
      id = id ?: missingField(reader, "id"),
      announcementUnreadCount = announcementUnreadCount ?: missingField(reader, "announcementUnreadCount"),
      announcements = announcements ?: missingField(reader, "announcements")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
    writer.name("id")
    // Each helper writes a value, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "announcementUnreadCount")
    // This call leaves the announcements name written, so the connection written next becomes its
    // value.
    AdapterUtils.writeOptionalAndName(value.announcementUnreadCount, IntAdapter, writer, customScalarAdapters, "announcements")
    AnnouncementConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.announcements)
  }
}
