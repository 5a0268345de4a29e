package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and the third list holds NodeInterface.type only.
 */
object MobileAppResourcePageType {
    val type = SchemaObjectType(
        "MobileAppResourcePage",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
