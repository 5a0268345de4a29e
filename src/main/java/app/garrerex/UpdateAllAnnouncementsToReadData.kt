/*
 * Defines a mutation with no variables, together with the typed model its answer is read into. The
 * document goes out as a fixed string, and UpdateAllAnnouncementsToReadAdapter turns the response
 * into UpdateAllAnnouncementsToReadData. rootField repeats the same nesting as CompiledFields, so
 * the payload, the customer, its id and its unread count must appear in the same shape in both.
 */
package app.garrerex

import app.graphql.adapter.UpdateAllAnnouncementsToReadAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.NumberType

/** updateAllShopifyAnnouncementsToAlreadyRead's answer (UpdateAllAnnouncementsToReadAdapter). */
data class UpdateAllAnnouncementsToReadData(val updateAllShopifyAnnouncementsToAlreadyRead: AnnouncementsReadResult) : Mutation.Data

/** The payload: the customer, with the unread count the backend now holds. */
data class AnnouncementsReadResult(val customer: ReadCustomer?) {
    /**
     * The unread count is a plain Int, so the response must always carry it whenever customer is
     * present; only the customer itself may be null.
     */
    data class ReadCustomer(val id: String, val announcementUnreadCount: Int)
}

/**
 * Marks all the logged-in customer's announcements read (updateAllShopifyAnnouncementsToAlreadyRead,
 * whose document the first commit lacks: written from UpdateAllAnnouncementsToReadAdapter).
 */
object UpdateAllAnnouncementsToReadMutation : Mutation<UpdateAllAnnouncementsToReadData> {
    /**
     * The id and the name are the same literal, which is also the operation name inside the
     * document.
     */
    override fun id(): String = "UpdateAllShopifyAnnouncementsToAlreadyRead"

    override fun document(): String =
        "mutation UpdateAllShopifyAnnouncementsToAlreadyRead { updateAllShopifyAnnouncementsToAlreadyRead { customer { id announcementUnreadCount } } }"

    override fun name(): String = "UpdateAllShopifyAnnouncementsToAlreadyRead"

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<UpdateAllAnnouncementsToReadData> = UpdateAllAnnouncementsToReadAdapter.obj()

    /**
     * Starts from the root field "data" of the Mutation type. Below it, customer is typed
     * ShopifyCustomerWithoutStorefrontAPI, id is typed IdType and the count is typed NumberType,
     * following the document field by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
        listOf(
            CompiledField.Builder("updateAllShopifyAnnouncementsToAlreadyRead", ObjectType.Builder("UpdateAllShopifyAnnouncementsToAlreadyReadPayload").build()).selections(
                listOf(
                    CompiledField.Builder("customer", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build()).selections(
                        listOf(CompiledField.Builder("id", IdType.type).build(), CompiledField.Builder("announcementUnreadCount", NumberType.type).build()),
                    ).build(),
                ),
            ).build(),
        ),
    ).build()
}
