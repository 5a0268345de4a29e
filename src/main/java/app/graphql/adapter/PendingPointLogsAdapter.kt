/*
 * Converts the list of pending point logs between response JSON and PendingPointLogs.
 * PendingPointLogsAdapter reads the nodes array through PointNodeAdapter: list() handles the
 * array, and obj() handles each element object. It then copies the result into an ArrayList.
 * PointNodeAdapter accepts __typename, id, title, point and createdAt in any order and requires
 * all five, so one node missing a field fails the whole list.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.garrerex.PendingPointLogs
import app.garrerex.PointNode
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/**
 * pendingPointLogs(first: 200, sortKey: CREATED_AT DESC) { nodes { ... } }
 * (PendingPointLogsSelections); the nodes are [PointNode]s.
 */
object PendingPointLogsAdapter : Adapter<PendingPointLogs> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingPointLogs {
    var nodes: List<PointNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = PointNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PendingPointLogs(
      nodes = ArrayList(nodes ?: missingField(reader, "nodes")),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingPointLogs) {
    writer.name("nodes")
    // toJson expects every element of nodes to be a PointNode, because this cast is not checked at
    // runtime; PointNodeAdapter is then applied to each element.
    @Suppress("UNCHECKED_CAST")
    PointNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes as List<PointNode>)
  }
}

/**
 * A pending point log node: __typename id, then the ShopifyVIPAppPointAddOrderPendingLog fields
 * (PendingLogSelections).
 */
object PointNodeAdapter : Adapter<PointNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "point", "createdAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointNode {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var point: Int? = null
    var createdAt: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
        // IsoStringAdapter parses createdAt into an Instant and writes it back the same way in
        // toJson.
        4 -> createdAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PointNode(
      typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      point = point ?: missingField(reader, "point"),
      createdAt = createdAt ?: missingField(reader, "createdAt"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointNode) {
    // Fields are written in the same order as RESPONSE_NAMES, with __typename first.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("point")
    IntAdapter.toJson(writer, customScalarAdapters, value.point)
    writer.name("createdAt")
    IsoStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }
}
