/*
 * Reads and writes an Application2 with an id, a title and a nested applicant, all three required.
 * fromJson collects the fields in any order and then checks them in the order id, title,
 * applicant, so the first missing one in that order is the one reported. toJson writes the fields
 * in the same order and hands the applicant to ApplicantAdapter through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.Applicant
import app.garrerex.Application2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ApplicationAdapter3 : Adapter<Application2> {
  val RESPONSE_NAMES = listOf("id", "title", "applicant")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application2 {
    var id: String? = null
    var title: String? = null
    var applicant: Applicant? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If nextString returns null, the !! throws at once, so a JSON null id fails here instead
        // of at the missing-field check.
        0 -> id = reader.nextString()!!
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // ApplicantAdapter.fromJson opens no object itself, so the obj() wrapper is what steps
        // into the nested braces. There is no nullable() here, and the check below makes the
        // applicant mandatory.
        2 -> applicant = ApplicantAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    // For a response that lacks both title and applicant, the failure names title because it is
    // checked first.
    if (title == null) {
      missingField(reader, "title")
      throw NullPointerException()
    }

    if (applicant == null) {
      missingField(reader, "applicant")
      throw NullPointerException()
    }

    return Application2(
        id = id,
        title = title,
        applicant = applicant
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application2) {
    writer.name("id")
    writer.value(value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("applicant")
    ApplicantAdapter.obj().toJson(writer, customScalarAdapters, value.applicant)
  }
}
