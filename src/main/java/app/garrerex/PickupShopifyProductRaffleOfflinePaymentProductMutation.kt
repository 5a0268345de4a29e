/*
 * Defines an Apollo mutation that submits one input object for a raffle offline-payment product
 * pickup. It reads back the winner result with its pickup window and location details.
 * serializeVariables writes the input, adapter() parses the reply into PickupProductData, and
 * rootField() starts from the mutation type using the selections object of the same name. Equality
 * and hashing follow the input alone, so two mutations with equal inputs are interchangeable.
 */
package app.garrerex

import app.announcement.query.PickupShopifyProductRaffleOfflinePaymentProductMutationSelections
import app.graphql.adapter.PickupShopifyProductRaffleOfflinePaymentProductMutationDataAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MutationType
import shopify.schema.PickupShopifyProductRaffleOfflinePaymentProductInput
import com.apollographql.apollo.api.obj

data class PickupShopifyProductRaffleOfflinePaymentProductMutation(
    val input: PickupShopifyProductRaffleOfflinePaymentProductInput
) : com.apollographql.apollo.api.Mutation<PickupProductData> {
    override fun document(): String {
        // The winner result returns isPickedUp and the applicant's variant. Pickup dates, window
        // state and the location URL come back only when the payment setting is the offline type.
        return "mutation PickupShopifyProductRaffleOfflinePaymentProduct(\$input: PickupShopifyProductRaffleOfflinePaymentProductInput!) { pickupShopifyProductRaffleOfflinePaymentProduct(input: \$input) { offlinePaymentWinnerResult { __typename id ...OfflinePaymentWinnerFragment } } }  fragment OfflinePaymentWinnerFragment on ShopifyRaffleOfflinePaymentWinnerResult { id isPickedUp applicant { id productVariantShopifyAPIID product: productWithoutStorefrontAPI { id } } paymentMethodSetting { __typename id ... on ShopifyRafflePaymentMethodOfflineSetting { id isPickupWindowOpen pickupStartDate pickupEndDate locationURL } } }"
    }

    override fun id(): String {
        return "8acd7b37e14c2cf43279a365b07e10530b69666039867de170a95538131c8041"
    }

    override fun name(): String {
        return "PickupShopifyProductRaffleOfflinePaymentProduct"
    }

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        // The input goes through the object adapter under the key input, matching the document's
        // required $input.
        GeneratedAdapter.pickupOfflinePaymentProductInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<PickupProductData> = PickupShopifyProductRaffleOfflinePaymentProductMutationDataAdapter.obj()

    override fun rootField(): com.apollographql.apollo.api.CompiledField {
        val type = MutationType.type
        val arguments = emptyList<Nothing>()
        val selections = PickupShopifyProductRaffleOfflinePaymentProductMutationSelections.selections
        return com.apollographql.apollo.api.CompiledField("data", type, null, arguments, arguments, selections)
    }

    override fun equals(other: Any?): Boolean {
        // Compares only the input, consistent with hashCode.
        return this === other || (other is PickupShopifyProductRaffleOfflinePaymentProductMutation && input == other.input)
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "PickupShopifyProductRaffleOfflinePaymentProductMutation(input=$input)"
    }
}
