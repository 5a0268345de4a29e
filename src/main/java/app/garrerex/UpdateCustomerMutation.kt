package app.garrerex

import app.apollo.JsonDataAdapter
import app.schema.adapters.GeneratedAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.CustomerInput
import shopify.schema.MutationType

/**
 * The backend's profile of a new customer (the sign-up's second step): updateShopifyCustomer with
 * the storefront customer's access token and id and the gender and birth date the form asked for;
 * the backend takes the customer from the token. The answer is the customer's id only, kept as it came.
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

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}
