package app.graphql.adapter

import app.graphql.model.Node
import app.graphql.model.PageInfo
import app.garrerex.Announcements
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object AnnouncementConnectionAdapter : a_2<Announcements> {
  /**
   * Positions in this list select the when branches: 0 is nodes, 1 is pageInfo.
   */
  val RESPONSE_NAMES = listOf("nodes", "pageInfo")

  override fun w(reader: e_2, customScalarAdapters: r_2): Announcements {
    var nodes: List<Node>? = null
    var pageInfo: PageInfo? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> nodes = c_2.a(c_2.c(NodeTypes.nodeAdapter)).w(reader, customScalarAdapters)
        1 -> pageInfo = c_2.c(PageInfoAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required. An empty nodes list is non-null and counts as present, so only a
    // missing key goes to x7_2.b.
    return Announcements(
      nodes = nodes ?: x7_2.b(reader, "nodes"),
      pageInfo = pageInfo ?: x7_2.b(reader, "pageInfo")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: Announcements) {
    // Writes in the same order as the read: nodes first, then pageInfo.
    writer.Z("nodes")
    c_2.a(c_2.c(NodeTypes.nodeAdapter)).E(writer, customScalarAdapters, value.nodes)
    writer.Z("pageInfo")
    c_2.c(PageInfoAdapter).v(writer, customScalarAdapters, value.pageInfo)
  }
}
