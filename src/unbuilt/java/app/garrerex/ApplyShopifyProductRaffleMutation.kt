package app.garrerex

import app.announcement.query.ApplyShopifyProductRaffleSelections
import app.graphql.adapter.ApplyShopifyProductRaffleMutationAdapter
import app.schema.adapters.GeneratedAdapter
import shopify.schema.ApplyShopifyProductRaffleInput
import shopify.schema.MutationType
import v4.D_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2
import D.d_2

/**
 * Equality covers the input alone, so equal inputs give equal mutations.
 */
data class ApplyShopifyProductRaffleMutation(val input: ApplyShopifyProductRaffleInput) : D_2 {
    override fun c() = "1feb703c1df290947f380448ca9d722d749b9e348ed83ebe4c99aa8f257c8dfc"

    /**
     * The payload returns the product's shopifyAPIID with the raffle's isApplied flag and
     * applicant.
     */
    override fun d() = "mutation ApplyShopifyProductRaffle(\$input: ApplyShopifyProductRaffleByShopifyAPIIDInput!) { applyShopifyProductRaffleByShopifyAPIID(input: \$input) { raffleApplicant { id productWithoutStorefrontAPI { id shopifyAPIID } productRaffle { id isApplied applicant { id productVariantShopifyAPIID } } } } }"

    /**
     * Must stay equal to the operation name declared in d().
     */
    override fun f() = "ApplyShopifyProductRaffle"

    override fun e(writer: f_2, customScalarAdapters: r_2) {
        // "input" must match $input in d() and is written before the value.
        writer.Z("input")
        c_2.c(GeneratedAdapter.productRaffleIdAdapter).v(writer, customScalarAdapters, input)
    }

    override fun b(): d_2<ApplyShopifyProductRaffleData> = c_2.c(ApplyShopifyProductRaffleMutationAdapter.ApplyShopifyProductRaffleData)

    override fun a() = i_2("data", MutationType.type, null, emptyList(), emptyList(), ApplyShopifyProductRaffleSelections.applyShopifyProductRaffleByShopifyAPIID)
}
