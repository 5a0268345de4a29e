package shopify.schema

import kotlinx.datetime.Instant

import com.apollographql.apollo.api.Optional

/**
 * A request to update the profile of a Shopify customer.
 */
public class UpdateShopifyCustomerProfileInput(
    /**
     * The updated customer gender
     */
    public val gender: Optional<GenderField?>,
    /**
     * The updated customer birthday
     */
    public val birthdate: Optional<Instant?>
) {
    /**
     * The updated customer profiles
     */
    public val customProfiles: Optional<List<Nothing>?> = Optional.Absent


    /**
     * All three properties are compared, including customProfiles. The constructor cannot set
     * customProfiles, so every instance starts with Optional.Absent.a.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateShopifyCustomerProfileInput) return false

        if (gender != other.gender) return false
        if (birthdate != other.birthdate) return false
        if (customProfiles != other.customProfiles) return false

        return true
    }

    /**
     * Uses the same three fields as equals with factor 31, so equal inputs always hash alike.
     */
    override fun hashCode(): Int {
        var result = gender.hashCode()
        result = 31 * result + birthdate.hashCode()
        result = 31 * result + customProfiles.hashCode()
        return result
    }

    override fun toString(): String =
        "UpdateShopifyCustomerProfileInput(gender=$gender, birthdate=$birthdate, customProfiles=$customProfiles)"
}
