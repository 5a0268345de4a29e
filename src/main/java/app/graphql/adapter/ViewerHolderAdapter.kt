/*
 * Maps a FooterState to and from a JSON object whose only key is "viewer"; the value of that key
 * is handed to ViewerDetailsAdapter wrapped with obj().
 */
package app.graphql.adapter

import app.garrerex.FooterState
import app.garrerex.ViewerDetails
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Reads and writes [FooterState]; the viewer is required. */
object ViewerHolderAdapter : Adapter<FooterState> {

  public val RESPONSE_FIELDS: List<String> = listOf("viewer")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FooterState,
  ) {
    writer.name("viewer")
    ViewerDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FooterState {
    var viewer: ViewerDetails? = null
    // Only index 0 is handled. Any other selectName result, such as -1 when no "viewer" key
    // remains, ends the loop, and a missing viewer is then reported to ReaderErrors.missingField.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> viewer = ViewerDetailsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (viewer == null) {
      ReaderErrors.missingField(reader, "viewer")
    }
    return FooterState(
        viewer = viewer
    )
  }
}
