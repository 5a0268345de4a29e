package app.graphql.adapter

import app.garrerex.Customer2
import app.graphql.model.PointDiscountCode
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object ApprovedPointAdapter : a_2<Customer2> {
  /**
   * Order ties to the when branches: 0 is id, 1 is approvedPoint, 2 is pointDiscountCode.
   */
  val RESPONSE_NAMES = listOf("id", "approvedPoint", "pointDiscountCode")

  override fun w(reader: e_2, customScalarAdapters: r_2): Customer2 {
    var id: kotlin.String? = null
    var approvedPoint: Int? = null
    var pointDiscountCode: PointDiscountCode? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> approvedPoint = c_2.b.w(reader, customScalarAdapters)
        2 -> pointDiscountCode = c_2.b(c_2.c(PointDiscountCodeAdapter)).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // approvedPoint is required, so zero is kept as a real value and only a missing key reaches
    // x7_2.b. pointDiscountCode may stay null.
    return Customer2(
      id = id ?: x7_2.b(reader, "id"),
      approvedPoint = approvedPoint ?: x7_2.b(reader, "approvedPoint"),
      pointDiscountCode = pointDiscountCode
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: Customer2) {
    writer.Z("id")
    // Each helper writes a value, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "approvedPoint")
    // Passes c_2.b, the same adapter used to read approvedPoint.
    AdapterUtils.writeOptionalAndName(value.approvedPoint, c_2.b, writer, customScalarAdapters, "pointDiscountCode")
    c_2.b(c_2.c(PointDiscountCodeAdapter)).v(writer, customScalarAdapters, value.pointDiscountCode)
  }
}
