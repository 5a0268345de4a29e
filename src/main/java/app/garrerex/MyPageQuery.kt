package app.garrerex

import app.graphql.adapter.LocalizedTitleAdapter
import app.graphql.adapter.TicketStatusAdapter
import app.graphql.selections.MobileAppSelections
import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.QueryType
import shopify.schema.ViewerType

/**
 * The backend's my page (the Account tab): the application's mobile app with the customer's point
 * summary and the my-page menu (myPageCustomerActions, first 6), on the first commit's
 * MobileAppSelections.
 */
class MyPageQuery : Query<MyPageQuery.Data> {
    override fun id(): String = "GarrerexMyPage"

    override fun document(): String =
        "query GarrerexMyPage { viewer { id application { __typename id mobileApp { id " +
            "customer: customerWithoutStorefrontAPI { id announcementUnreadCount expiresPointWithinDays(days: 14) approvedPoint currentRankRule { id name } } " +
            "addon { id isTicketInstalled: isInstalled(addon: TICKET) isQRCodePromotionInstalled: isInstalled(addon: QR_CODE_PROMOTION) } " +
            "myPageCustomerActions(first: 6) { nodes { id titleJapanese titleEnglish action icon iconImageURL url } } } ... on Application { id } } } }"

    override fun name(): String = "GarrerexMyPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(
        listOf(
            CompiledField.Builder("viewer", ViewerType.type.notNull()).selections(
                listOf(
                    CompiledField.Builder("id", IdType.type.notNull()).build(),
                    CompiledField.Builder("application", ApplicationType.type.notNull()).selections(MobileAppSelections.fields).build(),
                ),
            ).build(),
        ),
    ).build()

    override fun equals(other: Any?): Boolean = other is MyPageQuery

    override fun hashCode(): Int = MyPageQuery::class.hashCode()

    /** The answer as it came (the cache writes it back whole), with what the my page reads. */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        private val mobileApp: Map<String, Any?>
            get() = mobileAppOf(json)

        /** The logged-in customer's approved points and rank name; null for a guest. */
        @Suppress("UNCHECKED_CAST")
        val customer: Pair<Int, String>?
            get() = (mobileApp["customer"] as Map<String, Any?>?)?.let {
                (it["approvedPoint"] as Number).toInt() to (it["currentRankRule"] as Map<String, Any?>)["name"] as String
            }

        /** Whether the shop has the ticket add-on and the QR code promotion add-on. */
        @Suppress("UNCHECKED_CAST")
        val addons: Pair<Boolean, Boolean>
            get() = (mobileApp["addon"] as Map<String, Any?>?)?.let { TicketStatusAdapter.obj().fromJson(MapJsonReader(it), CustomScalarAdapters.Empty) }
                .let { (it?.isTicketInstalled == true) to (it?.isQRCodePromotionInstalled == true) }

        /** The my-page menu's entries, in the backend's order. */
        @Suppress("UNCHECKED_CAST")
        val actions: List<LocalizedTitle>
            get() = ((mobileApp["myPageCustomerActions"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>)
                .map { LocalizedTitleAdapter.obj().fromJson(MapJsonReader(it), CustomScalarAdapters.Empty) }
    }
}
