/*
 * Wraps the log-in mutation for Apollo. serializeVariables writes the one input object through
 * CompositeAdapter's credentials adapter, and document() supplies the request text with its two
 * fragments appended. rootField() gives the cache the compiled selections from
 * CustomerAccessTokenCreateMutation. Answers pass through DataAdapter, which reads the whole data
 * object with AnyAdapter into maps and casts them into the nested Data, Payload, AccessToken and
 * UserError classes. Its toJson turns those classes back into maps so the same shape can be
 * written out again.
 */
package app.storefront3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import graphql.adapters.CompositeAdapter
import storefront.schema.CustomerAccessTokenCreateInput
import storefront.schema.MutationType

/**
 * The storefront's log-in: customerAccessTokenCreate(input: $input) with the email and password,
 * answering the customer's access token or the customer user errors (a wrong password). Its
 * selections are [CustomerAccessTokenCreateMutation]'s.
 */
class CustomerAccessTokenCreateOperation(val input: CustomerAccessTokenCreateInput) : Mutation<CustomerAccessTokenCreateOperation.Data> {
    override fun id(): String = "CustomerAccessTokenCreate"

    /**
     * The dollar signs are escaped so the variables stay literal in the request text. Each
     * selection that spreads a fragment also asks for __typename.
     */
    override fun document(): String =
        "mutation CustomerAccessTokenCreate(\$input: CustomerAccessTokenCreateInput!) { customerAccessTokenCreate(input: \$input) { " +
            "customerAccessToken { __typename ...CustomerAccessToken } customerUserErrors { __typename ...DisplayableError } } }  " +
            "fragment CustomerAccessToken on CustomerAccessToken { accessToken expiresAt }  " +
            "fragment DisplayableError on DisplayableError { field message }"

    override fun name(): String = "CustomerAccessTokenCreate"

    /**
     * withDefaultValues is not consulted, so the input variable is written on every call.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // This writes the input object under the name that writer.name just opened, so it has to
        // follow that call. obj() wraps the credentials adapter for writing an object.
        CompositeAdapter.credentialsAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    /**
     * The cache reads the answer by these compiled selections, not by the text of document(), so a
     * field added to one belongs in the other too.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CustomerAccessTokenCreateMutation.selections).build()

    data class Data(val customerAccessTokenCreate: Payload?) : Mutation.Data

    /**
     * customerAccessToken is null when no token was issued. customerUserErrors is cast with no
     * null check, so the answer must carry the list, even if it is empty.
     */
    data class Payload(val customerAccessToken: AccessToken?, val customerUserErrors: List<UserError>)

    data class AccessToken(val accessToken: String, val expiresAt: String)

    data class UserError(val field: List<String>?, val message: String)

    /** Reads the answer as JSON values and writes it back the same way (the cache normalizes it from there). */
    private object DataAdapter : Adapter<Data> {
        /**
         * The casts from Any? to generic maps and lists can't be checked at run time.
         */
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // AnyAdapter reads data as plain maps and lists, and the payload may be null. For
            // example,
            // {"customerAccessTokenCreate":{"customerAccessToken":null,"customerUserErrors":[{"field":["password"],"message":"m"}]}}
            // becomes Payload(null, [UserError(["password"], "m")]).
            val payload = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["customerAccessTokenCreate"] as Map<String, Any?>?
            return Data(payload?.let { p ->
                Payload(
                    (p["customerAccessToken"] as Map<String, Any?>?)?.let { AccessToken(it["accessToken"] as String, it["expiresAt"] as String) },
                    (p["customerUserErrors"] as List<Map<String, Any?>>).map { UserError(it["field"] as List<String>?, it["message"] as String) },
                )
            })
        }

        /**
         * This rebuilds the maps that fromJson reads and adds a __typename to each token and error
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val payload = value.customerAccessTokenCreate?.let { p ->
                mapOf(
                    "customerAccessToken" to p.customerAccessToken?.let {
                        mapOf("__typename" to "CustomerAccessToken", "accessToken" to it.accessToken, "expiresAt" to it.expiresAt)
                    },
                    "customerUserErrors" to p.customerUserErrors.map { mapOf("__typename" to "CustomerUserError", "field" to it.field, "message" to it.message) },
                )
            }
            // A null payload is written as customerAccessTokenCreate: null.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("customerAccessTokenCreate" to payload))
        }
    }
}
