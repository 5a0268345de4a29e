/*
 * Holds two point log queries: one for the logged-in customer's approved and pending logs, and one
 * for a single approved log by id. The list query's tree is built from PointLogsSelections and
 * PendingPointLogsSelections. The detail query borrows its inline fragment from the same
 * PointLogsSelections, so a detail page asks for the same log fields as a list entry. Answers
 * arrive as raw maps: the list query decodes its point through PointsAccountAdapter, while the
 * detail query returns the node map as it came.
 */
package app.garrerex

import app.apollo.JsonDataAdapter
import app.graphql.adapter.PointsAccountAdapter
import app.graphql.selections.PendingPointLogsSelections
import app.graphql.selections.PointLogsSelections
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
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import shopify.schema.IdType
import shopify.schema.StringType

/**
 * The logged-in customer's approved and pending point logs, newest first: the VIP app's point
 * (viewer.application.vipApp.point) on the first commit's PointLogsSelections and
 * PendingPointLogsSelections, read by its PointsAccountAdapter.
 */
object PointLogsQuery : Query<PointLogsQuery.Data> {
    override fun id(): String = "PointLogs"

    override fun document(): String =
        "query PointLogs { viewer { id application { id vipApp { id point { __typename id " +
            "pointLogs(first: 200, orderBy: { field: CREATED_AT, direction: DESC }) { nodes { __typename id ... on ShopifyVIPAppPointLog { id title point createdAt displayExpiredAt isExpired } } } " +
            "pendingPointLogs(first: 200, orderBy: { field: CREATED_AT, direction: DESC }) { nodes { __typename id ... on ShopifyVIPAppPointAddOrderPendingLog { id title point createdAt } } } " +
            "} } } } }"

    override fun name(): String = "PointLogs"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField {
        // This local helper prepends an id selection to every object it builds, so viewer,
        // application, vipApp and point each select id, as the document does.
        fun field(name: String, type: String, selections: List<CompiledSelection>) =
            CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(listOf(CompiledField.Builder("id", IdType.type).build()) + selections).build()
        // point gets __typename, followed by the approved and then the pending log selections, in
        // the document's order.
        val point = field("point", "ShopifyVIPAppPoint", listOf(CompiledField.Builder("__typename", StringType.type).build()) + PointLogsSelections.selections + PendingPointLogsSelections.selections)
        return CompiledField.Builder("data", ObjectType.Builder("Query").build())
            .selections(listOf(field("viewer", "User", listOf(field("application", "Application", listOf(field("vipApp", "ShopifyVIPApp", listOf(point)))))))).build()
    }

    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The point with its logs, as the first commit's PointsAccountAdapter reads it. */
        @Suppress("UNCHECKED_CAST")
        val point: PageLogState
            get() {
                // viewer, application and vipApp are cast as non-null, so an answer missing any of
                // them throws before decoding.
                val vipApp = ((json["viewer"] as Map<String, Any?>)["application"] as Map<String, Any?>)["vipApp"] as Map<String, Any?>
                // The point map is read through a MapJsonReader by PointsAccountAdapter with no
                // custom scalar adapters, building a new PageLogState on every access.
                return PointsAccountAdapter.obj().fromJson(MapJsonReader(vipApp["point"] as Map<String, Any?>), CustomScalarAdapters.Empty)
            }
    }
}

/** An approved point log by its id (node(id:)), with the fields of the log list's entries. */
data class PointLogDetailPageQuery(val pointLogId: String) : Query<PointLogDetailPageQuery.Data> {
    override fun id(): String = "GarrerexPointLogDetailPage"

    override fun document(): String =
        "query GarrerexPointLogDetailPage(\$pointLogId: ID!) { pointLog: node(id: \$pointLogId) { __typename " +
            "... on ShopifyVIPAppPointLog { id title point createdAt displayExpiredAt isExpired } } }"

    override fun name(): String = "GarrerexPointLogDetailPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("pointLogId").value(pointLogId)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(
        listOf(
            CompiledField.Builder("node", ObjectType.Builder("Node").build()).alias("pointLog")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("pointLogId")).build()))
                .selections(listOf(CompiledField.Builder("__typename", StringType.type).build()) + LOG_FRAGMENT)
                .build(),
        ),
    ).build()

    /** The answer as it came; [pointLog] is null for an id the backend does not know. */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val pointLog: Map<String, Any?>? get() = json["pointLog"] as Map<String, Any?>?
    }

    private companion object {
        /** The log list's `... on ShopifyVIPAppPointLog { ... }` (PointLogsSelections' nodes). */
        val LOG_FRAGMENT: List<CompiledSelection> =
            ((PointLogsSelections.selections.first { (it as? CompiledField)?.name == "pointLogs" } as CompiledField).selections.first() as CompiledField)
                .selections.filterIsInstance<CompiledFragment>()
    }
}
