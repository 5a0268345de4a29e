package app.storefront3

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.Country
import storefront.schema.LanguageCode
import storefront.schema.MutationType

/**
 * The storefront's cartCreate with one line (for the logged-in customer whose token is given, in
 * the shopper's country), on the first commit's CartCreateMutation selections: the cart and the
 * user errors.
 */
class CartCreateOperation(
    val line: CartLinesAddOperation.Line,
    val customerAccessToken: String?,
    val country: Country,
    val language: LanguageCode,
) : Mutation<CartCreateOperation.Data> {
    override fun id(): String = "CartCreate"

    override fun document(): String =
        "mutation CartCreate(\$input: CartInput!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { " +
            "cartCreate(input: \$input) { cart { __typename id ... on Cart { __typename id lines(first: 100) { nodes { __typename ... on BaseCartLine { " +
            "__typename id quantity ... on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { " +
            "id title vendor badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } productType } image { id url } " +
            "compareAtPrice { __typename ... on MoneyV2 { amount currencyCode } } price { __typename ... on MoneyV2 { amount currencyCode } } } } } " +
            "merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ... on ProductVariant { id price { __typename ... on " +
            "MoneyV2 { amount currencyCode } } product { id title vendor productType } } } } } } } cost { totalTaxAmount { __typename ... on MoneyV2 { " +
            "amount currencyCode } } subtotalAmount { __typename ... on MoneyV2 { amount currencyCode } } } totalQuantity attributes { key } note " +
            "checkoutUrl discountCodes { applicable code } ... on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on " +
            "ProductVariant { id price { __typename ... on MoneyV2 { amount currencyCode } } product { id } selectedOptions { name value } } } } } } } } " +
            "userErrors { __typename ... on DisplayableError { field message } } }" + " }"

    override fun name(): String = "CartCreate"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        writer.name("lines").beginArray()
        line.write(writer)
        writer.endArray()
        writer.name("buyerIdentity").beginObject()
        customerAccessToken?.let { writer.name("customerAccessToken").value(it) }
        writer.name("countryCode").value(country.rawValue)
        writer.endObject()
        writer.endObject()
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartCreateMutation.query).build()

    /** The answer as it came: [payload] is cartCreate's { cart, userErrors }. */
    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        @Suppress("UNCHECKED_CAST")
        val payload: Map<String, Any?> get() = json["cartCreate"] as Map<String, Any?>
    }
}

/** The storefront's cartLinesAdd of one line to the cart [cartId], on the first commit's CartLinesAddMutation selections. */
class CartLinesAddOperation(
    val cartId: String,
    val line: Line,
    val country: Country,
    val language: LanguageCode,
) : Mutation<CartLinesAddOperation.Data> {
    /** A cart line's input: [quantity] of the variant [merchandiseId], in its [deliveryGroup] (an attribute) when it has one. */
    class Line(val merchandiseId: String, val quantity: Int, val deliveryGroup: String?) {
        fun write(writer: JsonWriter) {
            writer.beginObject().name("merchandiseId").value(merchandiseId).name("quantity").value(quantity)
            if (deliveryGroup != null) {
                writer.name("attributes").beginArray().beginObject().name("key").value("deliveryGroup").name("value").value(deliveryGroup).endObject().endArray()
            }
            writer.endObject()
        }
    }

    override fun id(): String = "CartLinesAdd"

    override fun document(): String =
        "mutation CartLinesAdd(\$cartID: ID!, \$line: CartLineInput!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { " +
            "cartLinesAdd(cartId: \$cartID, lines: [\$line]) { cart { __typename ... on Cart { __typename id lines(first: 100) { nodes { __typename ... on " +
            "BaseCartLine { __typename id quantity ... on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title " +
            "availableForSale product { id title vendor badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } productType } " +
            "image { id url } compareAtPrice { __typename ... on MoneyV2 { amount currencyCode } } price { __typename ... on MoneyV2 { amount " +
            "currencyCode } } } } } merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ... on ProductVariant { id " +
            "price { __typename ... on MoneyV2 { amount currencyCode } } product { id title vendor productType } } } } } } } cost { totalTaxAmount { " +
            "__typename ... on MoneyV2 { amount currencyCode } } subtotalAmount { __typename ... on MoneyV2 { amount currencyCode } } } totalQuantity " +
            "attributes { key } note checkoutUrl discountCodes { applicable code } ... on Cart { id lines(first: 100) { nodes { id quantity merchandise { " +
            "__typename ... on ProductVariant { id price { __typename ... on MoneyV2 { amount currencyCode } } product { id } selectedOptions { name " +
            "value } } } } } } } } userErrors { __typename ... on DisplayableError { field message } } }" + " }"

    override fun name(): String = "CartLinesAdd"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartID").value(cartId)
        writer.name("line")
        line.write(writer)
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartLinesAddMutation.selections).build()

    /** The answer as it came: [payload] is cartLinesAdd's { cart, userErrors }. */
    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        @Suppress("UNCHECKED_CAST")
        val payload: Map<String, Any?> get() = json["cartLinesAdd"] as Map<String, Any?>
    }
}
