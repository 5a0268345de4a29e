package storefront.schema

import app.product.Id as ID
import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue

/**
 * The input fields to use to update information about the buyer.
 */
public data class CartBuyerIdentityInput(
    /**
     * The email address of the buyer that is interacting with the cart.
     */
    
    public val email: InputValue<String?> = EmptyInput,
    /**
     * The phone number of the buyer that is interacting with the cart.
     */
    
    public val phone: InputValue<String?> = EmptyInput,
    /**
     * The company location of the buyer that is interacting with the cart.
     */
    
    public val companyLocationId: InputValue<ID?> = EmptyInput,
    /**
     * The country where the buyer wants to deliver to.
     */
    
    public val countryCode: InputValue<Country?>,
    /**
     * The customer account access token that is associated to the buyer that is interacting with the
     * cart.
     */
    
    public val customerAccessToken: InputValue<String?>,
    /**
     * The preferences associated with the buyer for delivery.
     */
    
    public val deliveryAddressPreferences: InputValue<List<Nothing>?> = EmptyInput,
    /**
     * The preferences associated with the buyer's interaction with the cart.
     */
    
    public val preferences: InputValue<Nothing?> = EmptyInput,
)
