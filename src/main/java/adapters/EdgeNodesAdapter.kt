/*
 * Wraps a list of FormattedValue nodes under a single "nodes" field. Both directions delegate the
 * whole list to FormattedValueAdapter through obj().list(). fromJson throws if "nodes" never
 * appears.
 */
package adapters

import models.EdgeNodesHolder
import models.FormattedValue
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object EdgeNodesAdapter : Adapter<EdgeNodesHolder> {
  val RESPONSE_FIELDS =
    listOf("nodes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgeNodesHolder) {
    writer.name("nodes")
    // obj() puts each element's fields inside braces and list() emits them as an array, so
    // FormattedValueAdapter writes only the inner fields.
    FormattedValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeNodesHolder {
    var nodes: List<FormattedValue>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> nodes = FormattedValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty JSON array gives an empty, non-null list and passes this check.
    return EdgeNodesHolder(
      nodes = nodes
        ?: throw ReaderErrors.missingField(reader, "nodes")
    )
  }
}
