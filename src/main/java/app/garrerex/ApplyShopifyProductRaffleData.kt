/*
 * Response data for the raffle-application mutation, holding its single payload field; toString
 * labels it as Data.
 */
package app.garrerex

import com.apollographql.apollo.api.Mutation

data class ApplyShopifyProductRaffleData(val applyShopifyProductRaffleByShopifyAPIID: ApplyShopifyProductRaffleByShopifyAPIIDPayload) : Mutation.Data {
    override fun toString() = "Data(applyShopifyProductRaffleByShopifyAPIID=$applyShopifyProductRaffleByShopifyAPIID)"
}
