package adapters

import a6.ProductBadges
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A product metafield selected as { id value }. */
object ProductBadgesAdapter : Adapter<ProductBadges> {
  val RESPONSE_NAMES: List<String> = listOf("id", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductBadges {
    var id: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductBadges(
      id = id ?: missingField(reader, "id"),
      value = value ?: missingField(reader, "value"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductBadges) {
    writer.name("id")
    writer.value(value.id)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
