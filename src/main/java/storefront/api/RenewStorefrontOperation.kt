package storefront.api

import app.apollo.JsonDataAdapter
import app.storefront3.CustomerAccessTokenRenewMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.Country
import storefront.schema.LanguageCode
import storefront.schema.MutationType

/**
 * Renews the customer's storefront session: customerAccessTokenRenew with the session's access
 * token ([shop]) in the shopper's country and language (@inContext), answering the token with its
 * new expiry, or none and the user errors. Its selections are [CustomerAccessTokenRenewMutation]'s.
 */
class RenewStorefrontOperation(
    val shop: String,
    val countryCode: Country,
    val languageCode: LanguageCode,
) : Mutation<RenewStorefrontData> {
    override fun id(): String = "RenewStorefront"

    override fun document(): String =
        "mutation RenewStorefront(\$customerAccessToken: String!, \$country: CountryCode!, \$language: LanguageCode!) " +
            "@inContext(country: \$country, language: \$language) { customerAccessTokenRenew(customerAccessToken: \$customerAccessToken) { " +
            "customerAccessToken { __typename ...CustomerAccessToken } userErrors { __typename ...DisplayableError } } }  " +
            "fragment CustomerAccessToken on CustomerAccessToken { accessToken expiresAt }  " +
            "fragment DisplayableError on DisplayableError { field message }"

    override fun name(): String = "RenewStorefront"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(shop)
        writer.name("country")
        writer.value(countryCode.rawValue)
        writer.name("language")
        writer.value(languageCode.rawValue)
    }

    override fun adapter(): Adapter<RenewStorefrontData> = JsonDataAdapter(::RenewStorefrontData) { it.json }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CustomerAccessTokenRenewMutation.selections).build()
}

/** The renewal's answer as it came (the cache writes it back whole): [result] is the customerAccessTokenRenew payload. */
data class RenewStorefrontData(val json: Map<String, Any?>) : Mutation.Data {
    @Suppress("UNCHECKED_CAST")
    val result: Result?
        get() = (json["customerAccessTokenRenew"] as Map<String, Any?>?)?.let { p ->
            Result(
                (p["customerAccessToken"] as Map<String, Any?>?)?.let { RenewedStorefront(it["accessToken"] as String, it["expiresAt"] as String) },
                (p["userErrors"] as List<Map<String, Any?>>).map { it["message"] as String },
            )
        }

    /** [storefront]: the renewed token, null when the storefront refused it ([userErrors]' messages). */
    data class Result(val storefront: RenewedStorefront?, val userErrors: List<String>)
}

/** The renewed customer access token and its new expiry. */
data class RenewedStorefront(val accessToken: String, val expiresAt: String)
