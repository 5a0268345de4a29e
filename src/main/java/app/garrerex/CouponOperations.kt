/*
 * Builds GraphQL operations whose answers are kept as raw JSON maps instead of generated models.
 * The helpers assemble compiled selections, and mobileAppOf walks an answer down to
 * viewer.application.mobileApp. UseCouponTicketMutation and PassTicketsQuery each pair a document
 * string with a rootField tree that repeats the same selection. Each one's Data holds the answer
 * map through a JsonDataAdapter. PassTicketsQuery.Data turns that map into PassTicket values only
 * when tickets is read.
 */
package app.garrerex

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.StringType

/** An object field [name] with [selections], for the JSON-read operations. */
internal fun field(name: String, vararg selections: CompiledSelection) =
    CompiledField.Builder(name, ObjectType.Builder(name).build()).selections(selections.toList()).build()

/**
 * Only a field named exactly "id" gets IdType; every other name, whatever the server sends for it,
 * is typed as StringType.
 */
internal fun scalar(name: String) = CompiledField.Builder(name, if (name == "id") IdType.type else StringType.type).build()

/** A backend query's root: viewer { application { mobileApp { id [selections] } } }, as the JSON-read queries select it. */
internal fun mobileAppRoot(vararg selections: CompiledSelection): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build())
    .selections(listOf(field("viewer", scalar("id"), field("application", scalar("id"), field("mobileApp", scalar("id"), *selections))))).build()

/** The mobileApp of a backend answer read as JSON (viewer.application.mobileApp). */
@Suppress("UNCHECKED_CAST")
internal fun mobileAppOf(json: Map<String, Any?>): Map<String, Any?> =
    ((json["viewer"] as Map<String, Any?>)["application"] as Map<String, Any?>)["mobileApp"] as Map<String, Any?>

/** Uses one of the customer's coupon tickets at a store (useShopifyMobileAppCouponTicket), answering the ticket as it now is. */
data class UseCouponTicketMutation(val couponTicketID: String) : Mutation<UseCouponTicketMutation.Data> {
    // id() and name() both return the operation name used in the document.
    override fun id(): String = "UseShopifyMobileAppCouponTicket"

    // The single $input variable is filled by serializeVariables, so the two must keep the same
    // shape.
    override fun document(): String =
        "mutation UseShopifyMobileAppCouponTicket(\$input: UseShopifyMobileAppCouponTicketInput!) { useShopifyMobileAppCouponTicket(input: \$input) { couponTicket { id usedAt isAvailable } } }"

    override fun name(): String = "UseShopifyMobileAppCouponTicket"

    // The result is {"input": {"couponTicketID": <id>}}; withDefaultValues and the scalar adapters
    // are not consulted.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject().name("couponTicketID").value(couponTicketID).endObject()
    }

    // Data is built straight from the answer map, and the adapter reads the map back through json
    // to write it.
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    // Mirrors document(): couponTicket with id, usedAt and isAvailable under
    // useShopifyMobileAppCouponTicket.
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build())
        .selections(listOf(field("useShopifyMobileAppCouponTicket", field("couponTicket", scalar("id"), scalar("usedAt"), scalar("isAvailable"))))).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}

/** A pass ticket of the customer, shown at a store by its code. */
data class PassTicket(
    val id: String,
    val title: String,
    val description: String,
    val code: String,
    val usedAt: String?,
    val isExpired: Boolean,
    val availableAt: String,
    val expiresAt: String?,
)

/** The logged-in customer's pass tickets (none for a guest). */
object PassTicketsQuery : Query<PassTicketsQuery.Data> {
    override fun id(): String = "GarrerexPassTickets"

    override fun document(): String =
        "query GarrerexPassTickets { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id " +
            "passTickets(first: 50) { nodes { id title description code usedAt isExpired availableAt expiresAt } } } } } } }"

    override fun name(): String = "GarrerexPassTickets"

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField {
        // nodes is typed as a non-null list of non-null tickets, matching the eight scalars
        // selected in document().
        val node = CompiledField.Builder("nodes", ObjectType.Builder("ShopifyMobileAppPassTicket").build().notNull().list().notNull())
            .selections(listOf("id", "title", "description", "code", "usedAt", "isExpired", "availableAt", "expiresAt").map(::scalar)).build()
        // The alias "customer" matches the document, so the answer's JSON key is customer, which
        // is what Data.tickets reads.
        val customer = CompiledField.Builder("customerWithoutStorefrontAPI", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build()).alias("customer")
            .selections(listOf(scalar("id"), field("passTickets", node))).build()
        return mobileAppRoot(customer)
    }

    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The tickets in the backend's order; empty for a guest. */
        @Suppress("UNCHECKED_CAST")
        val tickets: List<PassTicket>
            get() {
                // mobileAppOf casts viewer and application as non-null, so an answer without them
                // throws here rather than giving an empty list.
                val mobileApp = mobileAppOf(json)
                // Each step is a nullable cast: a null customer (a guest) or a missing passTickets
                // or nodes gives null, and orEmpty turns that into no tickets.
                val nodes = ((mobileApp["customer"] as Map<String, Any?>?)?.get("passTickets") as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?
                return nodes.orEmpty().map {
                    // Non-null fields use non-null casts, so a node with a null or missing id,
                    // title, description, code, isExpired or availableAt throws.
                    PassTicket(
                        it["id"] as String, it["title"] as String, it["description"] as String, it["code"] as String,
                        it["usedAt"] as String?, it["isExpired"] as Boolean, it["availableAt"] as String, it["expiresAt"] as String?,
                    )
                }
            }
    }
}
