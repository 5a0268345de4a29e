package app.storefront3

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.QueryRootType

/**
 * The profile page's customer: customer(customerAccessToken:) with the names, the email, and the
 * gender and birth date metafields; on the first commit's CustomerDetailsQuery selections.
 */
class CustomerDetailsOperation(val customerAccessToken: String) : Query<CustomerDetailsOperation.Data> {
    override fun id(): String = "CustomerDetails"

    override fun document(): String =
        "query CustomerDetails(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { id firstName lastName email " +
            "gender: metafield(key: \"gender\", namespace: \"garrerex-mobile\") { id value } " +
            "birthDate: metafield(key: \"birth_date\", namespace: \"facts\") { id value } } }"

    override fun name(): String = "CustomerDetails"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryRootType.type).selections(CustomerDetailsQuery.customerDetailsSelections).build()

    override fun equals(other: Any?): Boolean = other is CustomerDetailsOperation && other.customerAccessToken == customerAccessToken

    override fun hashCode(): Int = customerAccessToken.hashCode()

    /** The answer as it came (the cache writes it back whole); [customer] is null when the token is not a customer's. */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val customer: Map<String, Any?>? get() = json["customer"] as Map<String, Any?>?

        /** A metafield's value ("gender", "birthDate"), null when the customer has none. */
        @Suppress("UNCHECKED_CAST")
        fun metafield(alias: String): String? = (customer?.get(alias) as Map<String, Any?>?)?.get("value") as String?
    }
}
