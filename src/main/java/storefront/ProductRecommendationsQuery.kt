/*
 * Fetches one product for the product page, together with its recommendations and the customer,
 * and reads the answer lazily from a raw JSON map. The query text is assembled once in the
 * companion from shared fragment strings. rootField describes the same fields as compiled
 * selections, so the two must name the same fields and aliases. The answer map is wrapped whole in
 * CollectionItemInfo, which hands out PriceInfo views; each PriceInfo property looks up and casts
 * its key on every read, so a missing or mistyped field fails only when that property is read.
 */
package storefront

import a6.PriceRange
import adapters.PriceRangeAdapter
import app.apollo.JsonDataAdapter
import app.storefront3.ProductQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import model.ValueField
import storefront.schema.Country
import storefront.schema.IdScalarType
import storefront.schema.LanguageCode
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

/**
 * The product page's storefront query, on the first commit's ProductQuerySelections.selections2:
 * the product (prices, media, options and variants, badges and callout, associated products,
 * linked products, size chart), its recommendations and the customer whose token is sent (none
 * for ""), in the shopper's country and language (@inContext); and the product's description
 * (productDescription), which those selections leave out.
 */
class ProductRecommendationsQuery(
    val country: Country,
    val language: LanguageCode,
    val productID: String,
    val customerAccessToken: String,
) : Query<CollectionItemInfo> {
    /**
     * Returns the same string as name().
     */
    override fun id(): String = "ProductPage"

    override fun document(): String = DOCUMENT

    override fun name(): String = "ProductPage"

    /**
     * Writes all four variables on every call, whatever withDefaultValues says. An empty
     * customerAccessToken is still sent as a string, and country and language go as their rawValue
     * text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productID")
        writer.value(productID)
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
        writer.name("country")
        writer.value(country.rawValue)
        writer.name("language")
        writer.value(language.rawValue)
    }

    /**
     * Wraps the data object's map in CollectionItemInfo as it is; the second lambda gives back
     * that same map when the data is written out.
     */
    override fun adapter(): Adapter<CollectionItemInfo> = JsonDataAdapter(::CollectionItemInfo) { it.json }

    /**
     * Appends to the shared selections2 a product field aliased productDescription, with its id
     * argument bound to the productID variable and only id and description selected, both
     * non-null. This mirrors the productDescription field at the end of DOCUMENT, so the alias,
     * the argument and the fields must change together with it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(
        ProductQuerySelections.selections2 + CompiledField.Builder("product", ProductType.productType).alias("productDescription")
            .arguments(listOf(CompiledArgument.Builder(QueryRootType.idVariableFour).value(CompiledVariable("productID")).build()))
            .selections(listOf(CompiledField.Builder("id", IdScalarType.type.notNull()).build(), CompiledField.Builder("description", StringScalarType.type.notNull()).build()))
            .build(),
    ).build()

    /**
     * Two queries are equal only when all four constructor values match, so the same product asked
     * with another token, country or language counts as a different query.
     */
    override fun equals(other: Any?): Boolean = other is ProductRecommendationsQuery && other.country == country &&
        other.language == language && other.productID == productID && other.customerAccessToken == customerAccessToken

    /**
     * Hashes the same four values that equals compares, so equal queries always get equal hash
     * codes.
     */
    override fun hashCode(): Int = listOf(country, language, productID, customerAccessToken).hashCode()

    private companion object {
        // MONEY and PRICES are pasted into both the ProductPrice and ProductCard fragments, so the
        // product and every recommendation carry both price ranges that priceRangeOf reads.
        const val MONEY = "{ __typename ...MoneyV2 }"
        const val PRICES = "priceRange { minVariantPrice $MONEY maxVariantPrice $MONEY } compareAtPriceRange { minVariantPrice $MONEY maxVariantPrice $MONEY }"
        // Card images are bounded to 500 by 500, and gallery images to 1500 wide with no height
        // bound; both are asked for as WEBP.
        const val CARD_IMAGE = "url(transform: { maxWidth: 500, maxHeight: 500, scale: 1, preferredContentType: WEBP })"
        const val LARGE_IMAGE = "url(transform: { maxWidth: 1500, scale: 1, preferredContentType: WEBP })"

        // Builds an aliased metafield selection in the fixed namespace. For example,
        // metafield("callout", "product_callout") yields callout: metafield(key:
        // "product_callout", namespace: ...), and that alias is the key PriceInfo later reads.
        fun metafield(alias: String, key: String) = "$alias: metafield(key: \"$key\", namespace: \"garrerex-mobile\")"

        // Is a val rather than a const because the product links are generated:
        // (1..15).joinToString emits productLink1 through productLink15 (for instance productLink3
        // on key product_link3), each resolving its reference to a ProductCard.
        val DOCUMENT =
            "query ProductPage(\$productID: ID!, \$customerAccessToken: String!, \$country: CountryCode, \$language: LanguageCode) " +
                "@inContext(country: \$country, language: \$language) { __typename " +
                "product(id: \$productID) { __typename id title vendor productType availableForSale ...ProductPrice " +
                "...ProductMedia ...ProductFeaturedImage ...ProductOptions ...ProductListing ...ProductTags " +
                "... on Product { collections(first: 250) { nodes { id handle title } } } " +
                "... on Product { id title vendor productType tags variants(first: 250) { nodes { id price { amount currencyCode } product { id vendor productType } } } } " +
                "... on Product { id ${metafield("associatedProductsTitle", "associated_products_title")} { id value } " +
                "${metafield("associatedProductsList", "associated_products_list")} { id value } } tags " +
                (1..15).joinToString(" ") { "${metafield("productLink$it", "product_link$it")} { __typename ... on Metafield { id reference { __typename id ...ProductCard } } }" } +
                " ${metafield("sizeChartHTML", "sizechart_html")} { id value } } " +
                "... on QueryRoot { productRecommendations(productId: \$productID) { __typename ...ProductCard " +
                "${metafield("productRecommendationTarget", "product_recommendation_target")} { id value } } " +
                "customer(customerAccessToken: \$customerAccessToken) { id tags } } " +
                "customer(customerAccessToken: \$customerAccessToken) { id tags } " +
                "productDescription: product(id: \$productID) { id description } }  " +
                "fragment MoneyV2 on MoneyV2 { amount currencyCode }  " +
                "fragment ProductPrice on Product { $PRICES }  " +
                "fragment ProductMedia on Product { id media(first: 250) { nodes { __typename id mediaContentType " +
                "... on Video { id previewImage { id $LARGE_IMAGE } sources { url format width height mimeType } } " +
                "... on MediaImage { id image { id $LARGE_IMAGE } } } } }  " +
                "fragment ProductFeaturedImage on Product { featuredImage { id altText $CARD_IMAGE } }  " +
                "fragment VariantAvailability on ProductVariant { id availableForSale selectedOptions { name value } }  " +
                "fragment ProductOptions on Product { id options(first: 250) { id name optionValues { id name } } variants(first: 250) { nodes { __typename " +
                "...VariantAvailability id availableForSale selectedOptions { name value } ...VariantAvailability } } }  " +
                "fragment ProductTags on Product { tags }  " +
                "fragment ProductListing on Product { __typename id title vendor tags availableForSale ${metafield("callout", "product_callout")} { id value } " +
                "${metafield("badges", "product_badges")} { id value } ...ProductTags ...ProductFeaturedImage }  " +
                "fragment ProductCard on Product { __typename id vendor title availableForSale tags featuredImage { id $CARD_IMAGE width height } " +
                "${metafield("productSaleTypeMetafield", "productSaleType")} { id value } $PRICES ...ProductFeaturedImage " +
                "${metafield("badges", "product_badges")} { id value } }"
    }
}

