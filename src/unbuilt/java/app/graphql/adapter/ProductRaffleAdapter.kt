package app.graphql.adapter

import app.graphql.model.Cart
import app.graphql.model.ProductRaffle
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object ProductRaffleAdapter : a_2<ProductRaffle> {
  /**
   * Positions must match the when branches: 0 is id, 1 is cartToApply.
   */
  val RESPONSE_NAMES = listOf("id", "cartToApply")

  override fun w(reader: e_2, customScalarAdapters: r_2): ProductRaffle {
    var id: kotlin.String? = null
    var cartToApply: Cart? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> cartToApply = c_2.b(c_2.c(CartAdapter)).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A key seen twice keeps its last value. A missing cartToApply stays null, while a missing id
    // goes to x7_2.b.
    return ProductRaffle(
      id = id ?: x7_2.b(reader, "id"),
      cartToApply = cartToApply
    )
  }

  /**
   * Writes fields in the same order as RESPONSE_NAMES.
   */
  override fun v(writer: f_2, customScalarAdapters: r_2, value: ProductRaffle) {
    writer.Z("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "cartToApply")
    c_2.b(c_2.c(CartAdapter)).v(writer, customScalarAdapters, value.cartToApply)
  }
}
