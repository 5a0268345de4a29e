/*
 * Reads and writes a DateRange made of a required id and required start and end values. w builds
 * start and end by passing each field's string to q_2.parse. v turns them back into strings with
 * toString(), and the three fields go out in the order id, start, end.
 */
package app.graphql.adapter

import Hb.q_2
import Y6.x7_2
import app.garrerex.DateRange
import v4.a_2
import v4.r_2
import z4.e_2
import z4.f_2

object DateRangeAdapter : a_2<DateRange> {
  val RESPONSE_NAMES = listOf("id", "start", "end")

  override fun w(reader: e_2, customScalarAdapters: r_2): DateRange {
    var id: String? = null
    var start: q_2? = null
    var end: q_2? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // start and end are parsed as soon as they are read, so a failure in q_2.parse surfaces
        // before any of the null checks after the loop run.
        1 -> start = q_2.parse(reader.nextString()!!)
        2 -> end = q_2.parse(reader.nextString()!!)
        else -> break
      }
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    if (start == null) {
      x7_2.b(reader, "start")
      throw NullPointerException()
    }

    // All three checks must pass before DateRange is built, so a response carrying start but no
    // end stops here.
    if (end == null) {
      x7_2.b(reader, "end")
      throw NullPointerException()
    }

    return DateRange(
        id = id,
        start = start,
        end = end
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: DateRange) {
    writer.Z("id")
    writer.u(value.id)
    writer.Z("start")
    // start and end are handed to u as their toString() text, not as the strings originally read.
    writer.u(value.start.toString())
    writer.Z("end")
    writer.u(value.end.toString())
  }
}
