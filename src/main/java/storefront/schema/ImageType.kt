package storefront.schema

public object ImageType {
    /**
     * Argument definition for "transform", held apart from the Image type below and not passed
     * into it.
     */
    public val transform: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("transform", "name", "transform")

    /**
     * Image object type, with all three trailing constructor arguments absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Image",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
