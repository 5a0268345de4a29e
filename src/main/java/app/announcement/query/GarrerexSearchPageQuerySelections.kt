/*
 * Describes the selection tree of a viewer query that walks viewer, application, mobileApp,
 * design, collectionGroup and released down to a page of released collection groups, each with one
 * value. The value is polymorphic. An abstract fragment narrows it to the two concrete value
 * types, and each of those nests a second fragment with the same type condition that holds the
 * real fields. Only the page size is a variable; the other groups arguments are literals, so
 * changing them means editing this tree and the operation text together.
 */
package app.announcement.query

import app.graphql.selections.CollectionSelections
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.ShopifyAppDesignCollectionGroupType
import shopify.schema.ShopifyAppReleasedDesignCollectionGroupType
import shopify.schema.ShopifyDesignType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.ShopifyReleasedDesignCollectionGroupConnectionType
import shopify.schema.ShopifyReleasedDesignCollectionGroupType
import shopify.schema.ShopifyReleasedDesignCollectionGroupValueType
import shopify.schema.StringType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selection tree of the GarrerexSearchPage query: the released collection groups of the app
 * design, first $first in ORDER ASC, each value a group (SearchGroupValueRow) or a collection
 * (SearchCollectionValueRow = CollectionSelections). Object properties initialize in textual
 * order, so each list is declared above the list that embeds it.
 */
object GarrerexSearchPageQuerySelections {

    /**
     * Fields of a group-type value. shopifyReleasedDesignCollectionGroupID is a second id field,
     * separate from the value's own id. These fields are selected only when the value's __typename
     * is ShopifyReleasedDesignCollectionGroupValueGroup.
     */
    private val searchGroupValueRow: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("shopifyReleasedDesignCollectionGroupID", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("name", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    /** The GarrerexSearchCollectionGroupValue fragment. */
    private val searchCollectionGroupValue: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "ShopifyReleasedDesignCollectionGroupValueGroup",
            listOf("ShopifyReleasedDesignCollectionGroupValueGroup"),
            emptyList(),
            listOf(
                CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "ShopifyReleasedDesignCollectionGroupValueGroup",
                    listOf("ShopifyReleasedDesignCollectionGroupValueGroup"),
                    emptyList(),
                    searchGroupValueRow
                )
            )
        ),
        CompiledFragment(
            "ShopifyReleasedDesignCollectionGroupValueCollection",
            listOf("ShopifyReleasedDesignCollectionGroupValueCollection"),
            emptyList(),
            listOf(
                CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "ShopifyReleasedDesignCollectionGroupValueCollection",
                    listOf("ShopifyReleasedDesignCollectionGroupValueCollection"),
                    emptyList(),
                    CollectionSelections.selections
                )
            )
        )
    )

    /**
     * The outer fragment lists both concrete value typenames, so it applies to either one; inside
     * it, the concrete fragments pick the fields. Example: a value with __typename
     * ShopifyReleasedDesignCollectionGroupValueCollection passes the outer fragment, skips the
     * group fragment and receives CollectionSelections. A value with any other typename gets only
     * __typename.
     */
    private val value: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "ShopifyReleasedDesignCollectionGroupValue",
            listOf("ShopifyReleasedDesignCollectionGroupValueGroup", "ShopifyReleasedDesignCollectionGroupValueCollection"),
            emptyList(),
            searchCollectionGroupValue
        )
    )

    /**
     * Each group node carries its id and exactly one value field. The only name selected for a
     * group is the one inside a group-type value.
     */
    private val nodes: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", TypeWrappers.b(ShopifyReleasedDesignCollectionGroupValueType.type), null, emptyList(), emptyList(), value)
    )

    /**
     * The nodes list of the groups connection. No cursor or page information is selected here, so
     * the response itself carries nothing to request a following page with.
     */
    private val groups: List<CompiledField> = listOf(
        CompiledField(
            "nodes",
            TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(ShopifyReleasedDesignCollectionGroupType.type))),
            null,
            emptyList(),
            emptyList(),
            nodes
        )
    )

    /** The groups argument is fixed in the text: after "", first $first, ORDER ascending. */
    private val released: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "groups",
            TypeWrappers.b(ShopifyReleasedDesignCollectionGroupConnectionType.type),
            null,
            emptyList(),
            listOf(
                Argument(ShopifyAppReleasedDesignCollectionGroupType.afterArgument, Optional.Present("")),
                Argument(ShopifyAppReleasedDesignCollectionGroupType.firstArgument, Optional.Present(CompiledVariable("first"))),
                Argument(
                    ShopifyAppReleasedDesignCollectionGroupType.orderByArgument,
                    Optional.Present(mapOf("direction" to "ASC", "field" to "ORDER"))
                )
            ),
            groups
        )
    )

    /**
     * From here up to viewer, each level selects its id plus its single child field, so every
     * object on the path to released is identified by id.
     */
    private val collectionGroup: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("released", TypeWrappers.b(ShopifyAppReleasedDesignCollectionGroupType.type), null, emptyList(), emptyList(), released)
    )

    private val design: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("collectionGroup", TypeWrappers.b(ShopifyAppDesignCollectionGroupType.type), null, emptyList(), emptyList(), collectionGroup)
    )

    private val mobileApp: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("design", TypeWrappers.b(ShopifyDesignType.type), null, emptyList(), emptyList(), design)
    )

    private val application: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("mobileApp", TypeWrappers.b(ShopifyMobileAppType.type), null, emptyList(), emptyList(), mobileApp)
    )

    private val viewer: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("application", TypeWrappers.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    /**
     * The only public member and the root of the tree. Because the first argument deeper down is
     * bound to a variable, the operation text must declare $first.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField("viewer", TypeWrappers.b(ViewerType.type), null, emptyList(), emptyList(), viewer)
    )
}
