/*
 * Holds two raffle queries: one reads a product's raffle for the logged-in customer, the other
 * reads a raffle result by its node id. Each gives document text, its one variable, an adapter
 * that keeps the answer as a raw map, and a compiled field tree for the same selection, built with
 * the scalar and field helpers and, for results, local inline fragments.
 * ProductRafflePageQuery.Data turns the map into a Raffle with parsed instants.
 * RaffleResultPageQuery.Data returns the result node map as it came, whose __typename names the
 * result type that matched.
 */
package app.garrerex

import app.graphql.selections.PaymentSelections
import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/** A product's raffle as its pages read it; [isApplied] and the rest are the logged-in customer's. */
data class Raffle(
    val id: String,
    val startsAt: Instant,
    val endsAt: Instant,
    val isApplied: Boolean,
    val isRegisteredOpenPushNotification: Boolean,
    val cartToApply: Map<String, Any?>?,
)

/** The raffle of the product [productShopifyAPIID] (the backend's record of the storefront product). */
data class ProductRafflePageQuery(val productShopifyAPIID: String) : Query<ProductRafflePageQuery.Data> {
    override fun id(): String = "GarrerexProductRafflePage"

    override fun document(): String =
        "query GarrerexProductRafflePage(\$productShopifyAPIID: String!) { viewer { id application { id mobileApp { id " +
            "productWithoutStorefrontAPI(shopifyAPIID: \$productShopifyAPIID) { id shopifyAPIID productRaffle { $RAFFLE_FIELDS } } } } } }"

    override fun name(): String = "GarrerexProductRafflePage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The product is looked up by its storefront API id, passed as a String rather than an ID.
        writer.name("productShopifyAPIID").value(productShopifyAPIID)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField {
        // Mirrors RAFFLE_FIELDS field by field, including the nested applicant and cartToApply
        // selections.
        val raffle = field("productRaffle", scalar("id"), scalar("startsAt"), scalar("endsAt"), scalar("isApplied"), scalar("isRegisteredOpenPushNotification"),
            field("applicant", scalar("id"), scalar("productVariantShopifyAPIID")), field("cartToApply", scalar("id"), scalar("createdAt"), scalar("expiresAt"), scalar("cartShopifyAPIID")))
        val product = CompiledField.Builder("productWithoutStorefrontAPI", ObjectType.Builder("ShopifyProductWithoutStorefrontAPI").build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("shopifyAPIID").build()).value(CompiledVariable("productShopifyAPIID")).build()))
            .selections(listOf(scalar("id"), scalar("shopifyAPIID"), raffle)).build()
        return mobileAppRoot(product)
    }

    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The product's raffle; null for a product sold without one. */
        @Suppress("UNCHECKED_CAST")
        val raffle: Raffle?
            get() {
                val mobileApp = mobileAppOf(json)
                // A product the backend does not know and a product without a raffle both give
                // null.
                val raffle = (mobileApp["productWithoutStorefrontAPI"] as Map<String, Any?>?)?.get("productRaffle") as Map<String, Any?>? ?: return null
                return Raffle(
                    raffle["id"] as String, Instant.parse(raffle["startsAt"] as String), Instant.parse(raffle["endsAt"] as String),
                    raffle["isApplied"] as Boolean, raffle["isRegisteredOpenPushNotification"] as Boolean, raffle["cartToApply"] as Map<String, Any?>?,
                )
            }
    }

    private companion object {
        const val RAFFLE_FIELDS = "id startsAt endsAt isApplied isRegisteredOpenPushNotification applicant { id productVariantShopifyAPIID } " +
            "cartToApply { id createdAt expiresAt cartShopifyAPIID }"
    }
}

/**
 * A raffle result by its id (node(id:)): a win with its checkout deadline, an offline-payment win
 * with the first commit's OfflinePaymentWinnerFragment (as the pickup mutation selects it), or a
 * wait; each with its applicant's variant.
 */
data class RaffleResultPageQuery(val resultId: String) : Query<RaffleResultPageQuery.Data> {
    override fun id(): String = "GarrerexProductRaffleResultPage"

    override fun document(): String =
        "query GarrerexProductRaffleResultPage(\$resultId: ID!) { node(id: \$resultId) { __typename " +
            "... on ShopifyRaffleWinnerResult { id checkoutDeadline isPaid applicant { id productVariantShopifyAPIID } } " +
            "... on ShopifyRaffleOfflinePaymentWinnerResult { id ...OfflinePaymentWinnerFragment } " +
            "... on ShopifyRaffleWaitingResult { id applicant { id productVariantShopifyAPIID } } } }" +
            "  fragment OfflinePaymentWinnerFragment on ShopifyRaffleOfflinePaymentWinnerResult { id isPickedUp applicant { id productVariantShopifyAPIID " +
            "product: productWithoutStorefrontAPI { id } } paymentMethodSetting { __typename id ... on ShopifyRafflePaymentMethodOfflineSetting { id " +
            "isPickupWindowOpen pickupStartDate pickupEndDate locationURL } } }"

    override fun name(): String = "GarrerexProductRaffleResultPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The result id is sent as the resultId variable, which node(id:) takes as an ID.
        writer.name("resultId").value(resultId)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField {
        // This one applicant selection is shared by the winner fragment and the waiting fragment.
        val applicant = field("applicant", scalar("id"), scalar("productVariantShopifyAPIID"))
        // Builds an inline fragment whose type condition and only possible type are both the given
        // type.
        fun on(type: String, vararg selections: CompiledSelection) = CompiledFragment.Builder(type, listOf(type)).selections(selections.toList()).build()
        return CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(
            listOf(
                CompiledField.Builder("node", ObjectType.Builder("Node").build())
                    .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("resultId")).build()))
                    .selections(
                        listOf(
                            scalar("__typename"),
                            on("ShopifyRaffleWinnerResult", scalar("id"), scalar("checkoutDeadline"), scalar("isPaid"), applicant),
                            on("ShopifyRaffleOfflinePaymentWinnerResult", *OFFLINE_WINNER.toTypedArray()),
                            on("ShopifyRaffleWaitingResult", scalar("id"), applicant),
                        ),
                    ).build(),
            ),
        ).build()
    }

    /** The answer as it came: [result] is the node, null for an id the backend does not know. */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val result: Map<String, Any?>? get() = json["node"] as Map<String, Any?>?
    }

    private companion object {
        /** The pickup mutation's OfflinePaymentWinnerFragment selections. */
        val OFFLINE_WINNER: List<CompiledSelection> = PaymentSelections.selections
    }
}
