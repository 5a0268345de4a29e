/*
 * Carries the list of customer user errors returned with a response. Each error is handed to the
 * customerErrorMessage adapter as its own JSON object. fromJson requires the field to be present
 * but accepts an empty list.
 */
package adapters

import models.CustomerError
import models.UserErrors
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserErrorsAdapter : Adapter<UserErrors> {
  val RESPONSE_FIELDS =
    listOf("customerUserErrors")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserErrors) {
    writer.name("customerUserErrors")
    // The list is non-nullable here, so "no errors" must be written as an empty array rather than
    // null.
    ModelAdapter.customerErrorMessage.obj().list().toJson(writer, customScalarAdapters, value.customerUserErrors)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserErrors {
    var customerUserErrors: List<CustomerError>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> customerUserErrors = ModelAdapter.customerErrorMessage.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array passes this check, so callers can tell "no errors" apart from a response that
    // lacks the field.
    return UserErrors(
      customerUserErrors = customerUserErrors
        ?: throw ReaderErrors.missingField(reader, "customerUserErrors")
    )
  }
}
