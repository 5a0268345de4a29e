package app.graphql.selections

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import web.Url

/**
 * The `URL` scalar: a JSON string read into a [Url] and written back as its text.
 */
object UriAdapter : Adapter<Url> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url = Url(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url) {
    writer.value(value.value)
  }
}
