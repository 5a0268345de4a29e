package app.storefront3

import app.storefront3.CustomerAccessTokenCreateOperation.UserError
import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import graphql.adapters.CompositeAdapter
import storefront.schema.CustomerUpdateInput
import storefront.schema.MutationType

/**
 * The storefront's profile change: customerUpdate(customer:, customerAccessToken:) with the names
 * and email, answering the customer or the customer user errors (a taken email); on the first
 * commit's CustomerUpdateMutation selections.
 */
class CustomerUpdateOperation(val input: CustomerUpdateInput, val customerAccessToken: String) : Mutation<CustomerUpdateOperation.Data> {
    override fun id(): String = "CustomerUpdate"

    override fun document(): String =
        "mutation CustomerUpdate(\$input: CustomerUpdateInput!, \$customerAccessToken: String!) { customerUpdate(customer: \$input, customerAccessToken: \$customerAccessToken) { " +
            "customer { id firstName lastName email displayName } customerUserErrors { __typename ...DisplayableError } } }  " +
            "fragment DisplayableError on DisplayableError { field message }"

    override fun name(): String = "CustomerUpdate"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CompositeAdapter.customerUpdateAdapter.obj().toJson(writer, customScalarAdapters, input)
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CustomerUpdateMutation.customerUpdateSelections).build()

    /** The answer as it came (the cache writes it back whole), with its user errors. */
    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        val userErrors: List<UserError> get() = userErrors(json, "customerUpdate")
    }
}
