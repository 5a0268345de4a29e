/*
 * Converts PageInfo pagination data between response JSON and the model. The two cursors go
 * through NullableStringAdapter and may stay null, while hasNextPage is the one field whose
 * absence fails the parse.
 */
package app.graphql.adapter

import app.graphql.model.PageInfo
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter of [PageInfo] { startCursor endCursor hasNextPage }; only hasNextPage is required.
 */
object PageInfoAdapter : Adapter<PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    while (true) {
      // If a name appears twice in the same object, each branch assigns its local again, so the
      // later value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageInfo(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    // Null cursors are written as explicit JSON nulls rather than left out, so all three names
    // appear in the output.
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
