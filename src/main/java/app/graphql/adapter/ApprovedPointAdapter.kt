/*
 * Converts a Customer2 holding an id, an approved point count and an optional point discount code
 * between JSON and objects. id and approvedPoint must be present, while pointDiscountCode may be
 * absent or null. CodePointAdapter, wrapped to accept null, decodes and encodes the discount code
 * object.
 */
package app.graphql.adapter

import app.garrerex.Customer2
import app.garrerex.PointDiscountCode
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ApprovedPointAdapter : Adapter<Customer2> {
  val RESPONSE_NAMES = listOf("id", "approvedPoint", "pointDiscountCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer2 {
    var id: kotlin.String? = null
    var approvedPoint: Int? = null
    var pointDiscountCode: PointDiscountCode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> approvedPoint = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null value instead of handing it to
        // CodePointAdapter.
        2 -> pointDiscountCode = CodePointAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only pointDiscountCode skips the missing-field check. A response of
    // {"id":"a","approvedPoint":5} builds a Customer2 with a null discount code, while one without
    // approvedPoint throws.
    return Customer2(
      id = id ?: missingField(reader, "id"),
      approvedPoint = approvedPoint ?: missingField(reader, "approvedPoint"),
      pointDiscountCode = pointDiscountCode
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer2) {
    writer.name("id")
    // Each helper writes a value, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "approvedPoint")
    AdapterUtils.writeOptionalAndName(value.approvedPoint, IntAdapter, writer, customScalarAdapters, "pointDiscountCode")
    // A null pointDiscountCode is written as JSON null rather than left out, so the field name
    // written by the helper above always gets a value.
    CodePointAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pointDiscountCode)
  }
}
