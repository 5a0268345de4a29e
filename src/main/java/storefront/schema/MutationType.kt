/*
 * Collects argument definitions for the root Mutation type and describes that type itself to
 * Apollo. Each property builds one CompiledArgumentDefinition from the name string passed to
 * Builder, and that string, not the Kotlin property name, is the argument name a field definition
 * carries. Several wire names, such as cartId, customerAccessToken, input, lines and customer, are
 * built more than once under different Kotlin names, so renaming a property leaves the argument
 * name unchanged. Editing a Builder string changes it. The properties are initialized in
 * declaration order on first access, and none of them reads another.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
public object MutationType {
    public val attributes: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("attributes").build()

    /**
     * First of six properties that build the name cartId: this one, discountCodesCartId,
     * linesCartId, lineIdsCartId, linesRemoveCartId and noteCartId. Only their Kotlin names tell
     * them apart.
     */
    public val attributesCartId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("cartId").build()

    /**
     * Shares the argument name input with the input and inputAddress properties below.
     */
    public val attributesInput: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("input").build()

    public val discountCodesCartId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("cartId").build()

    public val discountCodes: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("discountCodes").build()

    public val linesCartId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("cartId").build()

    public val lines: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("lines").build()

    public val lineIdsCartId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("cartId").build()

    public val lineIds: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("lineIds").build()

    public val linesRemoveCartId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("cartId").build()

    /**
     * Builds the same argument name lines as the lines property above.
     */
    public val linesRemoveLines: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("lines").build()

    public val noteCartId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("cartId").build()

    public val note: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("note").build()

    public val input: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("input").build()

    /**
     * Six properties carry the name customerAccessToken: this one, customerAccessTokenAddress,
     * customerAccessTokenDefault, customerAccessTokenAddressId, customerAccessTokenEmail and
     * customerUpdateAccessTokenArgument. Whichever one a field definition uses, the argument name
     * is the same.
     */
    public val customerAccessToken: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("customerAccessToken").build()

    public val customerAccessTokenAddress: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("customerAccessToken").build()

    public val address: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("address").build()

    public val id: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build()

    public val customerAccessTokenDefault: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("customerAccessToken").build()

    public val inputAddress: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("input").build()

    public val customerAccessTokenAddressId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("customerAccessToken").build()

    /**
     * The name is addressId, which is a separate argument name from id above.
     */
    public val addressId: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("addressId").build()

    public val email: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("email").build()

    public val customerAccessTokenEmail: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("customerAccessToken").build()

    public val customer: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("customer").build()

    /**
     * All three lists are empty, so Mutation implements no interface types here.
     */
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Mutation",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )

    /**
     * Builds the same argument name customer as the customer property above.
     */
    val customerUpdateInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customer").build()

    val customerUpdateAccessTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customerAccessToken").build()
}
