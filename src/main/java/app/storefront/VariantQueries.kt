package app.storefront

import a6.PriceRange
import adapters.PriceRangeAdapter
import analytics.events.AddToCart
import app.apollo.JsonDataAdapter
import app.graphql.models.MoneyFragment
import app.product.Id
import app.product.ui.PriceLabel
import app.screen.ScreenContext
import app.storefront3.CartCreateOperation
import app.storefront3.CartLinesAddOperation
import app.storefront3.ProductWithVariantsQuery
import app.storefront3.lineEvent
import app.storefront3.userErrorOf
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import app.product.ui.StoredCustomer
import storefront.schema.Country
import storefront.schema.LanguageCode
import storefront.schema.QueryRootType

/*
 * The variants sheet's storefront data (ProductVariantsComposables): the product with its options
 * and variants, in either of the sheet's two forms, and its add to cart.
 */

/** The storefront's id of a product or a variant. */
typealias GlobalId = Id

/** One option's value of a variant, or one chosen on the sheet. */
data class SelectedOption(val name: String, val value: String)

/** A product's variant as the sheet reads it. */
class ProductVariant(private val json: Map<String, Any?>) {
    val id: GlobalId get() = Id(json["id"] as String)
    val title: String get() = json["title"] as String? ?: ""
    val availableForSale: Boolean get() = json["availableForSale"] as Boolean

    /** The storefront's stock of the variant (null where it does not tell). */
    val quantityAvailable: Int? get() = (json["quantityAvailable"] as Number?)?.toInt()

    @Suppress("UNCHECKED_CAST")
    val selectedOptions: List<SelectedOption>
        get() = (json["selectedOptions"] as List<Map<String, Any?>>).map { SelectedOption(it["name"] as String, it["value"] as String) }

    override fun equals(other: Any?): Boolean = other is ProductVariant && other.json == json

    override fun hashCode(): Int = json.hashCode()
}

/** A product as the sheet reads it. */
class ApiStorefrontProduct(private val json: Map<String, Any?>) {
    val title: String get() = json["title"] as String? ?: ""

    @Suppress("UNCHECKED_CAST")
    val tags: List<String> get() = json["tags"] as List<String>? ?: emptyList()

    /** The size chart's HTML (null where the product has none). */
    @Suppress("UNCHECKED_CAST")
    val sizeChartHTML: String? get() = (json["sizeChartHTML"] as Map<String, Any?>?)?.get("value") as String?

    @Suppress("UNCHECKED_CAST")
    val priceRange: PriceRange
        get() = PriceRangeAdapter.obj().fromJson(MapJsonReader(json["priceRange"] as Map<String, Any?>), CustomScalarAdapters.Empty)

    class OptionValue(val name: String)

    class Option(val name: String, val optionValues: List<OptionValue>)

    class Variants(val nodes: List<ProductVariant>)

    @Suppress("UNCHECKED_CAST")
    val options: List<Option>
        get() = (json["options"] as List<Map<String, Any?>>).map { option ->
            Option(option["name"] as String, (option["optionValues"] as List<Map<String, Any?>>).map { OptionValue(it["name"] as String) })
        }