/** The product page's answer as it came (the cache writes it back whole), with what the page reads. */
data class CollectionItemInfo(val json: Map<String, Any?>) : Query.Data {
    /** The product; null when the storefront knows no product of that id. */
    @Suppress("UNCHECKED_CAST")
    val product: PriceInfo?
        get() = (json["product"] as Map<String, Any?>?)?.let { PriceInfo(it + ("description" to (json["productDescription"] as Map<String, Any?>?)?.get("description"))) }

    /** The storefront's recommendations for the product. */
    @Suppress("UNCHECKED_CAST")
    val products: List<PriceInfo>
        get() = (json["productRecommendations"] as List<Map<String, Any?>>?).orEmpty().map(::PriceInfo)
}

/** A product as the product page reads it (the product, or a recommended one with its card's fields). */
class PriceInfo(private val json: Map<String, Any?>) {
    /**
     * Casts without a fallback, as the other non-null getters do, so an absent or null key throws
     * at the read. Recommendations come from ProductCard, which selects no productType, callout,
     * associated-product metafields or media. For them productType throws, notice and the
     * associated fields give null, and images is empty.
     */
    val id: String get() = json["id"] as String

    val title: String get() = json["title"] as String
    val vendor: String get() = json["vendor"] as String
    val productType: String get() = json["productType"] as String

    /** False when the product is sold out. */
    val availableForSale: Boolean get() = json["availableForSale"] as Boolean

    /**
     * Casts without checking element types; a tags entry that is not a string fails only when that
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    val tags: List<String> get() = json["tags"] as List<String>
    /**
     * Null when the badges metafield is unset; when it is set, its value must be a non-null
     * string.
     */
    val badges: ValueField? get() = valueOf("badges")

    /** The callout metafield. */
    val notice: ValueField? get() = valueOf("callout")
    /**
     * CollectionItemInfo.product puts the productDescription text under this key. A
     * recommendation, or a missing description, reads as an empty string.
     */
    val description: String get() = json["description"] as String? ?: ""
    val associatedTitle: ValueField? get() = valueOf("associatedProductsTitle")
    val associatedProducts: ValueField? get() = valueOf("associatedProductsList")
    /**
     * Both ranges are selected for the product and for every card, so these reads expect a
     * non-null map under the key.
     */
    val priceRange: PriceRange get() = priceRangeOf("priceRange")
    val compareAtPriceRange: PriceRange get() = priceRangeOf("compareAtPriceRange")

    /** The media's images in order: a video by its preview image (null where the storefront has none). */
    @Suppress("UNCHECKED_CAST")
    val images: List<String?>
        get() = (((json["media"] as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?).orEmpty()).map { media ->
            ((media["image"] ?: media["previewImage"]) as Map<String, Any?>?)?.get("url") as String?
        }

    /**
     * Turns a selected metafield ({ id value }) into a ValueField from its value, or gives null
     * when the metafield is not set on the product.
     */
    @Suppress("UNCHECKED_CAST")
    private fun valueOf(key: String): ValueField? = (json[key] as Map<String, Any?>?)?.let { ValueField(it["value"] as String) }

    /**
     * Replays the nested map through a MapJsonReader into PriceRangeAdapter, wrapped by obj(),
     * with no custom scalar adapters; a missing range fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun priceRangeOf(key: String): PriceRange =
        PriceRangeAdapter.obj().fromJson(MapJsonReader(json[key] as Map<String, Any?>), CustomScalarAdapters.Empty)
}
