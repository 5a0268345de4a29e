package app.adapter

import Hb.q_2
import app.core.CoreUtils
import v4.a_2
import v4.r_2
import z4.e_2
import z4.f_2

object IsoStringAdapter : a_2<q_2> {
  /**
   * Reading goes through CoreUtils.parseIsoString, and writing emits the value's toString form.
   */
  override fun w(
    reader: e_2,
    customScalarAdapters: r_2,
  ): q_2 {
    return CoreUtils.parseIsoString(reader, q_2.Companion, "isoString", q_2.Companion)
  }

  override fun v(
    writer: f_2,
    customScalarAdapters: r_2,
    value: q_2,
  ) {
    // The value goes out as a single string, not a structured object.
    writer.u(value.toString())
  }
}
