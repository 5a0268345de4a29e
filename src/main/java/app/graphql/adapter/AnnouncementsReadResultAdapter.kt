/*
 * Converts the JSON payload of the announcements-read mutation to an AnnouncementsReadResult and
 * back. fromJson walks the keys of an already-opened object and builds the result once the object
 * is exhausted. The nested customer object goes through the private ReadCustomerAdapter, which
 * obj() wraps to handle its braces and nullable() wraps to accept a JSON null. toJson writes the
 * same names in a fixed order and leaves the outer braces to its caller.
 */
package app.graphql.adapter

import app.garrerex.AnnouncementsReadResult
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** updateAllShopifyAnnouncementsToAlreadyRead's payload: { customer { id announcementUnreadCount } }, the customer null for a guest. */
object AnnouncementsReadResultAdapter : Adapter<AnnouncementsReadResult> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementsReadResult {
        var customer: AnnouncementsReadResult.ReadCustomer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing customer key and an explicit null both leave customer null, so a
                // guest's payload parses without error. Only the inner customer fields are
                // required.
                0 -> customer = ReadCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AnnouncementsReadResult(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnouncementsReadResult) {
        writer.name("customer")
        ReadCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    private object ReadCustomerAdapter : Adapter<AnnouncementsReadResult.ReadCustomer> {
        /**
         * selectName returns a name's index in this list, so branch 0 must stay id and branch 1
         * announcementUnreadCount. A new field goes at the end with a new branch.
         */
        val RESPONSE_NAMES = listOf("id", "announcementUnreadCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementsReadResult.ReadCustomer {
            var id: String? = null
            var count: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A local still null after the loop means the key never
            // appeared, and it is handed to reader.missingField instead of building a partial
            // ReadCustomer.
            return AnnouncementsReadResult.ReadCustomer(id ?: reader.missingField("id"), count ?: reader.missingField("announcementUnreadCount"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnouncementsReadResult.ReadCustomer) {
            writer.name("id").value(value.id)
            writer.name("announcementUnreadCount").value(value.announcementUnreadCount)
        }
    }
}
