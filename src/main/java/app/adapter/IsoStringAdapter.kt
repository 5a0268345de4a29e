/*
 * Converts between GraphQL JSON values and Instant: reading passes the reader, the Instant
 * companion and the name isoString to a shared parse helper, and writing emits the value's text.
 */
package app.adapter

import kotlinx.datetime.Instant
import app.graphql.selections.AdapterUtils as CoreUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IsoStringAdapter : Adapter<Instant> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Instant {
    return CoreUtils.parseIsoString(reader, Instant.Companion, "isoString", Instant.Companion)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Instant,
  ) {
    // Instant.toString gives ISO-8601 text, the form the reading side parses.
    writer.value(value.toString())
  }
}
