/*
 * Builds the sign-up mutation and maps its reply by hand. serializeVariables writes the two inputs
 * and the two context values, and its keys must match the $ names in document(). The private
 * DataAdapter first reads the reply as plain JSON maps through AnyAdapter, then builds
 * CustomerCreateData from them. It writes the same data back as maps. Each payload pairs an
 * optional result with a list of user errors, so a caller checks the result and the error list
 * separately.
 */
package storefront

import app.storefront3.CustomerAccessTokenCreateOperation.AccessToken
import app.storefront3.CustomerAccessTokenCreateOperation.UserError
import app.storefront3.MutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import graphql.adapters.CompositeAdapter
import storefront.schema.Country
import storefront.schema.CustomerAccessTokenCreateInput
import storefront.schema.CustomerCreateInput
import storefront.schema.LanguageCode
import storefront.schema.MutationType

/** customerCreate's new customer. */
data class CreatedCustomer(val id: String, val displayName: String, val email: String?)

/**
 * customer and customerUserErrors are read independently: a missing customer map gives null, while
 * the error list is always built.
 */
data class CustomerCreatePayload(val customer: CreatedCustomer?, val customerUserErrors: List<UserError>)

/**
 * Same shape for the token step; customerAccessToken is null when the reply holds no token map.
 */
data class TokenCreatePayload(val customerAccessToken: AccessToken?, val customerUserErrors: List<UserError>)

/** The answer of [CustomerCreateMutation]: the new customer, then its access token. */
data class CustomerCreateData(
    val customerCreate: CustomerCreatePayload?,
    val customerAccessTokenCreate: TokenCreatePayload?,
) : Mutation.Data

/**
 * The storefront's sign-up: customerCreate with the form's names, email, password and marketing
 * consent, then customerAccessTokenCreate with the same email and password, in one request in the
 * shopper's country and language (@inContext). Its selections are [MutationSelections]'.
 */
class CustomerCreateMutation(
    val customerCreateInput: CustomerCreateInput,
    val customerAccessTokenCreateInput: CustomerAccessTokenCreateInput,
    val country: Country,
    val language: LanguageCode,
) : Mutation<CustomerCreateData> {
    /**
     * id() returns the operation name rather than a hash, so it equals name().
     */
    override fun id(): String = "CustomerCreate"

    override fun document(): String =
        "mutation CustomerCreate(\$customerCreateInput: CustomerCreateInput!, \$customerAccessTokenCreateInput: CustomerAccessTokenCreateInput!, " +
            "\$country: CountryCode!, \$language: LanguageCode!) @inContext(country: \$country, language: \$language) { " +
            "customerCreate(input: \$customerCreateInput) { customer { id displayName email } customerUserErrors { __typename ...DisplayableError } } " +
            "customerAccessTokenCreate(input: \$customerAccessTokenCreateInput) { customerAccessToken { __typename ...CustomerAccessToken } " +
            "customerUserErrors { __typename ...DisplayableError } } }  " +
            "fragment CustomerAccessToken on CustomerAccessToken { accessToken expiresAt }  " +
            "fragment DisplayableError on DisplayableError { field message }"

    override fun name(): String = "CustomerCreate"

    /**
     * Writes all four variables, each declared required in the document; withDefaultValues is
     * unused because none has a default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerCreateInput")
        // Both inputs go through CompositeAdapter's adapters wrapped in obj(), so each is written
        // as a nested JSON object.
        CompositeAdapter.customerCreateAdapter.obj().toJson(writer, customScalarAdapters, customerCreateInput)
        writer.name("customerAccessTokenCreateInput")
        CompositeAdapter.credentialsAdapter.obj().toJson(writer, customScalarAdapters, customerAccessTokenCreateInput)
        writer.name("country")
        // Enums are written as their rawValue strings, the form the CountryCode and LanguageCode
        // variables take.
        writer.value(country.rawValue)
        writer.name("language")
        writer.value(language.rawValue)
    }

    /**
     * The private DataAdapter is returned directly, without obj(), because it reads and writes the
     * whole data object itself.
     */
    override fun adapter(): Adapter<CustomerCreateData> = DataAdapter

    /**
     * The root field is data on MutationType, with the selections kept in MutationSelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(MutationSelections.mutationSelections).build()

    /** Reads the answer as JSON values and writes it back the same way (the cache normalizes it from there). */
    private object DataAdapter : Adapter<CustomerCreateData> {
        // Casts each error map into a UserError: field may be null, and message must be a String.
        // A payload without a customerUserErrors list fails the cast.
        @Suppress("UNCHECKED_CAST")
        private fun errors(payload: Map<String, Any?>) =
            (payload["customerUserErrors"] as List<Map<String, Any?>>).map { UserError(it["field"] as List<String>?, it["message"] as String) }

        // Turns UserErrors back into maps tagged with __typename CustomerUserError; this is the
        // inverse of errors() plus the type name.
        private fun json(errors: List<UserError>) =
            errors.map { mapOf("__typename" to "CustomerUserError", "field" to it.field, "message" to it.message) }

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreateData {
            // Reads the whole data object into nested maps and lists first, then picks fields by
            // key; a missing key reads as null.
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // Each payload is built only when its map is present; otherwise that field is null.
            // Example: customerCreate holding a null customer and one error with field ["email"]
            // and message "taken", plus a null customerAccessTokenCreate, yields a
            // CustomerCreatePayload with a null customer and one UserError, and a null token
            // payload.
            return CustomerCreateData(
                (data["customerCreate"] as Map<String, Any?>?)?.let { p ->
                    CustomerCreatePayload(
                        (p["customer"] as Map<String, Any?>?)?.let { CreatedCustomer(it["id"] as String, it["displayName"] as String, it["email"] as String?) },
                        errors(p),
                    )
                },
                (data["customerAccessTokenCreate"] as Map<String, Any?>?)?.let { p ->
                    TokenCreatePayload(
                        (p["customerAccessToken"] as Map<String, Any?>?)?.let { AccessToken(it["accessToken"] as String, it["expiresAt"] as String) },
                        errors(p),
                    )
                },
            )
        }

        // Writes the data back as nested maps through AnyAdapter, using the same keys fromJson
        // reads and adding __typename to tokens and errors.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCreateData) {
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf(
                "customerCreate" to value.customerCreate?.let { p ->
                    mapOf(
                        "customer" to p.customer?.let { mapOf("id" to it.id, "displayName" to it.displayName, "email" to it.email) },
                        "customerUserErrors" to json(p.customerUserErrors),
                    )
                },
                "customerAccessTokenCreate" to value.customerAccessTokenCreate?.let { p ->
                    mapOf(
                        "customerAccessToken" to p.customerAccessToken?.let {
                            // __typename is written here even though fromJson ignores it, so the
                            // written JSON matches the __typename the document selects on the
                            // token.
                            mapOf("__typename" to "CustomerAccessToken", "accessToken" to it.accessToken, "expiresAt" to it.expiresAt)
                        },
                        "customerUserErrors" to json(p.customerUserErrors),
                    )
                },
            ))
        }
    }
}
