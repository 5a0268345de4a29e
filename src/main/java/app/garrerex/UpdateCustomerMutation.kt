package app.garrerex

import app.schema.adapters.GeneratedAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.CustomerInput
import shopify.schema.MutationType

/**
 * The backend's profile of a new customer (the sign-up's second step): updateShopifyCustomer with
 * the storefront customer's access token and id and the gender and birth date the form asked for;
 * the backend takes the customer from the token. The answer is the customer's id only.
 */
class UpdateCustomerMutation(val input: CustomerInput) : Mutation<UpdateCustomerMutation.Data> {
    override fun id(): String = "UpdateShopifyCustomer"

    override fun document(): String =
        "mutation UpdateShopifyCustomer(\$input: CustomerInput!) { updateShopifyCustomer(input: \$input) { customer { id } } }"

    override fun name(): String = "UpdateShopifyCustomer"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GeneratedAdapter.customerInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()

    /** The updated customer's id, null when the backend knows no such customer. */
    data class Data(val customerId: String?) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val payload = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["updateShopifyCustomer"] as Map<String, Any?>?
            return Data((payload?.get("customer") as Map<String, Any?>?)?.get("id") as String?)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("updateShopifyCustomer" to mapOf("customer" to value.customerId?.let { mapOf("id" to it) })))
        }
    }
}
