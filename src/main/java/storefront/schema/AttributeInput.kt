package storefront.schema

/**
 * An attribute associated with the cart.
 */
public data class AttributeInput(
    /**
     * Key or name of the attribute.
     */
    
    public val key: kotlin.String,
    /**
     * Value of the attribute.
     */
    
    public val `value`: kotlin.String,
)
