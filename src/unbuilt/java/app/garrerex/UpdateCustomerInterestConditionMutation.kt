package app.garrerex

import D.d_2
import app.announcement.query.SegmentCustomerInterestConditionMutation
import app.graphql.adapter.UpdateCustomerInterestConditionMutationDataAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MutationType
import shopify.schema.UpdateShopifySegmentCustomerInterestConditionInput
import v4.D_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2

data class UpdateCustomerInterestConditionMutation(
    val input: UpdateShopifySegmentCustomerInterestConditionInput
) : D_2 {

    override fun a(): i_2 {
        return i_2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            SegmentCustomerInterestConditionMutation.root
        )
    }

    override fun d(): String = OPERATION_DOCUMENT

    override fun b(): d_2 = c_2.c(UpdateCustomerInterestConditionMutationDataAdapter)

    override fun f(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    override fun e(writer: f_2, customScalarAdapters: r_2) {
        // The key "input" must match the $input variable in OPERATION_DOCUMENT, which declares it
        // non-null, so a value is always written.
        writer.Z("input")
        c_2.c(GeneratedAdapter.customerInterestConditionInputAdapter).v(writer, customScalarAdapters, input)
    }

    companion object {

        val OPERATION_ID: String =
            "8b7d1b00ff4edb26e6426c8623d79c493312efb4c7abe1323d03d1340298d4d4"

        val OPERATION_NAME: String = "UpdateCustomerInterestCondition"

        /**
         * The operation name here must stay equal to OPERATION_NAME, and the declared variable
         * type must stay UpdateShopifySegmentCustomerInterestConditionInput, the type of input.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdateCustomerInterestCondition(\$input: UpdateShopifySegmentCustomerInterestConditionInput!) { updateShopifySegmentCustomerInterestCondition(input: \$input) { segmentCustomerInterestCondition { id isEnabled } } }"
    }
}
