// TEMPORARY (branch start): stands for the operation another helper brings to main; removed before
// main is merged.
package app.garrerex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

class GarrerexAppQuery : Query<FooterState> {
  override fun document(): String = TODO()
  override fun id(): String = TODO()
  override fun name(): String = TODO()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}
  override fun adapter(): Adapter<FooterState> = TODO()
  override fun rootField(): CompiledField = TODO()
}
