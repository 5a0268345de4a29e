/*
 * Builds, once when the object is first accessed, the static selection tree for a query that reads
 * the customer identified by the customerAccessToken variable. Leaf selections are built first and
 * handed to their parents, ending in a single customer field that holds the customer id, the id of
 * the default address and a page of addresses. Each listed address selects its id and its
 * formatted lines.
 */
package app.storefront3

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MailingAddressConnectionType
import storefront.schema.MailingAddressType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

object CustomerQuery {
    val customerFields: List<Selection> = run {
        val field1 = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val defaultAddressSelections = listOf(field1)
        val addressIdField = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        // The formatted argument is fixed to the literal true, and the field is a non-null list of
        // non-null strings.
        val field2 = Field(
            "formatted",
            StringScalarType.type.notNull().list().notNull(),
            null,
            emptyList(),
            listOf(Argument(MailingAddressType.formattedArgument, FieldArguments(true))),
            emptyList(),
        )
        val nodesField = Field(
            "nodes",
            MailingAddressType.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            listOf(addressIdField, field2),
        )
        val addressesSelections = listOf(nodesField)
        val field3 = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val field4 = Field("defaultAddress", MailingAddressType.type, null, emptyList(), emptyList(), defaultAddressSelections)
        // The page size is the literal 20, so only the first 20 addresses are requested, and no
        // cursor is selected for fetching more.
        val address1 = Field(
            "addresses",
            MailingAddressConnectionType.type.notNull(),
            null,
            emptyList(),
            listOf(Argument(CustomerType.addressesFirst, FieldArguments(20))),
            addressesSelections,
        )
        val spec1 = Argument(QueryRootType.customerAccessToken, FieldArguments(VariableRef("customerAccessToken")))
        val customer1 = Field("customer", CustomerType.type, null, emptyList(), listOf(spec1), listOf(field3, field4, address1))
        return@run listOf(customer1)
    }

}
