package app.graphql.adapter

import Y6.x7_2
import app.garrerex.Applicant
import app.graphql.model.OfflinePaymentWinnerResult
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2

object ApplicantAdapter : a_2<Applicant> {
  /**
   * Branch numbers in w pair with positions in this list, so reordering it means renumbering the
   * branches.
   */
  val RESPONSE_NAMES = listOf("id", "offlinePaymentWinnerResult")

  override fun w(reader: e_2, customScalarAdapters: r_2): Applicant {
    var id: String? = null
    var offlinePaymentWinnerResult: OfflinePaymentWinnerResult? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // No null check follows, so a missing offlinePaymentWinnerResult leaves the Applicant
        // holding null.
        1 -> offlinePaymentWinnerResult = c_2.b(c_2.c(OfflinePaymentWinnerResultAdapter)).w(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    return Applicant(
        id = id,
        offlinePaymentWinnerResult = offlinePaymentWinnerResult
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: Applicant) {
    writer.Z("id")
    writer.u(value.id)
    writer.Z("offlinePaymentWinnerResult")
    c_2.b(c_2.c(OfflinePaymentWinnerResultAdapter)).v(writer, customScalarAdapters, value.offlinePaymentWinnerResult)
  }
}
