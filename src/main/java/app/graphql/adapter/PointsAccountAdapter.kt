/*
 * Maps a PageLogState to and from a JSON object carrying the type name, the id and two nested log
 * objects. The log objects go to PointLogsAdapter and PendingPointLogsAdapter, each wrapped with
 * obj() so that it manages its own nested object. This adapter handles only the flat keys and
 * their order. fromJson checks all four keys after its loop and then builds the state.
 */
package app.graphql.adapter

import app.garrerex.PageLogState
import app.garrerex.PendingPointLogs
import app.garrerex.PointLogs
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes [PageLogState]; every field is required. */
object PointsAccountAdapter : Adapter<PageLogState> {

  /**
   * Indices 2 and 3 here are the branch numbers fromJson uses for the two log objects, so
   * reordering the list means renumbering those branches.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "pointLogs",
      "pendingPointLogs")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageLogState,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "pointLogs")
    PointLogsAdapter.obj().toJson(writer, customScalarAdapters, value.pointLogs)
    writer.name("pendingPointLogs")
    PendingPointLogsAdapter.obj().toJson(writer, customScalarAdapters,
        value.pendingPointLogs)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageLogState {
    var typename: String? = null
    var id: String? = null
    var pointLogs: PointLogs? = null
    var pendingPointLogs: PendingPointLogs? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        2 -> pointLogs = PointLogsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        3 -> pendingPointLogs = PendingPointLogsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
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
    // Named arguments let this call list pendingPointLogs first without changing which value goes
    // to which parameter.
    return PageLogState(
        pendingPointLogs = pendingPointLogs,
        typename = typename,
        id = id,
        pointLogs = pointLogs
    )
  }
}
