/*
 * Defines the CartToApplyCreate GraphQL mutation for Apollo. An instance carries one input object,
 * serializes it as the $input variable, and returns the document, name and id held in its
 * companion. CartToApplyCreateMutationDataAdapter parses the response into
 * CartToApplyCreateMutationData.
 */
package app.garrerex

import com.apollographql.apollo.api.Adapter
import app.announcement.query.CartToApplyCreateMutationSelections
import app.graphql.adapter.CartToApplyCreateMutationDataAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import shopify.schema.MutationType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class CartToApplyCreateMutation(
    val input: MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
) : Mutation<CartToApplyCreateMutationData> {

    /**
     * The root is named "data" on the mutation type, with no alias, conditions or arguments; its
     * child fields come from CartToApplyCreateMutationSelections.root.
     */
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            CartToApplyCreateMutationSelections.root
        )
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<CartToApplyCreateMutationData> = CartToApplyCreateMutationDataAdapter.obj()

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key has to be written before the adapter writes the object, so the JSON pairs them
        // as "input": {...}.
        writer.name("input")
        GeneratedAdapter.cartAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {

        val OPERATION_ID: String =
            "97f3137462ba6c0837b440705b8169d8e4ab7edd4e9d95a9f698dbacc16f4d78"

        val OPERATION_NAME: String = "CartToApplyCreate"

        /**
         * The only fields requested back are the raffle's id and the cart's id, createdAt and
         * expiresAt.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CartToApplyCreate(\$input: MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput!) { mobileAppProductRaffleCheckoutBeforeCartToApplyCreate(input: \$input) { productRaffle { id cartToApply { id createdAt expiresAt } } } }"
    }
}
