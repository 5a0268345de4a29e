/*
 * Builds, once when the object is first accessed, the static selection tree for a query that reads
 * the orders of the customer identified by the customerAccessToken variable. Each order node
 * selects __typename plus an inline fragment on Order whose selections come from
 * OrderSelections.root. Only the token is a variable; the orders arguments are literals, so paging
 * and ordering are fixed in this tree.
 */
package app.storefront3

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.storefront2.OrderSelections
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.OrderConnectionType
import storefront.schema.OrderType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

object OrdersQuery {
    val ordersFields: List<Selection> = run {
        val field1 = Field("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val fragment1 = InlineFragment("Order", listOf("Order"), emptyList(), OrderSelections.root)
        val nodesField = Field(
            "nodes",
            OrderType.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            listOf<Selection>(field1, fragment1),
        )
        // The connection selects only nodes and no pageInfo, so this result gives no way to
        // request later pages.
        val ordersSelections = listOf(nodesField)
        val field2 = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        // With first 40, reverse true and sort key PROCESSED_AT, at most 40 orders come back in
        // reversed PROCESSED_AT order.
        val spec1 = Argument(CustomerType.ordersFirst, FieldArguments(40))
        val spec2 = Argument(CustomerType.ordersReverse, FieldArguments(true))
        val compose2 = Argument(CustomerType.ordersSortKey, FieldArguments("PROCESSED_AT"))
        val order1 = Field(
            "orders",
            OrderConnectionType.type.notNull(),
            null,
            emptyList(),
            listOf(spec1, spec2, compose2),
            ordersSelections,
        )
        val compose = Argument(QueryRootType.customerAccessToken, FieldArguments(VariableRef("customerAccessToken")))
        val customer1 = Field("customer", CustomerType.type, null, emptyList(), listOf(compose), listOf(field2, order1))
        return@run listOf(customer1)
    }

}
