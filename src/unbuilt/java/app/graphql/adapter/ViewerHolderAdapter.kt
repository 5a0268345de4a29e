package app.graphql.adapter

import app.garrerex.FooterState
import app.garrerex.ViewerDetails
import app.membercard.ReaderErrors

/** Reads and writes [FooterState]; the viewer is required. */
object ViewerHolderAdapter : v4.a_2<FooterState> {

  /**
   * w handles only index 0; any other index from S stops reading.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("viewer")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: FooterState,
  ) {
    writer.Z("viewer")
    v4.c_2.c(ViewerDetailsAdapter).v(writer, customScalarAdapters, value.viewer)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      FooterState {
    var viewer: ViewerDetails? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> viewer = v4.c_2.c(ViewerDetailsAdapter).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // FooterState is built only after this check, and a viewer still null is reported as missing.
    if (viewer == null) {
      ReaderErrors.missingField(reader, "viewer")
    }
    return FooterState(
        viewer = viewer
    )
  }
}
