/*
 * Converts an Application5, made of an id and a required application object, through the a_2, e_2,
 * f_2 and r_2 types. The nested application goes through ApplicationAdapter, wrapped by c_2.c, in
 * both directions. Writing always emits id before application.
 */
package app.graphql.adapter

import app.graphql.model.Application
import app.graphql.model.Application5
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object ApplicationAdapter5 : a_2<Application5> {
  /**
   * The when branches below match the index positions of the names in this list.
   */
  val RESPONSE_NAMES = listOf("id", "application")

  override fun w(reader: e_2, customScalarAdapters: r_2): Application5 {
    var id: kotlin.String? = null
    var application: Application? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> application = c_2.c(ApplicationAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Either field still null after the loop goes to x7_2.b with its name instead of being passed
    // on as null.
    return Application5(
      id = id ?: x7_2.b(reader, "id"),
      application = application ?: x7_2.b(reader, "application")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: Application5) {
    writer.Z("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "application")
    c_2.c(ApplicationAdapter).v(writer, customScalarAdapters, value.application)
  }
}
