/*
 * Defines one Apollo GraphQL mutation that carries its input and nothing else. Apollo reads the
 * fixed document, id and name from the companion constants. It writes the variables through
 * serializeVariables and parses the reply with the generated data adapter, which is rooted at
 * rootField.
 */
package app.garrerex

import com.apollographql.apollo.api.Adapter
import app.schema.adapters.GeneratedAdapter
import response.RegisterShopifyRaffleOpenPushNotificationMutationDataAdapter
import shopify.schema.MutationType
import shopify.schema.RegisterShopifyRaffleOpenPushNotificationInput
import selections.RegisterShopifyRaffleOpenPushNotificationMutationSelections
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class RegisterShopifyRaffleOpenPushNotificationMutation(
    val input: RegisterShopifyRaffleOpenPushNotificationInput,
) : Mutation<RegisterShopifyRaffleOpenPushNotificationMutationData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<RegisterShopifyRaffleOpenPushNotificationMutationData> =
        RegisterShopifyRaffleOpenPushNotificationMutationDataAdapter.obj()

    /**
     * Parsing starts at the top-level data object of the mutation type, and the generated root
     * selections decide which fields are read.
     */
    override fun rootField(): CompiledField =
        CompiledField(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            RegisterShopifyRaffleOpenPushNotificationMutationSelections.root,
        )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This key must match the $input variable that OPERATION_DOCUMENT declares. Only this one
        // variable is written, whatever withDefaultValues is.
        writer.name("input")
        GeneratedAdapter.RegisterShopifyRaffleOpenPushNotificationInput.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The selection set here, productRaffle with id and isRegisteredOpenPushNotification, is
         * the data that the response adapter reads back.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation RegisterShopifyRaffleOpenPushNotification(\$input: RegisterShopifyRaffleOpenPushNotificationInput!) { registerShopifyRaffleOpenPushNotification(input: \$input) { productRaffle { id isRegisteredOpenPushNotification } } }"

        /**
         * id() returns this fixed string. It stays the same when the document text is edited, so
         * it must be kept matched to OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "69a278c59295fbceb3e1fe92dd5aa34d9e63319fd23f91a871813e77dd1d1fde"

        const val OPERATION_NAME: String = "RegisterShopifyRaffleOpenPushNotification"
    }
}
