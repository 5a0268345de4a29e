/*
 * Reads and writes a country whose isoCode is a schema enum carried in JSON as its raw string.
 * toJson writes the enum's rawValue, and fromJson reads a string and maps it back through
 * fromRawValue. Both fields must be present for fromJson to build the model.
 */
package adapters

import models.Country
import app.membercard.ReaderErrors
import app.graphql.selections.AdapterUtils as HashCombiner
import storefront.schema.Country as CountryCodes
import storefront.schema.Country as CountryCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CountryAdapter : Adapter<Country> {
  val RESPONSE_FIELDS =
    listOf("isoCode", "name")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
    writer.name("isoCode")
    writer.value(value.isoCode.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
    var isoCode: CountryCode? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          val _s = HashCombiner.readRequiredString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Both import aliases name the same schema Country type, so the value returned here fits
          // the CountryCode local declared above.
          isoCode = CountryCodes.fromRawValue(_s)
        }
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if either isoCode or name was never read; an empty name string is accepted.
    return Country(
      isoCode = isoCode
        ?: throw ReaderErrors.missingField(reader, "isoCode"),
      name = name
        ?: throw ReaderErrors.missingField(reader, "name")
    )
  }
}
