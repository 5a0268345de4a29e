package app.graphql.adapter

import Y6.x7_2
import app.garrerex.PaymentMethod
import shopify.schema.PaymentMethodKind
import v4.a_2
import v4.r_2
import z4.e_2
import z4.f_2

object PaymentMethodAdapter : a_2<PaymentMethod> {
  val RESPONSE_NAMES = listOf("id", "paymentMethodKind")

  override fun w(reader: e_2, customScalarAdapters: r_2): PaymentMethod {
    var id: String? = null
    var paymentMethodKind: PaymentMethodKind? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> {
          val rawValue = reader.nextString()!!
          // Raw values that match no known entry map to UNKNOWN__
          paymentMethodKind = PaymentMethodKind.entries.find { it.rawValue == rawValue } ?: PaymentMethodKind.UNKNOWN__
        }
        else -> break
      }
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    // Unknown kinds already became UNKNOWN__, so this fires only when paymentMethodKind never
    // appeared.
    if (paymentMethodKind == null) {
      x7_2.b(reader, "paymentMethodKind")
      throw NullPointerException()
    }

    return PaymentMethod(
        id = id,
        paymentMethodKind = paymentMethodKind
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: PaymentMethod) {
    writer.Z("id")
    writer.u(value.id)
    writer.Z("paymentMethodKind")
    // The unrecognised string read in w is not kept, so UNKNOWN__ writes its own rawValue rather
    // than the received one.
    writer.u(value.paymentMethodKind.rawValue)
  }
}
