package app.graphql.adapter

import app.garrerex.PageLogState
import app.garrerex.PendingPointLogs
import app.garrerex.PointLogs
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors

/** Reads and writes [PageLogState]; every field is required. */
object PointsAccountAdapter : v4.a_2<PageLogState> {

  /**
   * Indices 0 to 3 in w follow this order, so a new field must be appended or every branch
   * shifted.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "pointLogs",
      "pendingPointLogs")

  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: PageLogState,
  ) {
    writer.Z("__typename")
    v4.c_2.a.v(writer, customScalarAdapters, value.typename)
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "pointLogs")
    // The "pointLogs" name was written by the helper above, unlike "pendingPointLogs", which is
    // named explicitly below.
    v4.c_2.c(PointLogsAdapter).v(writer, customScalarAdapters, value.pointLogs)
    writer.Z("pendingPointLogs")
    v4.c_2.c(PendingPointLogsAdapter).v(writer, customScalarAdapters,
        value.pendingPointLogs)
  }

  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      PageLogState {
    var typename: String? = null
    var id: String? = null
    var pointLogs: PointLogs? = null
    var pendingPointLogs: PendingPointLogs? = null
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> typename = v4.c_2.a.w(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        2 -> pointLogs = v4.c_2.c(PointLogsAdapter).w(reader,
            customScalarAdapters)
        3 -> pendingPointLogs = v4.c_2.c(PendingPointLogsAdapter).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The local is called typename, but the error names "__typename" to match the key in
    // RESPONSE_FIELDS.
    if (typename == null) {
      ReaderErrors.missingField(reader, "__typename")
    }
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (pointLogs == null) {
      ReaderErrors.missingField(reader, "pointLogs")
    }
    if (pendingPointLogs == null) {
      ReaderErrors.missingField(reader, "pendingPointLogs")
    }
    // Named arguments make the different order here harmless; PageLogState receives each field
    // regardless of position.
    return PageLogState(
        pendingPointLogs = pendingPointLogs,
        typename = typename,
        id = id,
        pointLogs = pointLogs
    )
  }
}
