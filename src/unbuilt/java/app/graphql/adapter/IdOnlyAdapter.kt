package app.graphql.adapter

import Y6.x7_2
import app.garrerex.IdOnly
import v4.a_2
import v4.r_2
import z4.e_2
import z4.f_2

object IdOnlyAdapter : a_2<IdOnly> {
  val RESPONSE_NAMES = listOf("id")

  override fun w(reader: e_2, customScalarAdapters: r_2): IdOnly {
    var id: String? = null

    // Any result other than 0 ends the loop, so only id is taken.
    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        else -> break
      }
    }

    // An absent id gives NullPointerException, because there is no default.
    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    return IdOnly(
        id = id
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: IdOnly) {
    writer.Z("id")
    writer.u(value.id)
  }
}
