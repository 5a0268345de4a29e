package app.garrerex

import D.d_2
import app.announcement.query.CartToApplyCreateMutationSelections
import app.graphql.adapter.CartToApplyCreateMutationDataAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import shopify.schema.MutationType
import v4.D_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2

data class CartToApplyCreateMutation(
    val input: MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
) : D_2 {

    override fun a(): i_2 {
        return i_2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            CartToApplyCreateMutationSelections.root
        )
    }

    override fun d(): String = OPERATION_DOCUMENT

    override fun b(): d_2 = c_2.c(CartToApplyCreateMutationDataAdapter)

    override fun f(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    override fun e(writer: f_2, customScalarAdapters: r_2) {
        // The key "input" must match the $input variable in OPERATION_DOCUMENT, which declares it
        // non-null, so a value is always written.
        writer.Z("input")
        c_2.c(GeneratedAdapter.cartAdapter).v(writer, customScalarAdapters, input)
    }

    companion object {

        val OPERATION_ID: String =
            "97f3137462ba6c0837b440705b8169d8e4ab7edd4e9d95a9f698dbacc16f4d78"

        val OPERATION_NAME: String = "CartToApplyCreate"

        /**
         * The operation name here must stay equal to OPERATION_NAME, and the declared variable
         * type must match the type of input.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CartToApplyCreate(\$input: MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput!) { mobileAppProductRaffleCheckoutBeforeCartToApplyCreate(input: \$input) { productRaffle { id cartToApply { id createdAt expiresAt } } } }"
    }
}
