package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.garrerex.PointLogs
import app.garrerex.PointTransactionNode
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/** pointLogs(first: 200, sortKey: CREATED_AT DESC) { nodes { ... } } (PointLogsSelections). */
object PointLogsAdapter : Adapter<PointLogs> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointLogs {
    var nodes: List<PointTransactionNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = PointTransactionNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PointLogs(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointLogs) {
    writer.name("nodes")
    PointTransactionNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}

/**
 * A point log node: __typename id, then the ShopifyVIPAppPointLog fields (PointItemSelections);
 * displayExpiredAt is null for points that do not expire.
 */
object PointTransactionNodeAdapter : Adapter<PointTransactionNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "point", "createdAt", "displayExpiredAt", "isExpired")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointTransactionNode {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var point: Int? = null
    var createdAt: Instant? = null
    var displayExpiredAt: Instant? = null
    var isExpired: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> createdAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> displayExpiredAt = IsoStringAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PointTransactionNode(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      point = point ?: missingField(reader, "point"),
      createdAt = createdAt ?: missingField(reader, "createdAt"),
      displayExpiredAt = displayExpiredAt,
      isExpired = isExpired ?: missingField(reader, "isExpired"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointTransactionNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("point")
    IntAdapter.toJson(writer, customScalarAdapters, value.point)
    writer.name("createdAt")
    IsoStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("displayExpiredAt")
    IsoStringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayExpiredAt)
    writer.name("isExpired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
  }
}
