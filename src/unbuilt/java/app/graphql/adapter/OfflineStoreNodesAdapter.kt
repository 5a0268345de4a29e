/*
 * Converts an OfflineStoreNodes object holding one required list of nodes. Each node is handled by
 * OfflineStoreNodeAdapter, wrapped first by c_2.c and then by c_2.a. The same wrapped adapter is
 * built for reading and for writing, so the two directions stay symmetric.
 */
package app.graphql.adapter

import app.graphql.model.OfflineStoreNodes
import app.graphql.model.OfflineStoreNode
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object OfflineStoreNodesAdapter : a_2<OfflineStoreNodes> {
  val RESPONSE_NAMES = listOf("nodes")

  override fun w(reader: e_2, customScalarAdapters: r_2): OfflineStoreNodes {
    var nodes: List<OfflineStoreNode>? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> nodes = c_2.a(c_2.c(OfflineStoreNodeAdapter)).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Unlike in AnnouncementConnectionAdapter, the list goes to the constructor directly and is
    // not wrapped in a new ArrayList.
    return OfflineStoreNodes(
      nodes = nodes ?: x7_2.b(reader, "nodes")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: OfflineStoreNodes) {
    writer.Z("nodes")
    c_2.a(c_2.c(OfflineStoreNodeAdapter)).E(writer, customScalarAdapters, value.nodes)
  }
}
