package app.announcement.query

import app.graphql.selections.PageBlockSelections
import app.graphql.selections.ThemeSelections
import shopify.schema.ApplicationType
import shopify.schema.IdType
import shopify.schema.MobileAppPageInformationBannerType
import shopify.schema.MobileAppResourcePageBlockConnectionType
import shopify.schema.MobileAppResourcePageBlockType
import shopify.schema.MobileAppResourcePageType
import shopify.schema.ShopifyMobileAppType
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
 * Selection tree of the GarrerexResourcePageQuery: the resource-page information banner
 * (PageInformationBannerFragment = ThemeSelections) and the page $resourcePageID with its blocks
 * (GarrerexResourcePageBlockFragment = PageBlockSelections). Object properties initialize in
 * textual order, so each list is declared above the list that embeds it.
 */
object GarrerexResourcePageSelections {

    private val pageInformationBanner: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        j_2("MobileAppPageInformationBanner", listOf("MobileAppPageInformationBanner"), emptyList(), ThemeSelections.selections)
    )

    private val nodes: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        j_2(
            "MobileAppResourcePageBlock",
            listOf(
                "MobileAppResourcePageBlockDesignPage", "MobileAppResourcePageBlockShopifyCollection",
                "MobileAppResourcePageBlockResourcePage", "MobileAppResourcePageBlockWeb",
                "MobileAppResourcePageBlockOfflineStore"
            ),
            emptyList(),
            PageBlockSelections.selections
        )
    )

    private val blocks: List<i_2> = listOf(
        i_2("nodes", l_2.b(l_2.a(l_2.b(MobileAppResourcePageBlockType.type))), null, emptyList(), emptyList(), nodes)
    )

    private val resourcePage: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("name", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("blocks", l_2.b(MobileAppResourcePageBlockConnectionType.type), null, emptyList(), emptyList(), blocks)
    )

    /** The banner kind is fixed in the text; the page id is the $resourcePageID variable. */
    private val mobileApp: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "pageInformationBanner",
            MobileAppPageInformationBannerType.type,
            null,
            emptyList(),
            listOf(g_2(ShopifyMobileAppType.pageInformationBannerKindArgument, J_2("RESOURCE_PAGE"))),
            pageInformationBanner
        ),
        i_2(
            "resourcePage",
            l_2.b(MobileAppResourcePageType.type),
            null,
            emptyList(),
            listOf(g_2(ShopifyMobileAppType.resourcePageIdArgument, J_2(q_2("resourcePageID")))),
            resourcePage
        )
    )

    private val application: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("mobileApp", l_2.b(ShopifyMobileAppType.type), null, emptyList(), emptyList(), mobileApp)
    )

    private val viewerFields: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("application", l_2.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    /** Root selection: the viewer field. */
    val viewer: List<p_2> = listOf(
        i_2("viewer", l_2.b(ViewerType.type), null, emptyList(), emptyList(), viewerFields)
    )
}
