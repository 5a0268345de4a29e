package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypeSupport
import shopify.schema.IdType
import shopify.schema.ShopifyCustomerDeleteRequestType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2

// Compiled selection set for a customer and its pending delete request.
object CustomerDeleteSelections {
    /**
     * "customerDeleteRequest" uses the bare type, so a customer with no request parses with it
     * null, while "id" and "shopifyAPIID" are always required.
     */
    val fields: List<i_2> = listOf(
        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        i_2("shopifyAPIID", FieldTypeSupport.notNullScalar(StringType.type, "shopifyAPIID", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "customerDeleteRequest",
            ShopifyCustomerDeleteRequestType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
    )
}
