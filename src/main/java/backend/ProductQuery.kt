package backend

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import shopify.schema.ApplicationType
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.QueryType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.ShopifyProductWithoutStorefrontApiType
import shopify.schema.StringType
import shopify.schema.ViewerType

/**
 * The backend's side of the product page: the product as the backend has it
 * (productWithoutStorefrontAPI of its storefront id), with its favourite button's state for the
 * customer whose token the app sends (GarrerexProductFavoriteButton: false for a guest).
 */
class ProductQuery(val productShopifyApiId: String) : Query<FlowOrchestrator> {
    override fun id(): String = "GarrerexProductPage"

    override fun document(): String =
        "query GarrerexProductPage(\$productShopifyAPIID: String!) { viewer { id application { id mobileApp { id " +
            "product: productWithoutStorefrontAPI(shopifyAPIID: \$productShopifyAPIID) { __typename id ...GarrerexProductFavoriteButton } } } } }  " +
            FAVORITE_BUTTON_FRAGMENT

    override fun name(): String = "GarrerexProductPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productShopifyAPIID")
        writer.value(productShopifyApiId)
    }

    override fun adapter(): Adapter<FlowOrchestrator> = JsonDataAdapter(::FlowOrchestrator) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(
        listOf(
            CompiledField.Builder("viewer", ViewerType.type.notNull()).selections(
                listOf(
                    CompiledField.Builder("id", IdType.type.notNull()).build(),
                    CompiledField.Builder("application", ApplicationType.type.notNull()).selections(
                        listOf(
                            CompiledField.Builder("id", IdType.type.notNull()).build(),
                            CompiledField.Builder("mobileApp", ShopifyMobileAppType.type.notNull()).selections(
                                listOf(
                                    CompiledField.Builder("id", IdType.type.notNull()).build(),
                                    CompiledField.Builder("productWithoutStorefrontAPI", FAVORITE_BUTTON_TYPE).alias("product")
                                        .arguments(listOf(CompiledArgument.Builder(SHOPIFY_API_ID).value(CompiledVariable("productShopifyAPIID")).build()))
                                        .selections(FAVORITE_BUTTON_FIELDS).build(),
                                ),
                            ).build(),
                        ),
                    ).build(),
                ),
            ).build(),
        ),
    ).build()

    override fun equals(other: Any?): Boolean = other is ProductQuery && other.productShopifyApiId == productShopifyApiId

    override fun hashCode(): Int = productShopifyApiId.hashCode()

    companion object {
        private val SHOPIFY_API_ID = CompiledArgumentDefinition.Builder("shopifyAPIID").build()

        /**
         * The backend's product, keyed by its id in the normalized cache, so that a favourite
         * mutation's answer replaces the product page's.
         */
        val FAVORITE_BUTTON_TYPE: ObjectType = ObjectType.Builder(ShopifyProductWithoutStorefrontApiType.type.name).keyFields(listOf("id")).build()

        /** A product's favourite button: the backend's product, its storefront id and whether the customer has it among their favourites. */
        const val FAVORITE_BUTTON_FRAGMENT =
            "fragment GarrerexProductFavoriteButton on ShopifyProductWithoutStorefrontAPI { __typename id shopifyAPIID isFavorite }"

        val FAVORITE_BUTTON_FIELDS: List<CompiledField> = listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("shopifyAPIID", StringType.type.notNull()).build(),
            CompiledField.Builder("isFavorite", BooleanType.type.notNull()).build(),
        )
    }
}

/** The backend's answer for the product page as it came (the cache writes it back whole): the product's favourite button. */
data class FlowOrchestrator(val json: Map<String, Any?>) : Query.Data {
    @Suppress("UNCHECKED_CAST")
    private val product: Map<String, Any?>?
        get() = (((json["viewer"] as Map<String, Any?>)["application"] as Map<String, Any?>)["mobileApp"] as Map<String, Any?>)["product"] as Map<String, Any?>?

    /** Whether the logged-in customer has the product among their favourites (false where the backend has no such product). */
    fun isFavorite(): Boolean = product?.get("isFavorite") == true

    /** The product's storefront id, as the favourite mutations take it. */
    fun productId(): String = product?.get("shopifyAPIID") as String
}
