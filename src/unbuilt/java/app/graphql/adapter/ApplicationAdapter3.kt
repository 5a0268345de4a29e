package app.graphql.adapter

import Y6.x7_2
import app.garrerex.Applicant
import app.garrerex.Application2
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2

object ApplicationAdapter3 : a_2<Application2> {
  /**
   * Positions pair with branches 0 to 2 in w.
   */
  val RESPONSE_NAMES = listOf("id", "title", "applicant")

  override fun w(reader: e_2, customScalarAdapters: r_2): Application2 {
    var id: String? = null
    var title: String? = null
    var applicant: Applicant? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> title = c_2.a.w(reader, customScalarAdapters)
        // applicant is required here, though that Applicant's own offlinePaymentWinnerResult may
        // still be null.
        2 -> applicant = c_2.c(ApplicantAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    if (title == null) {
      x7_2.b(reader, "title")
      throw NullPointerException()
    }

    // Checks run in id, title, applicant order, and the first absent field ends the read with
    // NullPointerException.
    if (applicant == null) {
      x7_2.b(reader, "applicant")
      throw NullPointerException()
    }

    return Application2(
        id = id,
        title = title,
        applicant = applicant
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: Application2) {
    writer.Z("id")
    writer.u(value.id)
    writer.Z("title")
    c_2.a.v(writer, customScalarAdapters, value.title)
    writer.Z("applicant")
    c_2.c(ApplicantAdapter).v(writer, customScalarAdapters, value.applicant)
  }
}
