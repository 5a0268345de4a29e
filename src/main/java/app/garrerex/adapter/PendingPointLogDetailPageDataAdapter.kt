/*
 * Converts the pending point log detail response between JSON and
 * GarrerexPendingPointLogDetailPage.Data, which holds only the optional pendingLog field. fromJson
 * matches keys against RESPONSE_NAMES, and toJson writes the same key back. Both directions go
 * through NodeTypes.PendingPointLogNode wrapped in obj() and nullable().
 */
package app.garrerex.adapter

import app.garrerex.GarrerexPendingPointLogDetailPage
import app.garrerex.PendingPointLogType
import app.graphql.adapter.NodeTypes
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root data adapter of app.garrerex.PendingPointLogDetailPageQuery.
 */
object PendingPointLogDetailPageDataAdapter : Adapter<GarrerexPendingPointLogDetailPage.Data> {
  val RESPONSE_NAMES: List<String> = listOf("pendingLog")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexPendingPointLogDetailPage.Data {
    var pendingLog: PendingPointLogType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // pendingLog is optional: a JSON null or an absent key both leave it null, so no
        // missingField check follows, unlike required fields elsewhere.
        0 -> pendingLog = NodeTypes.PendingPointLogNode.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GarrerexPendingPointLogDetailPage.Data(pendingLog = pendingLog)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexPendingPointLogDetailPage.Data) {
    writer.name("pendingLog")
    NodeTypes.PendingPointLogNode.obj().nullable().toJson(writer, customScalarAdapters, value.pendingLog)
  }
}
