/*
 * Converts an Applicant to and from a JSON object with two fields. fromJson fills local variables
 * from the named fields in whatever order they arrive, then builds the Applicant. toJson writes
 * the same two fields back in list order. The nested offlinePaymentWinnerResult goes through
 * IdOnlyAdapter, imported under an alias and wrapped with obj() and nullable(). That makes it
 * optional, while id is required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.Applicant
import app.garrerex.IdOnly as OfflinePaymentWinnerResult
import app.graphql.adapter.IdOnlyAdapter as OfflinePaymentWinnerResultAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ApplicantAdapter : Adapter<Applicant> {
  /**
   * The position of each name here is the branch number the when in fromJson matches, so the list
   * and the branches must change together.
   */
  val RESPONSE_NAMES = listOf("id", "offlinePaymentWinnerResult")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Applicant {
    var id: String? = null
    var offlinePaymentWinnerResult: OfflinePaymentWinnerResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> offlinePaymentWinnerResult = OfflinePaymentWinnerResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is checked here. A response with no offlinePaymentWinnerResult, or a null one, still
    // yields an Applicant with that field null.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    return Applicant(
        id = id,
        offlinePaymentWinnerResult = offlinePaymentWinnerResult
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Applicant) {
    writer.name("id")
    writer.value(value.id)
    writer.name("offlinePaymentWinnerResult")
    // The name is written before the nullable wrapper runs, so the key appears in the output even
    // when the value is null.
    OfflinePaymentWinnerResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.offlinePaymentWinnerResult)
  }
}