    @Suppress("UNCHECKED_CAST")
    val variants: Variants
        get() = Variants(((json["variants"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>).map(::ProductVariant))

    /** The variant of the options sent (null until every option is chosen, or for a combination no variant has). */
    @Suppress("UNCHECKED_CAST")
    val variantBySelectedOptions: ProductVariant?
        get() = (json["variantBySelectedOptions"] as Map<String, Any?>?)?.let(::ProductVariant)
}

/** Either variants query's answer as it came (the cache writes it back whole). */
data class ProductVariantsData(val json: Map<String, Any?>) : Query.Data {
    @Suppress("UNCHECKED_CAST")
    val product: ApiStorefrontProduct? get() = (json["product"] as Map<String, Any?>?)?.let(::ApiStorefrontProduct)
}

/**
 * The product with its variants listed (the sheet's list form): the options form's query with no
 * option chosen.
 */
data class ProductQuery(val productShopifyApiId: String, val country: Country, val language: LanguageCode) :
    Query<ProductVariantsData> by ProductVariantByOptionsSelectionQuery(productShopifyApiId, emptyList(), country, language)

/**
 * The product with its options and the variant of the options chosen (the sheet's options form),
 * on the first commit's ProductWithVariantsQuery selections.
 */
class ProductVariantByOptionsSelectionQuery(
    val productShopifyApiId: String,
    val selectedOptions: List<SelectedOption>,
    val country: Country,
    val language: LanguageCode,
) : Query<ProductVariantsData> {
    override fun id(): String = "ProductVariantByOptions"

    override fun document(): String =
        "query ProductVariantByOptions(\$productID: ID!, \$selectedOptions: [SelectedOptionInput!]!, \$country: CountryCode, \$language: LanguageCode) " +
            "@inContext(country: \$country, language: \$language) { product(id: \$productID) { $PRODUCT_FIELDS " +
            "variantBySelectedOptions(selectedOptions: \$selectedOptions) { __typename id title availableForSale quantityAvailable product { id title } " +
            "price { __typename ... on MoneyV2 { amount currencyCode } } compareAtPrice { __typename ... on MoneyV2 { amount currencyCode } } " +
            "image { id url(transform: { maxWidth: 500, scale: 1, preferredContentType: WEBP }) } selectedOptions { name value } " +
            "... on ProductVariant { id availableForSale selectedOptions { name value } } } " +
            "sizeChartHTML: metafield(key: \"sizechart_html\", namespace: \"garrerex-mobile\") { id value } } }"

    override fun name(): String = "ProductVariantByOptions"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writeVariables(writer, productShopifyApiId, country, language)
        writer.name("selectedOptions")
        writer.beginArray()
        selectedOptions.forEach { writer.beginObject().name("name").value(it.name).name("value").value(it.value).endObject() }
        writer.endArray()
    }

    override fun adapter(): Adapter<ProductVariantsData> = JsonDataAdapter(::ProductVariantsData) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(ProductWithVariantsQuery.selections).build()

    override fun equals(other: Any?): Boolean = other is ProductVariantByOptionsSelectionQuery && other.productShopifyApiId == productShopifyApiId &&
        other.selectedOptions == selectedOptions && other.country == country && other.language == language

    override fun hashCode(): Int = listOf(productShopifyApiId, selectedOptions, country, language).hashCode()
}

/** The product's fields both variants queries select (ProductWithVariantsQuery's, before its chosen variant). */
private const val PRODUCT_FIELDS =
    "__typename id title tags availableForSale priceRange { maxVariantPrice { __typename ... on MoneyV2 { amount currencyCode } } " +
        "minVariantPrice { __typename ... on MoneyV2 { amount currencyCode } } } ... on Product { id options(first: 250) { id name optionValues { id name } } " +
        "variants(first: 250) { nodes { __typename ... on ProductVariant { id availableForSale selectedOptions { name value } } id availableForSale " +
        "selectedOptions { name value } ... on ProductVariant { id availableForSale selectedOptions { name value } } } } }"

private fun writeVariables(writer: JsonWriter, productShopifyApiId: String, country: Country, language: LanguageCode) {
    writer.name("productID").value(productShopifyApiId)
    writer.name("country").value(country.rawValue)
    writer.name("language").value(language.rawValue)
}

/** A price's MoneyV2 fields. */
fun toMoney(price: MoneyFragment): MoneyFragment = price

/** A price as the shop shows it; [showCurrencyCode] adds the currency's code. */
fun formatPrice(price: MoneyFragment, showCurrencyCode: Boolean): String = PriceLabel.format(price, showCurrencyCode)

/**
 * Adds [quantity] of [variant] to the cart: the storefront's cartCreate when there is no cart yet
 * (for the logged-in [customer], in the shopper's country; its id is kept in the cart-id store),
 * else cartLinesAdd to the cart [cartId]. A line in a [deliveryGroup] carries it as an attribute.
 * The storefront's user error (a quantity beyond the stock) is thrown; an added line is tracked
 * (AddToCart).
 */
context(ctx: ScreenContext)
suspend fun ApolloClient.addCartLines(
    customer: StoredCustomer?,
    cartId: String?,
    variant: ProductVariant,
    deliveryGroup: String,
    quantity: Int,
    country: Country,
    language: LanguageCode,
): Map<String, Any?> {
    val line = CartLinesAddOperation.Line(variant.id.value, quantity, deliveryGroup.takeIf { it.isNotEmpty() })
    val payload = if (cartId == null) {
        mutation(CartCreateOperation(line, customer?.id, country, language)).execute().dataOrThrow().payload
    } else {
        mutation(CartLinesAddOperation(cartId, line, country, language)).execute().dataOrThrow().payload
    }
    userErrorOf(payload)?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    val cart = payload["cart"] as Map<String, Any?>
    if (cartId == null) ctx.storefrontDataRepository.saveCartId(cart["id"] as String)
    @Suppress("UNCHECKED_CAST")
    val lines = (cart["lines"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>
    lines.firstOrNull { (it["merchandise"] as Map<*, *>)["id"] == variant.id.value }?.let { ctx.tracker.track(lineEvent(it, quantity, ::AddToCart)) }
    return cart
}
