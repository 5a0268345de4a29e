/*
 * Builds the selection tree for a carousel block on a design page: id, a banners connection and an
 * imageRatio float. banners is read through nodes, a non-null list of non-null DesignPageBlockType
 * values. Each node is matched by __typename against seven inline fragments, one per banner kind.
 * Those fragments take their fields from CarouselBannerWeb, Product, Page, Plain, ResourcePage,
 * FilterState and NodeTypes. Reading those objects' selections here initializes them first, so
 * this object depends on all of them being buildable. Each kind's list is assembled before the
 * nodes Field, and nodes before banners, because every Field and fragment takes finished children.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import selectionhelpers.TypeWrappers
import shopify.schema.BannerConnectionType
import shopify.schema.DesignPageBlockType
import shopify.schema.FloatType
import shopify.schema.IdType
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as AdapterUtils

object DesignPageCarouselBlock {
    @JvmField
    val selections: List<Selection> = run {
        // One StringType instance is reused for every __typename Field in this object.
        val stringType = StringType.INSTANCE
        // Each kind gets its own __typename Field. This one heads the Web kind's list, which pairs
        // it with a fragment of the same type condition.
        val webTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // webSelections is placed inside the Web fragment at the nodes level, so its own Web
        // fragment repeats the same type condition one level deeper. Both fragments carry the
        // string MobileAppDesignPageBlockCarouselBannerWeb, so a Web node passes through both
        // levels. It ends up with __typename plus CarouselBannerWeb's six fields: id, url, kind,
        // image, isOpenExternalBrowser and analyticsKey.
        val webSelections = listOf(
            webTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerWeb",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerWeb",
                    "MobileAppDesignPageBlockCarouselBannerWeb",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                CarouselBannerWeb.selections
            )
        )
        val productTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // The Product kind uses the same two-level shape. Its innermost selections are
        // CarouselBannerProduct's five fields, including the nested product and image objects.
        val productSelections = listOf(
            productTypenameField,
            InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerProduct",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerProduct",
                    "MobileAppDesignPageBlockCarouselBannerProduct",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                CarouselBannerProduct.selections
            )
        )
        // Collection kind's __typename. Each kind's list repeats this pattern: a fresh __typename
        // Field followed by one inline fragment.
        val collectionTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // The Collection kind takes its fields from FilterState.selections rather than from a
        // CarouselBanner object. Any change to FilterState's tree therefore changes what a
        // Collection banner node yields.
        val collectionSelections = listOf(
            collectionTypenameField,
            InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerCollection",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerCollection",
                    "MobileAppDesignPageBlockCarouselBannerCollection",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                FilterState.selections
            )
        )
        val pageTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // Page kind: CarouselBannerPage's five fields. The pageKind enum reaches this block
        // through this kind.
        val pageSelections = listOf(
            pageTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerPage",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerPage",
                    "MobileAppDesignPageBlockCarouselBannerPage",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                CarouselBannerPage.selections
            )
        )
        val plainTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // Plain kind: the three fields of CarouselBannerPlain, with no analyticsKey at that level.
        val plainSelections = listOf(
            plainTypenameField,
            InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerPlain",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerPlain",
                    "MobileAppDesignPageBlockCarouselBannerPlain",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                CarouselBannerPlain.selections
            )
        )
        // ResourcePage kind: CarouselBannerResourcePage's four fields, whose resourcePage child is
        // reduced to its id.
        val resourceTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // Unlike the other six kind lists, the inner fragment here gets its possibleTypes as a
        // literal one-element list instead of from typeConditionFields. The outer ResourcePage
        // fragment under nodes still uses typeConditionFields.
        val resourceSelections = listOf(
            resourceTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerResourcePage",
                listOf("MobileAppDesignPageBlockCarouselBannerResourcePage"),
                emptyList(),
                CarouselBannerResourcePage.selections
            )
        )
        val designPageTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // DesignPage kind: the inner fragment reads NodeTypes.selections. This is the last of the
        // seven kinds, and it matches the last fragment listed under nodes.
        val designPageSelections = listOf(
            designPageTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerDesignPage",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerDesignPage",
                    "MobileAppDesignPageBlockCarouselBannerDesignPage",
                    "typeCondition",
                    "possibleTypes"
                ),
                emptyList(),
                NodeTypes.selections
            )
        )
        // The nodes type wraps from the inside out: non-null DesignPageBlockType entries, in a list
        // that is itself non-null ([Banner!]!).
        // Under nodes sit one "__typename" and seven inline fragments, one per banner kind. A node
        // matching none of the fragments yields only its __typename.
        val nodes = listOf(
            Field(
                "nodes", TypeWrappers.wrapAsNonNull(
                    TypeWrappers.wrapAsList(TypeWrappers.wrapAsNonNull(DesignPageBlockType.INSTANCE))
                ), null, emptyList(), emptyList(),
                listOf(
                    Field(
                        "__typename",
                        CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerWeb",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerWeb",
                            "MobileAppDesignPageBlockCarouselBannerWeb",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        webSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerProduct",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerProduct",
                            "MobileAppDesignPageBlockCarouselBannerProduct",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        productSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerCollection",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerCollection",
                            "MobileAppDesignPageBlockCarouselBannerCollection",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        collectionSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerPage",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerPage",
                            "MobileAppDesignPageBlockCarouselBannerPage",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        pageSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerPlain",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerPlain",
                            "MobileAppDesignPageBlockCarouselBannerPlain",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        plainSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerResourcePage",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerResourcePage",
                            "MobileAppDesignPageBlockCarouselBannerResourcePage",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        resourceSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerDesignPage",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerDesignPage",
                            "MobileAppDesignPageBlockCarouselBannerDesignPage",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        emptyList(),
                        designPageSelections
                    )
                )
            )
        )
        // Three top-level entries: id, banners and imageRatio. banners is built on
        // BannerConnectionType and carries the one-element nodes list as its children, so the
        // response shape is banners.nodes[]. Take a block with two banners, one Web and one Plain.
        // The response holds id, imageRatio and two node elements: the first with __typename plus
        // six Web fields, the second with __typename plus id, kind and image.
        listOf(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "banners",
                AdapterUtils.createFieldDefinition(BannerConnectionType.INSTANCE, "banners", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                nodes
            ), Field(
                "imageRatio",
                CoreUtils.checkAndGetValue(FloatType.INSTANCE, "imageRatio", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
