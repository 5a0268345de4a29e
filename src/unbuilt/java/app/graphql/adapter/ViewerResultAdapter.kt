/*
 * Converts a ViewerResult to and from a record with the single key "viewer"; in both directions
 * its ViewerInfo value is handed to ViewerAdapter by way of v4.c_2.c.
 */
package app.graphql.adapter

import app.garrerex.ViewerInfo
import app.garrerex.ViewerResult
import app.membercard.ReaderErrors

/** Reads and writes [ViewerResult]; the viewer is required. */
object ViewerResultAdapter : v4.a_2<ViewerResult> {

  public val RESPONSE_FIELDS: List<String> = listOf("viewer")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: ViewerResult,
  ) {
    writer.Z("viewer")
    v4.c_2.c(ViewerAdapter).v(writer, customScalarAdapters, value.viewer)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ViewerResult {
    var viewer: ViewerInfo? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> viewer = v4.c_2.c(ViewerAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // A record without a "viewer" key leaves viewer null, and that is reported here before the
    // result is built.
    if (viewer == null) {
      ReaderErrors.missingField(reader, "viewer")
    }
    return ViewerResult(
        viewer = viewer
    )
  }
}
