/*
 * Holds the backend side of restock requests: an alias for the create operation, a mutation that
 * deletes a variant's request, and a query for the restock page that reports whether the variant
 * is requested. The delete mutation and the page query share requestedFields, whose flag field
 * binds its argument to the productVariantShopifyAPIID variable, so every operation that uses it
 * must declare and send that variable. Both operations keep the answer as a raw map through
 * JsonDataAdapter, and only the page query's Data reads a value out of it. Each also pairs its
 * document text with a compiled tree that must select the same fields.
 */
package app.garrerex

import app.announcement.query.RestockRequestCreateOperation
import app.apollo.JsonDataAdapter
import app.schema.adapters.GeneratedAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import shopify.schema.MobileAppProductRestockPushNotificationRequestDeletePayload
import shopify.schema.MutationType
import shopify.schema.ShopifyProductWithoutStorefrontApiType

/** The restock page's name for the backend's restock request ([RestockRequestCreateOperation]). */
typealias RestockRequestCreateMutation = RestockRequestCreateOperation

/**
 * The backend's restock request for a product's variant taken back
 * (mobileAppProductRestockPushNotificationRequestDelete): the product, with whether the variant
 * [productVariantShopifyAPIID] is requested now.
 */
class RestockRequestDeleteMutation(
    val input: MobileAppProductRestockPushNotificationRequestDeleteInput,
    val productVariantShopifyAPIID: String,
) : Mutation<RestockRequestDeleteMutation.Data> {
    override fun id(): String = "MobileAppProductRestockPushNotificationRequestDelete"

    override fun document(): String =
        "mutation MobileAppProductRestockPushNotificationRequestDelete(\$input: MobileAppProductRestockPushNotificationRequestDeleteInput!, " +
            "\$productVariantShopifyAPIID: String!) { mobileAppProductRestockPushNotificationRequestDelete(input: \$input) { productWithoutStorefrontAPI { " +
            "id isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \$productVariantShopifyAPIID) } } }"

    override fun name(): String = "MobileAppProductRestockPushNotificationRequestDelete"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // name writes the key and the adapter's toJson then writes the input object as its value,
        // so these two calls must stay in this order.
        writer.name("input")
        GeneratedAdapter.productVariantAdapter.obj().toJson(writer, customScalarAdapters, input)
        // Sent for the argument of the requested flag in requestedFields.
        writer.name("productVariantShopifyAPIID").value(productVariantShopifyAPIID)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
        listOf(
            CompiledField.Builder("mobileAppProductRestockPushNotificationRequestDelete", MobileAppProductRestockPushNotificationRequestDeletePayload.type)
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
                .selections(listOf(CompiledField.Builder("productWithoutStorefrontAPI", ShopifyProductWithoutStorefrontApiType.type.notNull()).selections(requestedFields).build()))
                .build(),
        ),
    ).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}

/**
 * The restock page's backend side: the product (productWithoutStorefrontAPI of its storefront id)
 * with whether the logged-in customer has asked to be told when the variant is back (false for a guest).
 */
data class RestockPageQuery(val productShopifyAPIID: String, val productVariantShopifyAPIID: String) : Query<RestockPageQuery.Data> {
    override fun id(): String = "GarrerexProductRestockPage"

    override fun document(): String =
        "query GarrerexProductRestockPage(\$productShopifyAPIID: String!, \$productVariantShopifyAPIID: String!) { viewer { id application { id mobileApp { id " +
            "product: productWithoutStorefrontAPI(shopifyAPIID: \$productShopifyAPIID) { id " +
            "isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \$productVariantShopifyAPIID) } } } } }"

    override fun name(): String = "GarrerexProductRestockPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Both ids are sent as String variables, matching the String! types that the document
        // declares.
        writer.name("productShopifyAPIID").value(productShopifyAPIID)
        writer.name("productVariantShopifyAPIID").value(productVariantShopifyAPIID)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = mobileAppRoot(
        CompiledField.Builder("productWithoutStorefrontAPI", ShopifyProductWithoutStorefrontApiType.type).alias("product")
            .arguments(listOf(CompiledArgument.Builder(SHOPIFY_API_ID).value(CompiledVariable("productShopifyAPIID")).build()))
            .selections(requestedFields).build(),
    )

    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** Whether the customer's request for the variant stands (false where the backend has no such product). */
        @Suppress("UNCHECKED_CAST")
        val requested: Boolean
            get() = ((mobileAppOf(json)["product"] as Map<String, Any?>?)?.get("isProductRestockPushNotificationRequested") as Boolean?) == true
    }

    private companion object {
        /**
         * This definition is built once and reused by every rootField call for the shopifyAPIID
         * argument.
         */
        val SHOPIFY_API_ID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("shopifyAPIID").build()
    }
}

/** The backend product's id and whether the variant of the variable productVariantShopifyAPIID is requested. */
private val requestedFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", IdType.type).build(),
    CompiledField.Builder("isProductRestockPushNotificationRequested", BooleanType.type)
        .arguments(listOf(CompiledArgument.Builder(ShopifyProductWithoutStorefrontApiType.restockRequestedProductVariantId).value(CompiledVariable("productVariantShopifyAPIID")).build()))
        .build(),
)
