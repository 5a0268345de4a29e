/*
 * Describes the raffle-application mutation for the Apollo client. The document and its id go to
 * the server, and serializeVariables writes the single input object under the name the document
 * declares. adapter parses the response into ApplyShopifyProductRaffleData. rootField supplies the
 * compiled selection tree used when the response is written to or read from a normalized cache.
 */
package app.garrerex

import app.announcement.query.ApplyShopifyProductRaffleSelections
import app.graphql.adapter.ApplyShopifyProductRaffleMutationAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.ApplyShopifyProductRaffleInput
import shopify.schema.MutationType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class ApplyShopifyProductRaffleMutation(val input: ApplyShopifyProductRaffleInput) : Mutation<ApplyShopifyProductRaffleData> {
    /**
     * Identifier Apollo can send in place of the document text when persisted queries are used.
     */
    override fun id() = "1feb703c1df290947f380448ca9d722d749b9e348ed83ebe4c99aa8f257c8dfc"

    override fun document() = "mutation ApplyShopifyProductRaffle(\$input: ApplyShopifyProductRaffleByShopifyAPIIDInput!) { applyShopifyProductRaffleByShopifyAPIID(input: \$input) { raffleApplicant { id productWithoutStorefrontAPI { id shopifyAPIID } productRaffle { id isApplied applicant { id productVariantShopifyAPIID } } } } }"

    override fun name() = "ApplyShopifyProductRaffle"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match $input in the document, or the server cannot bind the variable.
        writer.name("input")
        GeneratedAdapter.productRaffleIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<ApplyShopifyProductRaffleData> = ApplyShopifyProductRaffleMutationAdapter.ApplyShopifyProductRaffleData.obj()

    override fun rootField() = CompiledField("data", MutationType.type, null, emptyList(), emptyList(), ApplyShopifyProductRaffleSelections.applyShopifyProductRaffleByShopifyAPIID)
}
