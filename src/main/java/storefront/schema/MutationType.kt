package storefront.schema

/**
 * Argument definitions for mutation fields, one property per use. Several share a name, such as
 * "cartId" or "customerAccessToken", but each is a separate instance.
 */
public object MutationType {
    public val attributes: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("attributes", "name", "attributes")

    /**
     * "cartId" is also defined under discountCodes, lines, lineIds, linesRemove and note prefixes.
     * Keep these properties distinct rather than merging them.
     */
    public val attributesCartId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("cartId", "name", "cartId")

    /**
     * "input" appears three times, here and in input and inputAddress, each as its own definition.
     */
    public val attributesInput: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("input", "name", "input")

    public val discountCodesCartId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("cartId", "name", "cartId")

    public val discountCodes: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("discountCodes", "name", "discountCodes")

    public val linesCartId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("cartId", "name", "cartId")

    public val lines: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("lines", "name", "lines")

    public val lineIdsCartId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("cartId", "name", "cartId")

    public val lineIds: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("lineIds", "name", "lineIds")

    public val linesRemoveCartId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("cartId", "name", "cartId")

    public val linesRemoveLines: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("lines", "name", "lines")

    public val noteCartId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("cartId", "name", "cartId")

    public val note: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("note", "name", "note")

    public val input: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("input", "name", "input")

    /**
     * customerAccessToken is defined five times under different property names, and each one is
     * independent.
     */
    public val customerAccessToken: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("customerAccessToken", "name", "customerAccessToken")

    public val customerAccessTokenAddress: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("customerAccessToken", "name", "customerAccessToken")

    public val address: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("address", "name", "address")

    public val id: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("id", "name", "id")

    public val customerAccessTokenDefault: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("customerAccessToken", "name", "customerAccessToken")

    public val inputAddress: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("input", "name", "input")

    public val customerAccessTokenAddressId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("customerAccessToken", "name", "customerAccessToken")

    public val addressId: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("addressId", "name", "addressId")

    /**
     * Unlike every other argument here, email is built directly with the ArgumentDefinition
     * constructor instead of through F0_2.t.
     */
    public val email: app.definition.ArgumentDefinition = app.definition.ArgumentDefinition("email", 5, false)

    public val customerAccessTokenEmail: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("customerAccessToken", "name", "customerAccessToken")

    public val customer: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("customer", "name", "customer")

    /**
     * The Mutation type does not take the argument definitions above; they stay standalone
     * properties of this object.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Mutation",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
