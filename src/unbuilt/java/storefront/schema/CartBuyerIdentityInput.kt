package storefront.schema

/**
 * The input fields to use to update information about the buyer.
 */
public data class CartBuyerIdentityInput(
    /**
     * The email address of the buyer that is interacting with the cart.
     */
    
    public val email: app.schema.InputValue = app.schema.EmptyInput,
    /**
     * The phone number of the buyer that is interacting with the cart.
     */
    
    public val phone: app.schema.InputValue = app.schema.EmptyInput,
    /**
     * The company location of the buyer that is interacting with the cart.
     */
    
    public val companyLocationId: app.schema.InputValue = app.schema.EmptyInput,
    /**
     * The country where the buyer wants to deliver to.
     */
    
    public val countryCode: app.schema.InputValue,
    /**
     * The customer account access token that is associated to the buyer that is interacting with the
     * cart.
     */
    
    public val customerAccessToken: app.schema.InputValue,
    /**
     * The preferences associated with the buyer for delivery.
     */
    
    public val deliveryAddressPreferences: app.schema.InputValue = app.schema.EmptyInput,
    /**
     * The preferences associated with the buyer's interaction with the cart.
     */
    
    public val preferences: app.schema.InputValue = app.schema.EmptyInput,
)
