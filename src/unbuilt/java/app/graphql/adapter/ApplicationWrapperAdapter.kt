/*
 * Converts an ApplicationWrapper to and from a record keyed by "id" and "application", where the
 * application is an ApplicationDetail handled by ApplicationDetailAdapter. v writes the id with
 * writeIdThenName, naming "application" in the same call, and then writes the detail. w reads both
 * keys in any order and reports any that stayed null before constructing the wrapper.
 */
package app.graphql.adapter

import app.garrerex.ApplicationDetail
import app.garrerex.ApplicationWrapper
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [ApplicationWrapper]; every field is required. */
object ApplicationWrapperAdapter : v4.a_2<ApplicationWrapper> {

  public val RESPONSE_FIELDS: List<String> = listOf("id", "application")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: ApplicationWrapper,
  ) {
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "application")
    v4.c_2.c(ApplicationDetailAdapter).v(writer, customScalarAdapters,
        value.application)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ApplicationWrapper {
    var id: String? = null
    var application: ApplicationDetail? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> application = v4.c_2.c(ApplicationDetailAdapter).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The id is checked before the application, matching the order of RESPONSE_FIELDS.
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (application == null) {
      ReaderErrors.missingField(reader, "application")
    }
    return ApplicationWrapper(
        id = id,
        application = application
    )
  }
}
