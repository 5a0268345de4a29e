/*
 * Converts a cart model to and from GraphQL response JSON, using Apollo's JsonWriter and
 * JsonReader. toJson writes the fields in one fixed order and hands nested objects and lists to
 * other adapters in this package. Some field names are written by AdapterUtils helpers instead of
 * by writer.name. fromJson gathers each field into a nullable local as the reader matches names
 * against RESPONSE_FIELDS. It then builds the model and throws a ReaderErrors missing-field error
 * for any required field that never arrived; only note may stay null.
 */
package adapters

import models.Attribute
import models.Cart2
import models.CartLines
import models.Cost
import models.DiscountCode
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import web.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CartAdapter : Adapter<Cart2> {
  /**
   * selectName returns an index into this list, and the when branches in fromJson are numbered to
   * match. Reordering the list without renumbering those branches would store values in the wrong
   * variables.
   */
  val RESPONSE_FIELDS =
    listOf("__typename", "id", "lines", "cost", "totalQuantity", "attributes", "note", "checkoutUrl", "discountCodes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    // Writes the id, then the name of the next field.
    AdapterUtils.writeRequiredString(value.id, "value", writer, value.id, "lines")
    LineAdapter.obj().toJson(writer, customScalarAdapters, value.lines)
    writer.name("cost")
    CostAdapter.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("totalQuantity")
    // Writes the quantity, then the name of the next field.
    AdapterUtils.writeRequiredInt(
      value.totalQuantity,
      IntAdapter,
      writer,
      customScalarAdapters,
      "attributes",
    )
    // obj() wraps each attribute in its own JSON object and list() writes them as an array. An
    // empty list is written as [] and still counts as present when read back.
    AttributeAdapter.obj().list().toJson(writer, customScalarAdapters, value.attributes)
    writer.name("note")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
    writer.name("checkoutUrl")
    // The URL goes out as its plain string value rather than through a scalar adapter; fromJson
    // turns that string back into a Url through AdapterUtils.readUrl.
    writer.value(value.checkoutUrl.value)
    writer.name("discountCodes")
    DiscountCodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.discountCodes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart2 {
    var __typename: String? = null
    var id: String? = null
    var lines: CartLines? = null
    var cost: Cost? = null
    var totalQuantity: Int? = null
    var attributes: List<Attribute>? = null
    var note: String? = null
    var checkoutUrl: Url? = null
    var discountCodes: List<DiscountCode>? = null
    // Runs until selectName returns an index that has no branch, so the fields may arrive in any
    // order. If a field appears twice, the last value read is kept.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readRequiredString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        2 -> lines = LineAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> cost = CostAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> totalQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> attributes = AttributeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> checkoutUrl = AdapterUtils.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
        8 -> discountCodes = DiscountCodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked only here, after the whole object is read, so the thrown error
    // names the specific missing field rather than failing partway through.
    return Cart2(
      __typename = __typename
        ?: throw ReaderErrors.missingField(reader, "__typename"),
      id = id
        ?: throw ReaderErrors.missingField(reader, "id"),
      lines = lines
        ?: throw ReaderErrors.missingField(reader, "lines"),
      cost = cost
        ?: throw ReaderErrors.missingField(reader, "cost"),
      totalQuantity = totalQuantity
        ?: throw ReaderErrors.missingField(reader, "totalQuantity"),
      attributes = attributes
        ?: throw ReaderErrors.missingField(reader, "attributes"),
      checkoutUrl = checkoutUrl
        ?: throw ReaderErrors.missingField(reader, "checkoutUrl"),
      discountCodes = discountCodes
        ?: throw ReaderErrors.missingField(reader, "discountCodes"),
      note = note,
    )
  }
}
