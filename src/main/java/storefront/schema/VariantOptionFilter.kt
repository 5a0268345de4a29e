package storefront.schema

/**
 * The input fields for a filter used to view a subset of products in a collection matching a
 * specific variant option.
 */
public data class VariantOptionFilter(
    /**
     * The name of the variant option to filter on.
     */
    
    public val name: kotlin.String,
    /**
     * The value of the variant option to filter on.
     */
    
    public val `value`: kotlin.String,
)
