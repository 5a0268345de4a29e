/*
 * An Apollo Query that loads one released collection group by node id, with the first 100 of its
 * rows in ascending ORDER. document() is the text sent to the server. rootField() reuses the
 * selections found under released in GarrerexSearchPageQuerySelections, so the group's fields are
 * described as the search page describes them. The adapter keeps the response as a raw JSON map,
 * and Data.groups parses the rows from it with CollectionGroupRefAdapter on each read.
 */
package app.model

import app.announcement.query.GarrerexSearchPageQuerySelections
import app.apollo.JsonDataAdapter
import app.graphql.adapter.CollectionGroupRefAdapter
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
import shopify.schema.StringType

/**
 * The CollectionGroup page's query (MemberCardScreens.MemberCardDetail): the released collection
 * group that a search page group row names (node(id:)), with its groups and collections as the
 * search page selects them.
 */
data class ProgramMember(val id: String) : Query<ProgramMember.Data> {
    override fun id(): String = "GarrerexCollectionGroupPage"

    /**
     * node is aliased as group, and groups is selected only when the node is a
     * ShopifyReleasedDesignCollectionGroupList; the value fragments split each row into a group
     * row or a collection row by __typename.
     */
    override fun document(): String =
        "query GarrerexCollectionGroupPage(\$id: ID!, \$first: Int!) { group: node(id: \$id) { __typename ... on ShopifyReleasedDesignCollectionGroupList { id " +
            "groups(after: \"\", first: \$first, orderBy: { direction: ASC field: ORDER } ) { nodes { id value { __typename ...GarrerexSearchCollectionGroupValue } } } } } }" +
            "  fragment SearchGroupValueRow on ShopifyReleasedDesignCollectionGroupValueGroup { id shopifyReleasedDesignCollectionGroupID name }" +
            "  fragment SearchCollectionValueRow on ShopifyReleasedDesignCollectionGroupValueCollection { id collection { id shopifyAPIID title } }" +
            "  fragment GarrerexSearchCollectionGroupValue on ShopifyReleasedDesignCollectionGroupValue { __typename ... on ShopifyReleasedDesignCollectionGroupValueGroup { __typename ...SearchGroupValueRow } ... on ShopifyReleasedDesignCollectionGroupValueCollection { __typename ...SearchCollectionValueRow } }"

    override fun name(): String = "GarrerexCollectionGroupPage"

    /**
     * Only id and first are written, and first is fixed at 100, so rows past the hundredth are
     * never fetched; withDefaultValues is ignored.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
        writer.name("first").value(100)
    }

    /**
     * ::Data wraps the parsed data map, and the second lambda gives that map back from a Data.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    /**
     * The compiled selections must match document(): node aliased as group with the id variable,
     * __typename, and the RELEASED selections under the group list type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(
        listOf(
            CompiledField.Builder("node", ObjectType.Builder("Node").build()).alias("group")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
                .selections(listOf(CompiledField.Builder("__typename", StringType.type).build(), CompiledFragment.Builder("ShopifyReleasedDesignCollectionGroupList", listOf("ShopifyReleasedDesignCollectionGroupList")).selections(RELEASED).build()))
                .build(),
        ),
    ).build()

    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The group's rows; null for an id the backend does not know. */
        @Suppress("UNCHECKED_CAST")
        val groups: List<CollectionGroupRef.Node>?
            get() = (json["group"] as Map<String, Any?>?)?.takeIf { "groups" in it }?.let {
                // The group map is parsed again with the Released adapter on every read, and only
                // its groups.nodes is kept.
                CollectionGroupRefAdapter.Released.obj().fromJson(MapJsonReader(it), CustomScalarAdapters.Empty).groups.nodes
            }
    }

    /**
     * RELEASED uses !!, so the companion's first use throws a NullPointerException if the search
     * page's selections hold no field named released.
     */
    private companion object {
        /** The search page's `released { id groups {...} }` selections. */
        val RELEASED: List<CompiledSelection> = released(GarrerexSearchPageQuerySelections.selections)!!.selections

        /**
         * The search is depth-first over CompiledField children only and returns the first field
         * named released at any depth; selections inside a CompiledFragment are not searched.
         */
        fun released(selections: List<CompiledSelection>): CompiledField? =
            selections.filterIsInstance<CompiledField>().firstNotNullOfOrNull { if (it.name == "released") it else released(it.selections) }
    }
}
