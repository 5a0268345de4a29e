package app.garrerex

import com.apollographql.apollo.api.Mutation.Data as C_2

data class ApplyShopifyProductRaffleData(val applyShopifyProductRaffleByShopifyAPIID: ApplyShopifyProductRaffleByShopifyAPIIDPayload) : C_2 {
    /**
     * Prints as "Data(...)" rather than under the class name.
     */
    override fun toString() = "Data(applyShopifyProductRaffleByShopifyAPIID=$applyShopifyProductRaffleByShopifyAPIID)"
}
