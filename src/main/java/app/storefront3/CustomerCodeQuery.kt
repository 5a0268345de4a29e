/*
 * Fetches one metafield of the customer by access token and exposes its value as code. The token
 * is the only variable and also decides equality. The raw answer stays in Data.json, and the
 * compiled selections come from CustomerQuerySelections.
 */
package app.storefront3

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.QueryRootType

/**
 * The customer code that the member card shows: the first commit's CustomerQuerySelections (the
 * customer's omni_hub/customer_code metafield) by the customer's access token.
 */
class CustomerCodeQuery(val customerAccessToken: String) : Query<CustomerCodeQuery.Data> {
    override fun id(): String = "CustomerCode"

    /**
     * The metafield's key and namespace are fixed in the request text, not passed as variables.
     */
    override fun document(): String =
        "query CustomerCode(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { id metafield(key: \"customer_code\", namespace: \"omni_hub\") { id value } } }"

    override fun name(): String = "CustomerCode"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // name() returns the writer, so value() is chained onto it.
        writer.name("customerAccessToken").value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryRootType.type).selections(CustomerQuerySelections.customerQuerySelections).build()

    /**
     * Queries with equal tokens compare equal, and hashCode follows the same field.
     */
    override fun equals(other: Any?): Boolean = other is CustomerCodeQuery && other.customerAccessToken == customerAccessToken

    override fun hashCode(): Int = customerAccessToken.hashCode()

    /**
     * code is null when the customer, its metafield or the value is missing.
     */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The code, or null where the customer has none yet. */
        @Suppress("UNCHECKED_CAST")
        val code: String? get() = ((json["customer"] as Map<String, Any?>?)?.get("metafield") as Map<String, Any?>?)?.get("value") as String?
    }
}
