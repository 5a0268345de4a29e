package storefront.schema

/**
 * The input fields to create or update a mailing address.
 */
public data class MailingAddressInput(
    /**
     * The first line of the address. Typically the street address or PO Box number.
     */
    
    public val address1: app.schema.InputValue,
    /**
     * The second line of the address. Typically the number of the apartment, suite, or unit.
     */
    
    public val address2: app.schema.InputValue,
    /**
     * The name of the city, district, village, or town.
     */
    
    public val city: app.schema.InputValue,
    /**
     * The name of the customer's company or organization.
     */
    
    public val company: app.schema.InputValue = app.schema.EmptyInput,
    /**
     * The name of the country.
     */
    
    public val country: app.schema.InputValue,
    /**
     * The first name of the customer.
     */
    
    public val firstName: app.schema.InputValue,
    /**
     * The last name of the customer.
     */
    
    public val lastName: app.schema.InputValue,
    /**
     * The phone number of the customer.
     */
    
    public val phone: app.schema.InputValue,
    /**
     * The region of the address, such as the province, state, or district.
     */
    
    public val province: app.schema.InputValue,
    /**
     * The zip or postal code of the address.
     */
    
    public val zip: app.schema.InputValue,
)
