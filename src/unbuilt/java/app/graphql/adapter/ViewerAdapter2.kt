/*
 * Converts an object whose only field is viewer between JSON and ViewerData5. Viewer4Adapter,
 * wrapped in Adapters.notNull, handles the nested value in both directions.
 */
package app.graphql.adapter

import app.garrerex.Viewer4
import app.garrerex.ViewerData5
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.membercard.ReaderErrors

object ViewerAdapter2 : ResponseAdapter<ViewerData5> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerData5 {
    var viewer: Viewer4? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // FIELD_NAMES holds a single name, so only index 0 fills viewer. If the key never comes,
        // viewer stays null and is passed to missingField below.
        0 -> viewer = Adapters.notNull(Viewer4Adapter).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return ViewerData5(
      viewer = viewer ?: ReaderErrors.missingField(reader, "viewer")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerData5
  ) {
    writer.name("viewer")
    Adapters.notNull(Viewer4Adapter).write(writer, customScalarAdapters, value.viewer)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "viewer"
  )
}
