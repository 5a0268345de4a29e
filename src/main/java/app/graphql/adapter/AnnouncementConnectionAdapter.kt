/*
 * Converts a paged connection of announcements, made of a node list and a page info object,
 * between JSON and Announcements. Both fields are required, and toJson always writes nodes before
 * pageInfo.
 */
package app.graphql.adapter

import app.graphql.model.Node
import app.graphql.model.PageInfo
import app.garrerex.Announcements
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AnnouncementConnectionAdapter : Adapter<Announcements> {
  val RESPONSE_NAMES = listOf("nodes", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Announcements {
    var nodes: List<Node>? = null
    var pageInfo: PageInfo? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and decodes each element with the node adapter. An empty array
        // gives an empty list, not a missing field.
        0 -> nodes = NodeTypes.nodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // nodes is copied into a new ArrayList only after the null check, so an absent nodes field
    // throws before any copy is made.
    return Announcements(
      nodes = ArrayList(nodes ?: missingField(reader, "nodes")),
      pageInfo = pageInfo ?: missingField(reader, "pageInfo")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Announcements) {
    writer.name("nodes")
    NodeTypes.nodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    writer.name("pageInfo")
    PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
