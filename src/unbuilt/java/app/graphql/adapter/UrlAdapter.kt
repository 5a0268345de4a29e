/*
 * Converts an object with id and url between JSON and UrlData. Both fields are required, and each
 * missing one is passed to ReaderErrors.missingField. read parses the url with
 * AdapterUtils.readUrl, and write emits the Url's value as a plain JSON value after id.
 */
package app.graphql.adapter

import app.garrerex.UrlData
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.selections.AdapterUtils
import app.graphql.url.Url
import app.membercard.ReaderErrors

object UrlAdapter : ResponseAdapter<UrlData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlData {
    var id: String? = null
    var url: Url? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> url = AdapterUtils.readUrl(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        else -> break
      }
    }
    return UrlData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      url = url ?: ReaderErrors.missingField(reader, "url")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UrlData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id, "url")
    val url = value.url
    // The "url" key was passed to the call above, so only the Url's value is written here.
    writer.value(url.value)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "url"
  )
}
