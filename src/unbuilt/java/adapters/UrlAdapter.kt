/*
 * Converts a link made of an optional id and a required URL. The id travels through the ANY scalar
 * adapter wrapped in an Id, and the URL is written as its plain string. fromJson unwraps the Id
 * back to a string and throws only if "url" is missing.
 */
package adapters

import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import app.apollo.ScalarAdapter
import ids.Id
import web.Url
import models.Link
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object UrlAdapter : Adapter<Link> {
  val RESPONSE_FIELDS =
    listOf("id", "url")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link) {
    writer.name("id")
    // A non-null id string is wrapped in Id before being written; a null id writes JSON null
    // through nullable().
    Adapters.nullable(ScalarAdapter.ANY).toJson(writer, customScalarAdapters, value.id?.let { Id(it) })
    writer.name("url")
    writer.value(value.url.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link {
    var id: String? = null
    var url: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Reverses the wrapping done in toJson: the read value is cast to Id and its string is
        // kept, while JSON null leaves id null.
        0 -> id = (Adapters.nullable(ScalarAdapter.ANY).fromJson(reader, customScalarAdapters) as Id?)?.value
        1 -> url = AdapterUtils.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
        else -> break
      }
    }
    // id may stay null, but a link without "url" fails with a missing-field error.
    return Link(
      id = id,
      url = url
        ?: throw ReaderErrors.missingField(reader, "url")
    )
  }
}
