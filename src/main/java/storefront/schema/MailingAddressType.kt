package storefront.schema

/**
 * Represents a mailing address for customers and shipping.
 */
public object MailingAddressType {
    /**
     * Argument definition for "withName", separate from the MailingAddress type below and not
     * passed into it.
     */
    public val withName: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("withName", "name", "withName")

    /**
     * MailingAddress references only Node, wrapped in a single-element list.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "MailingAddress",
        
        app.util.AbsentValue,
        
        app.util.KeyboardTypes.singletonList(NodeType.type),
        
        app.util.AbsentValue,
    )
}
