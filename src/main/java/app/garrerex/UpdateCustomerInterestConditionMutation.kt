/*
 * Defines the UpdateCustomerInterestCondition GraphQL mutation for Apollo. The one input object is
 * serialized as $input through GeneratedAdapter.customerInterestConditionInputAdapter.
 * UpdateCustomerInterestConditionMutationDataAdapter parses the reply into
 * UpdateCustomerInterestConditionMutationData. The document, name and id live in the companion.
 */
package app.garrerex

import com.apollographql.apollo.api.Adapter
import app.announcement.query.SegmentCustomerInterestConditionMutation
import app.graphql.adapter.UpdateCustomerInterestConditionMutationDataAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MutationType
import shopify.schema.UpdateShopifySegmentCustomerInterestConditionInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateCustomerInterestConditionMutation(
    val input: UpdateShopifySegmentCustomerInterestConditionInput
) : Mutation<UpdateCustomerInterestConditionMutationData> {

    /**
     * The root is "data" on the mutation type, with no alias, conditions or arguments; its child
     * fields come from SegmentCustomerInterestConditionMutation.root.
     */
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            SegmentCustomerInterestConditionMutation.root
        )
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<UpdateCustomerInterestConditionMutationData> = UpdateCustomerInterestConditionMutationDataAdapter.obj()

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key has to come before the adapter's object so that the variables read "input":
        // {...}.
        writer.name("input")
        GeneratedAdapter.customerInterestConditionInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {

        /**
         * Returned by id(); Apollo can send it in place of the document when persisted queries are
         * in use.
         */
        val OPERATION_ID: String =
            "8b7d1b00ff4edb26e6426c8623d79c493312efb4c7abe1323d03d1340298d4d4"

        val OPERATION_NAME: String = "UpdateCustomerInterestCondition"

        /**
         * Only the updated condition's id and isEnabled are requested back.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdateCustomerInterestCondition(\$input: UpdateShopifySegmentCustomerInterestConditionInput!) { updateShopifySegmentCustomerInterestCondition(input: \$input) { segmentCustomerInterestCondition { id isEnabled } } }"
    }
}
