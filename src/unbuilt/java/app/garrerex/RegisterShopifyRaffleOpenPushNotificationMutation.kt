package app.garrerex

import D.d_2
import app.schema.adapters.GeneratedAdapter
import response.RegisterShopifyRaffleOpenPushNotificationMutationDataAdapter
import shopify.schema.MutationType
import shopify.schema.RegisterShopifyRaffleOpenPushNotificationInput
import selections.RegisterShopifyRaffleOpenPushNotificationMutationSelections
import v4.D_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2

/**
 * GraphQL mutation with one input; the response selects productRaffle id and
 * isRegisteredOpenPushNotification.
 */
data class RegisterShopifyRaffleOpenPushNotificationMutation(
    val input: RegisterShopifyRaffleOpenPushNotificationInput,
) : D_2<RegisterShopifyRaffleOpenPushNotificationMutationData> {
    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun f(): String = OPERATION_NAME

    override fun b(): d_2<RegisterShopifyRaffleOpenPushNotificationMutationData> =
        c_2.c(RegisterShopifyRaffleOpenPushNotificationMutationDataAdapter)

    override fun a(): i_2 =
        i_2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            RegisterShopifyRaffleOpenPushNotificationMutationSelections.root,
        )

    override fun e(
        writer: f_2,
        customScalarAdapters: r_2,
    ) {
        // The field name must match the $input variable declared in OPERATION_DOCUMENT.
        writer.Z("input")
        c_2.c(GeneratedAdapter.RegisterShopifyRaffleOpenPushNotificationInput).v(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The escaped \$ keeps $input literal instead of a Kotlin string template.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation RegisterShopifyRaffleOpenPushNotification(\$input: RegisterShopifyRaffleOpenPushNotificationInput!) { registerShopifyRaffleOpenPushNotification(input: \$input) { productRaffle { id isRegisteredOpenPushNotification } } }"

        const val OPERATION_ID: String = "69a278c59295fbceb3e1fe92dd5aa34d9e63319fd23f91a871813e77dd1d1fde"

        /**
         * Must equal the operation name written inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "RegisterShopifyRaffleOpenPushNotification"
    }
}
