/*
 * Describes MobileAppCollectionProductFilterConnection by its name alone, with no interfaces and
 * every other list left empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object MobileAppCollectionProductFilterConnectionType {
    val type = SchemaObjectType(
        "MobileAppCollectionProductFilterConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
