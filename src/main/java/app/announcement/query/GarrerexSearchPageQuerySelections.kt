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
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selection tree of the GarrerexSearchPage query: the released collection groups of the app
 * design, first $first in ORDER ASC, each value a group (SearchGroupValueRow) or a collection
 * (SearchCollectionValueRow = CollectionSelections). Object properties initialize in textual
 * order, so each list is declared above the list that embeds it.
 */
object GarrerexSearchPageQuerySelections {

    private val searchGroupValueRow: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("shopifyReleasedDesignCollectionGroupID", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("name", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    /** The GarrerexSearchCollectionGroupValue fragment. */
    private val searchCollectionGroupValue: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        j_2(
            "ShopifyReleasedDesignCollectionGroupValueGroup",
            listOf("ShopifyReleasedDesignCollectionGroupValueGroup"),
            emptyList(),
            listOf(
                i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                j_2(
                    "ShopifyReleasedDesignCollectionGroupValueGroup",
                    listOf("ShopifyReleasedDesignCollectionGroupValueGroup"),
                    emptyList(),
                    searchGroupValueRow
                )
            )
        ),
        j_2(
            "ShopifyReleasedDesignCollectionGroupValueCollection",
            listOf("ShopifyReleasedDesignCollectionGroupValueCollection"),
            emptyList(),
            listOf(
                i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
                j_2(
                    "ShopifyReleasedDesignCollectionGroupValueCollection",
                    listOf("ShopifyReleasedDesignCollectionGroupValueCollection"),
                    emptyList(),
                    CollectionSelections.selections
                )
            )
        )
    )

    private val value: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        j_2(
            "ShopifyReleasedDesignCollectionGroupValue",
            listOf("ShopifyReleasedDesignCollectionGroupValueGroup", "ShopifyReleasedDesignCollectionGroupValueCollection"),
            emptyList(),
            searchCollectionGroupValue
        )
    )

    private val nodes: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("value", l_2.b(ShopifyReleasedDesignCollectionGroupValueType.type), null, emptyList(), emptyList(), value)
    )

    private val groups: List<i_2> = listOf(
        i_2(
            "nodes",
            l_2.b(l_2.a(l_2.b(ShopifyReleasedDesignCollectionGroupType.type))),
            null,
            emptyList(),
            emptyList(),
            nodes
        )
    )

    /** The groups argument is fixed in the text: after "", first $first, ORDER ascending. */
    private val released: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "groups",
            l_2.b(ShopifyReleasedDesignCollectionGroupConnectionType.type),
            null,
            emptyList(),
            listOf(
                g_2(ShopifyAppReleasedDesignCollectionGroupType.afterArgument, J_2("")),
                g_2(ShopifyAppReleasedDesignCollectionGroupType.firstArgument, J_2(q_2("first"))),
                g_2(
                    ShopifyAppReleasedDesignCollectionGroupType.orderByArgument,
                    J_2(mapOf("direction" to "ASC", "field" to "ORDER"))
                )
            ),
            groups
        )
    )

    private val collectionGroup: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("released", l_2.b(ShopifyAppReleasedDesignCollectionGroupType.type), null, emptyList(), emptyList(), released)
    )

    private val design: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("collectionGroup", l_2.b(ShopifyAppDesignCollectionGroupType.type), null, emptyList(), emptyList(), collectionGroup)
    )

    private val mobileApp: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("design", l_2.b(ShopifyDesignType.type), null, emptyList(), emptyList(), design)
    )

    private val application: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("mobileApp", l_2.b(ShopifyMobileAppType.type), null, emptyList(), emptyList(), mobileApp)
    )

    private val viewer: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("application", l_2.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    val selections: List<p_2> = listOf(
        i_2("viewer", l_2.b(ViewerType.type), null, emptyList(), emptyList(), viewer)
    )
}
