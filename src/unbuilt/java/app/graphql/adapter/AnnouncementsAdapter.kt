package app.graphql.adapter

import app.garrerex.Announcements
import app.garrerex.Customer
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object AnnouncementsAdapter : a_2<Customer> {
  /**
   * Positions map to the when branches: 0 is id, 1 is announcementUnreadCount, 2 is announcements.
   * v writes in the same order.
   */
  val RESPONSE_NAMES = listOf("id", "announcementUnreadCount", "announcements")

  override fun w(reader: e_2, customScalarAdapters: r_2): Customer {
    var id: kotlin.String? = null
    var announcementUnreadCount: Int? = null
    var announcements: Announcements? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> announcementUnreadCount = c_2.b.w(reader, customScalarAdapters)
        2 -> announcements = c_2.c(AnnouncementConnectionAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required. An unread count of 0 is kept, and only a key that never
    // appeared goes to x7_2.b.
    return Customer(
      id = id ?: x7_2.b(reader, "id"),
      announcementUnreadCount = announcementUnreadCount ?: x7_2.b(reader, "announcementUnreadCount"),
      announcements = announcements ?: x7_2.b(reader, "announcements")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: Customer) {
    writer.Z("id")
    // Each helper writes a value, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "announcementUnreadCount")
    // Reuses c_2.b, the adapter that read the count, then writes the name announcements before the
    // connection value.
    AdapterUtils.writeOptionalAndName(value.announcementUnreadCount, c_2.b, writer, customScalarAdapters, "announcements")
    c_2.c(AnnouncementConnectionAdapter).v(writer, customScalarAdapters, value.announcements)
  }
}
