package app.graphql.selections

import app.graphql.support.FieldTypeSupport
import shopify.schema.IdType
import shopify.schema.ShopifyCustomerDeleteRequestType
import shopify.schema.StringType

// Compiled selection set for a customer and its pending delete request.
object CustomerDeleteSelections {
    /**
     * "customerDeleteRequest" uses the bare type, so a customer with no request parses with it
     * null, while "id" and "shopifyAPIID" are always required.
     */
    val fields: List<v4.i_2> = listOf(
        v4.i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        v4.i_2("shopifyAPIID", FieldTypeSupport.notNullScalar(StringType.type, "shopifyAPIID", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        v4.i_2(
            "customerDeleteRequest",
            ShopifyCustomerDeleteRequestType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                v4.i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
    )
}
