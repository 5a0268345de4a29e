/*
 * Describes DisplayableError as an Apollo interface type, which CustomerUserError and UserError
 * list as implemented.
 */
package storefront.schema

public object DisplayableErrorType {
    public val type: com.apollographql.apollo.api.InterfaceType = com.apollographql.apollo.api.InterfaceType(
        "DisplayableError",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
