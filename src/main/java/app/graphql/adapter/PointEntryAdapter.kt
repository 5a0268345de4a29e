/*
 * Maps one point transaction entry of a GraphQL response to a PointTransactionNode and back: type
 * name, id, title, point amount, creation and display-expiry times, and expiry flag. fromJson
 * gathers each field into a local as its name appears, in any order, then builds the node; every
 * field but displayExpiredAt is required. toJson writes the seven names in one fixed order. Both
 * timestamps go through IsoStringAdapter in each direction.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.garrerex.PointTransactionNode
import app.adapter.IsoStringAdapter

object PointEntryAdapter : Adapter<PointTransactionNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "point",
      "createdAt", "displayExpiredAt", "isExpired")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointTransactionNode {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var point: Int? = null
    var createdAt: Instant? = null
    var displayExpiredAt: Instant? = null
    var isExpired: Boolean? = null
    while (true) {
      // Each branch number is a position in RESPONSE_NAMES. For example, createdAt sits at
      // position 4 and lands in branch 4, so reordering the list means renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> point = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> createdAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapped with nullable(), so a JSON null here yields null instead of failing.
        5 -> displayExpiredAt = IsoStringAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        6 -> isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // displayExpiredAt is the only value passed through as is: absent or null both leave it null.
    // Any other absent field makes missingField throw.
    return PointTransactionNode(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      point = point ?: missingField(reader, "point"),
      createdAt = createdAt ?: missingField(reader, "createdAt"),
      displayExpiredAt = displayExpiredAt,
      isExpired = isExpired ?: missingField(reader, "isExpired")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PointTransactionNode
  ) {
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
    // A null displayExpiredAt is written as an explicit JSON null, so the key is always present in
    // the output.
    IsoStringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayExpiredAt)

    writer.name("isExpired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
  }
}
