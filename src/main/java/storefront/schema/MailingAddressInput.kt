package storefront.schema

import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue

/**
 * The input fields to create or update a mailing address.
 */
public data class MailingAddressInput(
    /**
     * The first line of the address. Typically the street address or PO Box number.
     */
    
    public val address1: InputValue<String?>,
    /**
     * The second line of the address. Typically the number of the apartment, suite, or unit.
     */
    
    public val address2: InputValue<String?>,
    /**
     * The name of the city, district, village, or town.
     */
    
    public val city: InputValue<String?>,
    /**
     * The name of the customer's company or organization.
     */
    
    public val company: InputValue<String?> = EmptyInput,
    /**
     * The name of the country.
     */
    
    public val country: InputValue<String?>,
    /**
     * The first name of the customer.
     */
    
    public val firstName: InputValue<String?>,
    /**
     * The last name of the customer.
     */
    
    public val lastName: InputValue<String?>,
    /**
     * The phone number of the customer.
     */
    
    public val phone: InputValue<String?>,
    /**
     * The region of the address, such as the province, state, or district.
     */
    
    public val province: InputValue<String?>,
    /**
     * The zip or postal code of the address.
     */
    
    public val zip: InputValue<String?>,
)
