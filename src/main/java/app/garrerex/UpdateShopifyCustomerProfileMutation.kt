/*
 * Sends the profile mutation with one input object written by the generated adapter, and keeps the
 * answer as raw JSON in Data through JsonDataAdapter. rootField is only the bare data root of the
 * Mutation type, with no selections below it.
 */
package app.garrerex

import app.schema.adapters.GeneratedAdapter
import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.MutationType
import shopify.schema.UpdateShopifyCustomerProfileInput

/**
 * The backend's profile change for the logged-in customer: updateShopifyCustomerProfile with the
 * gender and birth date (the first commit's UpdateShopifyCustomerProfileInput, written by its
 * adapter); the answer is the customer's id only.
 */
class UpdateShopifyCustomerProfileMutation(val input: UpdateShopifyCustomerProfileInput) : Mutation<UpdateShopifyCustomerProfileMutation.Data> {
    override fun id(): String = "UpdateShopifyCustomerProfile"

    override fun document(): String =
        "mutation UpdateShopifyCustomerProfile(\$input: UpdateShopifyCustomerProfileInput!) { updateShopifyCustomerProfile(input: \$input) { customer { id } } }"

    override fun name(): String = "UpdateShopifyCustomerProfile"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be written before the adapter writes the object value.
        writer.name("input")
        GeneratedAdapter.updateShopifyCustomerProfileInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * The response stays a map, so callers read customer.id out of Data.json themselves.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}
