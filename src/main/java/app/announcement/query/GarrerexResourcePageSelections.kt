/*
 * Builds the selection tree of a viewer query that reaches the mobile app and selects two things
 * from it: a page information banner and one resource page with its blocks. Fields use the
 * positional CompiledField constructor, where the fifth argument holds the field arguments and the
 * sixth the sub-selection. Both fragments reuse lists owned by ThemeSelections and
 * PageBlockSelections, so edits there change this tree too.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selection tree of the GarrerexResourcePageQuery: the resource-page information banner
 * (PageInformationBannerFragment = ThemeSelections) and the page $resourcePageID with its blocks
 * (GarrerexResourcePageBlockFragment = PageBlockSelections). Object properties initialize in
 * textual order, so each list is declared above the list that embeds it.
 */
object GarrerexResourcePageSelections {

    /**
     * The banner's own fields come only through the fragment, which applies when __typename is
     * MobileAppPageInformationBanner. This list itself selects no id, and the banner field that
     * embeds it is the one field in this tree not wrapped by TypeWrappers.
     */
    private val pageInformationBanner: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("MobileAppPageInformationBanner", listOf("MobileAppPageInformationBanner"), emptyList(), ThemeSelections.selections)
    )

    /**
     * The fragment names the abstract MobileAppResourcePageBlock but lists five concrete
     * typenames. A block whose __typename is not one of them gets only __typename, so a new block
     * type needs its typename added to this list before it receives PageBlockSelections.
     */
    private val nodes: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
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

    private val blocks: List<CompiledField> = listOf(
        CompiledField("nodes", TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(MobileAppResourcePageBlockType.type))), null, emptyList(), emptyList(), nodes)
    )

    /**
     * The page's blocks are reached through the blocks connection and its nodes list below, not as
     * a plain list on the page. blocks is passed no arguments.
     */
    private val resourcePage: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("name", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("blocks", TypeWrappers.b(MobileAppResourcePageBlockConnectionType.type), null, emptyList(), emptyList(), blocks)
    )

    /** The banner kind is fixed in the text; the page id is the $resourcePageID variable. */
    private val mobileApp: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "pageInformationBanner",
            MobileAppPageInformationBannerType.type,
            null,
            emptyList(),
            listOf(Argument(ShopifyMobileAppType.pageInformationBannerKindArgument, Optional.Present("RESOURCE_PAGE"))),
            pageInformationBanner
        ),
        CompiledField(
            "resourcePage",
            TypeWrappers.b(MobileAppResourcePageType.type),
            null,
            emptyList(),
            listOf(Argument(ShopifyMobileAppType.resourcePageIdArgument, Optional.Present(CompiledVariable("resourcePageID")))),
            resourcePage
        )
    )

    /**
     * application and viewer each select their own id next to their single child field, so every
     * object on the path viewer, application, mobileApp carries an id.
     */
    private val application: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("mobileApp", TypeWrappers.b(ShopifyMobileAppType.type), null, emptyList(), emptyList(), mobileApp)
    )

    private val viewerFields: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("application", TypeWrappers.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    /** Root selection: the viewer field. */
    val viewer: List<CompiledSelection> = listOf(
        CompiledField("viewer", TypeWrappers.b(ViewerType.type), null, emptyList(), emptyList(), viewerFields)
    )
}
