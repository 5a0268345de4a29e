/*
 * Declares a fixed Apollo selection tree for a customer: its id and shopifyAPIID, plus the id of
 * its customerDeleteRequest. Kotlin builds the list once, when the object is first accessed.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypeSupport
import shopify.schema.IdType
import shopify.schema.ShopifyCustomerDeleteRequestType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField

// Compiled selection set for a customer and its pending delete request.
object CustomerDeleteSelections {
    /**
     * Each CompiledField takes its values in the order name, type, alias, condition, arguments and
     * sub-selections. customerDeleteRequest passes its schema type directly rather than through
     * notNullScalar, and it is the only entry with a non-empty sub-selection list.
     */
    val fields: List<CompiledField> = listOf(
        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("shopifyAPIID", FieldTypeSupport.notNullScalar(StringType.type, "shopifyAPIID", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "customerDeleteRequest",
            ShopifyCustomerDeleteRequestType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
    )
}
