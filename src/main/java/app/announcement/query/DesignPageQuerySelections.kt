/*
 * Declares, innermost first, the compiled field tree of the DesignPage query, running from viewer
 * through application, mobileApp and designPage down to the block nodes. Every level also asks for
 * id beside its child. The block nodes' own fields come from DesignPageBlockSelections.selections,
 * so editing that list changes this query's response shape as well.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selection tree of the DesignPage query: the design page $designPageID, its name and its blocks
 * (DesignPageBlockSelections: collections, collection products and carousel banners). Object
 * properties initialize in textual order, so each list is declared above the list that embeds it.
 */
object DesignPageQuerySelections {

    /**
     * The nodes type wraps the block type in three TypeWrappers calls, b around a around b; the
     * block selections are the shared list itself, passed by reference.
     */
    private val blocks: List<CompiledField> = listOf(
        CompiledField(
            "nodes",
            TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(MobileAppDesignPageBlockType.type))),
            null,
            emptyList(),
            emptyList(),
            DesignPageBlockSelections.selections
        )
    )

    /**
     * A page gives its id, its name and its block connection, and only the connection's nodes are
     * asked for.
     */
    private val designPage: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("name", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("blocks", TypeWrappers.b(MobileAppDesignPageBlockConnectionType.type), null, emptyList(), emptyList(), blocks)
    )

    /**
     * designPage is the only field here with an argument: designPageIdArgument, bound to the
     * $designPageID variable through Optional.Present.
     */
    private val mobileApp: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "designPage",
            TypeWrappers.b(MobileAppDesignPageType.type),
            null,
            emptyList(),
            listOf(Argument(ShopifyMobileAppType.designPageIdArgument, Optional.Present(CompiledVariable("designPageID")))),
            designPage
        )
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
     * The public root holds only viewer, and the private lists above are reachable only through
     * it.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField("viewer", TypeWrappers.b(ViewerType.type), null, emptyList(), emptyList(), viewer)
    )
}
