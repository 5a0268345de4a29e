/*
 * Describes CustomerUserError as an Apollo object type that implements the DisplayableError
 * interface type.
 */
package storefront.schema

public object CustomerUserErrorType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CustomerUserError",
        
        emptyList(),
        
        listOf(DisplayableErrorType.type),
        
        emptyList(),
    )
}
