/*
 * Maps an OfflineStore3 to and from a three-key JSON object holding the GraphQL type name, the id
 * and a favorite flag. toJson emits the keys in list order. fromJson collects them in any order,
 * reports each absent key to ReaderErrors.missingField, then builds the object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.garrerex.OfflineStore3
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [OfflineStore3]; every field is required. */
object FavoriteStatusAdapter : Adapter<OfflineStore3> {

  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "isFavorite")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfflineStore3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "isFavorite")
    // writeIdThenName has already emitted the "isFavorite" key, so only the Boolean value is
    // written here.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OfflineStore3 {
    // typename holds the value of the "__typename" key, and it is reported under that key rather
    // than under its local name.
    var typename: String? = null
    var id: String? = null
    var isFavorite: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        2 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      ReaderErrors.missingField(reader, "__typename")
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (isFavorite == null) {
      ReaderErrors.missingField(reader, "isFavorite")
    }
    return OfflineStore3(
        typename = typename,
        id = id,
        isFavorite = isFavorite
    )
  }
}
