/*
 * Pairs a string ID with a product variant API ID; toString prints the label Applicant.
 */
package app.garrerex

import kotlin.String as ID
import kotlin.String

data class Applicant2(val id: ID, val productVariantShopifyAPIID: String) {
    override fun toString(): String = "Applicant(id=$id, productVariantShopifyAPIID=$productVariantShopifyAPIID)"
}
