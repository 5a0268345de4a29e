package app.storefront3

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.QueryRootType

/**
 * The customer's orders (the order history page): customer(customerAccessToken:) { orders(first:
 * 40, reverse: true, sortKey: PROCESSED_AT) }, newest first, each with its name, date, fulfilment
 * status, page on the shop's site and its lines' images; on the first commit's
 * OrdersQuery.ordersFields and OrderSelections.
 */
class CustomerOrdersQuery(val customerAccessToken: String) : Query<CustomerOrdersQuery.Data> {
    override fun id(): String = "Orders"

    override fun document(): String =
        "query Orders(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { id " +
            "orders(first: 40, reverse: true, sortKey: PROCESSED_AT) { nodes { __typename ... on Order { id name customerUrl processedAt fulfillmentStatus " +
            "lineItems(first: 40) { nodes { variant { id image { id url(transform: { maxWidth: 500, scale: 1, preferredContentType: WEBP }) } } } } } } } } }"

    override fun name(): String = "Orders"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(OrdersQuery.ordersFields).build()

    override fun equals(other: Any?): Boolean = other is CustomerOrdersQuery && other.customerAccessToken == customerAccessToken

    override fun hashCode(): Int = customerAccessToken.hashCode()

    /** An order as the page shows it: its lines are their images' URLs (null where a line has none). */
    data class Order(val id: String, val name: String, val customerUrl: String?, val processedAt: String, val fulfillmentStatus: String, val lineImages: List<String?>)

    /** The answer as it came (the cache writes it back whole); [orders] is null when the token is not a customer's. */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val orders: List<Order>?
            get() = (json["customer"] as Map<String, Any?>?)?.let { customer ->
                ((customer["orders"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>).map { order ->
                    Order(
                        order["id"] as String, order["name"] as String, order["customerUrl"] as String?, order["processedAt"] as String,
                        order["fulfillmentStatus"] as String,
                        ((order["lineItems"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>).map { line ->
                            ((line["variant"] as Map<String, Any?>?)?.get("image") as Map<String, Any?>?)?.get("url") as String?
                        },
                    )
                }
            }
    }
}
