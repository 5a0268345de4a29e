/*
 * Reads and writes the result of the mutation whose response field is
 * updateAllShopifyAnnouncementsToAlreadyRead. The single nested object is handled by
 * AnnouncementsReadResultAdapter wrapped in obj(), which adds its braces. The data type uses the
 * long response name as its property name, so the key is spelled the same way in reading, in the
 * missing-field call and in writing.
 */
package app.graphql.adapter

import app.garrerex.AnnouncementsReadResult
import app.garrerex.UpdateAllAnnouncementsToReadData
import app.membercard.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateAllAnnouncementsToReadAdapter : Adapter<UpdateAllAnnouncementsToReadData> {
    val RESPONSE_NAMES = listOf("updateAllShopifyAnnouncementsToAlreadyRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAllAnnouncementsToReadData {
        var updateAllShopifyAnnouncementsToAlreadyRead: AnnouncementsReadResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keys other than the one in RESPONSE_NAMES are skipped by selectName; the loop
                // stops when it returns -1.
                0 -> updateAllShopifyAnnouncementsToAlreadyRead = AnnouncementsReadResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The nested result is required; a response without it sends the key name to missingField.
        return UpdateAllAnnouncementsToReadData(
            updateAllShopifyAnnouncementsToAlreadyRead = updateAllShopifyAnnouncementsToAlreadyRead
                ?: reader.missingField("updateAllShopifyAnnouncementsToAlreadyRead")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAllAnnouncementsToReadData) {
        writer.name("updateAllShopifyAnnouncementsToAlreadyRead")
        AnnouncementsReadResultAdapter.obj().toJson(writer, customScalarAdapters, value.updateAllShopifyAnnouncementsToAlreadyRead)
    }
}
