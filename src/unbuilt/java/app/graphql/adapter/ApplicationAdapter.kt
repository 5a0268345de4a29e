/*
 * Builds a ViewerNode from the id and application entries named in RESPONSE_NAMES. In the other
 * direction, it passes each of those names to writer.Z before the matching value, id first.
 */
package app.graphql.adapter

import app.garrerex.ViewerNode
import app.garrerex.ApplicationNode

object ApplicationAdapter : v4.a_2<ViewerNode> {
  val RESPONSE_NAMES: List<String> = listOf("id", "application")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ViewerNode {
    var id: String? = null
    var application: ApplicationNode? = null
    while (true) {
      // The branch number is a position in RESPONSE_NAMES; any other result ends the loop.
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        1 -> application = v4.c_2.c(ApplicationNodeAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // A value never read is still null, which leads to Y6.x7_2.b being called with the reader and
    // that entry's name.
    return ViewerNode(
      id = id ?: Y6.x7_2.b(reader, "id"),
      application = application ?: Y6.x7_2.b(reader, "application")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: ViewerNode
  ) {
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("application")
    v4.c_2.c(ApplicationNodeAdapter).v(writer, customScalarAdapters, value.application)
  }
}
