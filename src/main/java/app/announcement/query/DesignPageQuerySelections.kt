package app.announcement.query

import app.graphql.selections.DesignPageBlockSelections
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.MobileAppDesignPageBlockConnectionType
import shopify.schema.MobileAppDesignPageBlockType
import shopify.schema.MobileAppDesignPageType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selection tree of the DesignPage query: the design page $designPageID, its name and its blocks
 * (DesignPageBlockSelections: collections, collection products and carousel banners). Object
 * properties initialize in textual order, so each list is declared above the list that embeds it.
 */
object DesignPageQuerySelections {

    private val blocks: List<i_2> = listOf(
        i_2(
            "nodes",
            l_2.b(l_2.a(l_2.b(MobileAppDesignPageBlockType.type))),
            null,
            emptyList(),
            emptyList(),
            DesignPageBlockSelections.selections
        )
    )

    private val designPage: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("name", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("blocks", l_2.b(MobileAppDesignPageBlockConnectionType.type), null, emptyList(), emptyList(), blocks)
    )

    private val mobileApp: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "designPage",
            l_2.b(MobileAppDesignPageType.type),
            null,
            emptyList(),
            listOf(g_2(ShopifyMobileAppType.designPageIdArgument, J_2(q_2("designPageID")))),
            designPage
        )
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
