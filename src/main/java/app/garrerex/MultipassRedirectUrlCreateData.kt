/*
 * Holds the result of the mobile app multipass redirect URL create mutation as Apollo mutation
 * data, with RedirectUrlData imported under the alias MultipassRedirectUrlCreate; equality and
 * hashing rest on that one field.
 */
package app.garrerex

import app.garrerex.RedirectUrlData as MultipassRedirectUrlCreate

import com.apollographql.apollo.api.Mutation.Data as GraphQLData

class MultipassRedirectUrlCreateData(
    val mobileAppMultipassRedirectURLCreate: MultipassRedirectUrlCreate
) : GraphQLData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipassRedirectUrlCreateData) return false
        if (mobileAppMultipassRedirectURLCreate != other.mobileAppMultipassRedirectURLCreate) return false

        return true
    }

    override fun hashCode(): Int {
        return mobileAppMultipassRedirectURLCreate.hashCode()
    }

    override fun toString(): String {
        // Printed under the generic label Data rather than the class name.
        return "Data(mobileAppMultipassRedirectURLCreate=${mobileAppMultipassRedirectURLCreate})"
    }
}
