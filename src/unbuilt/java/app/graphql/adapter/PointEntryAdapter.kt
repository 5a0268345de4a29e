package app.graphql.adapter

import app.garrerex.PointTransactionNode
import app.adapter.IsoStringAdapter

object PointEntryAdapter : v4.a_2<PointTransactionNode> {
  /**
   * There are seven names at positions 0 to 6. "__typename" sits at 0, so every other branch is
   * one higher than in the adapters that start with "id".
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "point",
      "createdAt", "displayExpiredAt", "isExpired")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      PointTransactionNode {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var point: Int? = null
    var createdAt: Hb.q_2? = null
    var displayExpiredAt: Hb.q_2? = null
    var isExpired: Boolean? = null
    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> typename = v4.c_2.a.w(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        2 -> title = v4.c_2.a.w(reader, customScalarAdapters)
        3 -> point = v4.c_2.b.w(reader, customScalarAdapters)
        // createdAt uses IsoStringAdapter directly while displayExpiredAt wraps it. Each must stay
        // paired with its matching call in v.
        4 -> createdAt = IsoStringAdapter.w(reader, customScalarAdapters)
        5 -> displayExpiredAt = v4.c_2.b(IsoStringAdapter).w(reader,
            customScalarAdapters)
        6 -> isExpired = v4.c_2.d.w(reader, customScalarAdapters)
        else -> break
      }
    }
    // displayExpiredAt is the only field with no fallback. A response without it gives a node
    // whose displayExpiredAt is null, while the other six fields fall back to Y6.x7_2.b.
    return PointTransactionNode(
      __typename = typename ?: Y6.x7_2.b(reader, "__typename"),
      id = id ?: Y6.x7_2.b(reader, "id"),
      title = title ?: Y6.x7_2.b(reader, "title"),
      point = point ?: Y6.x7_2.b(reader, "point"),
      createdAt = createdAt ?: Y6.x7_2.b(reader, "createdAt"),
      displayExpiredAt = displayExpiredAt,
      isExpired = isExpired ?: Y6.x7_2.b(reader, "isExpired")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: PointTransactionNode
  ) {
    writer.Z("__typename")
    v4.c_2.a.v(writer, customScalarAdapters, value.__typename)

    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("title")
    v4.c_2.a.v(writer, customScalarAdapters, value.title)

    writer.Z("point")
    v4.c_2.b.v(writer, customScalarAdapters, value.point)

    writer.Z("createdAt")
    IsoStringAdapter.v(writer, customScalarAdapters, value.createdAt)

    writer.Z("displayExpiredAt")
    v4.c_2.b(IsoStringAdapter).v(writer, customScalarAdapters, value.displayExpiredAt)

    writer.Z("isExpired")
    v4.c_2.d.v(writer, customScalarAdapters, value.isExpired)
  }
}
