/*
 * Reads and writes the data of the customer interest condition update mutation in two levels. The
 * root adapter reads updateShopifySegmentCustomerInterestCondition through the nested adapter of
 * the same name, which reads segmentCustomerInterestCondition through IsEnabledAdapter. Neither
 * level uses nullable(), so both fields are required and an absent one throws through
 * missingField. toJson writes the same two levels.
 */
package app.graphql.adapter

import app.garrerex.UpdateCustomerInterestConditionMutationData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root data adapter of app.garrerex.UpdateCustomerInterestConditionMutation.
 */
object UpdateCustomerInterestConditionMutationDataAdapter : Adapter<UpdateCustomerInterestConditionMutationData> {
  val RESPONSE_NAMES: List<String> = listOf("updateShopifySegmentCustomerInterestCondition")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerInterestConditionMutationData {
    var updateShopifySegmentCustomerInterestCondition: UpdateCustomerInterestConditionMutationData.UpdateShopifySegmentCustomerInterestCondition? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is used without nullable(), so the field has to be a JSON object here.
        0 -> updateShopifySegmentCustomerInterestCondition = UpdateShopifySegmentCustomerInterestCondition.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent payload throws here rather than yielding null.
    return UpdateCustomerInterestConditionMutationData(
      updateShopifySegmentCustomerInterestCondition = updateShopifySegmentCustomerInterestCondition ?: missingField(reader, "updateShopifySegmentCustomerInterestCondition"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerInterestConditionMutationData) {
    writer.name("updateShopifySegmentCustomerInterestCondition")
    UpdateShopifySegmentCustomerInterestCondition.obj().toJson(writer, customScalarAdapters, value.updateShopifySegmentCustomerInterestCondition)
  }

  /**
   * Reads the mutation payload, whose only field is the updated condition; a payload without it
   * throws from missingField.
   */
  object UpdateShopifySegmentCustomerInterestCondition : Adapter<UpdateCustomerInterestConditionMutationData.UpdateShopifySegmentCustomerInterestCondition> {
    val RESPONSE_NAMES: List<String> = listOf("segmentCustomerInterestCondition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerInterestConditionMutationData.UpdateShopifySegmentCustomerInterestCondition {
      var segmentCustomerInterestCondition: app.garrerex.IsEnabledResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is segmentCustomerInterestCondition, the only name in RESPONSE_NAMES; any
          // other result from selectName ends the loop.
          0 -> segmentCustomerInterestCondition = IsEnabledAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCustomerInterestConditionMutationData.UpdateShopifySegmentCustomerInterestCondition(
        segmentCustomerInterestCondition = segmentCustomerInterestCondition ?: missingField(reader, "segmentCustomerInterestCondition"),
      )
    }

    /**
     * Writes the condition through the same IsEnabledAdapter, wrapped with obj() to emit the
     * object's braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerInterestConditionMutationData.UpdateShopifySegmentCustomerInterestCondition) {
      writer.name("segmentCustomerInterestCondition")
      IsEnabledAdapter.obj().toJson(writer, customScalarAdapters, value.segmentCustomerInterestCondition)
    }
  }
}
