/*
 * Describes UserError as an object type implementing DisplayableError, as CustomerUserError also
 * does.
 */
package storefront.schema

public object UserErrorType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "UserError",
        
        emptyList(),
        
        listOf(DisplayableErrorType.type),
        
        emptyList(),
    )
}
