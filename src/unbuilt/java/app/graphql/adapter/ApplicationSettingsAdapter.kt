/*
 * Converts ApplicationSettings to and from a two-key record with the keys "id" and "application".
 * The writing method v puts out the id through AdapterUtils.writeIdThenName, which also emits the
 * "application" key, then hands the application value to ApplicationAdapter2 by way of v4.c_2.c.
 * The reading method w fills nullable locals in a loop, reports each absent key to
 * ReaderErrors.missingField, then builds the settings.
 */
package app.graphql.adapter

import app.garrerex.ApplicationInfo
import app.garrerex.ApplicationSettings
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [ApplicationSettings]; every field is required. */
object ApplicationSettingsAdapter : v4.a_2<ApplicationSettings> {

  public val RESPONSE_FIELDS: List<String> = listOf("id", "application")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: ApplicationSettings,
  ) {
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "application")
    v4.c_2.c(ApplicationAdapter2).v(writer, customScalarAdapters, value.application)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ApplicationSettings {
    var id: String? = null
    var application: ApplicationInfo? = null
    while (true) {
      // Branch 0 matches RESPONSE_FIELDS[0], "id", and branch 1 matches "application". Any other
      // result from reader.S ends the loop.
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> application = v4.c_2.c(ApplicationAdapter2).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (application == null) {
      ReaderErrors.missingField(reader, "application")
    }
    return ApplicationSettings(
        id = id,
        application = application
    )
  }
}
