package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import selectionhelpers.TypeWrappers
import app.util.AbsentValue
import app.util.ListFactory as KeyboardTypes
import app.util.ListFactory
import shopify.schema.BannerConnectionType
import shopify.schema.DesignPageBlockType
import shopify.schema.FloatType
import shopify.schema.IdType
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as AdapterUtils

/**
 * Selection tree for a carousel design-page block: the block id, its banners and the image ratio.
 * Kotlin builds it once, on first access to the object, and every caller then shares the same
 * list, so callers should treat it as read-only.
 */
object DesignPageCarouselBlock {
    @JvmField
    val selections: List<Selection> = run {
        // This one String type reference backs every "__typename" field below.
        val stringType = StringType.INSTANCE
        // Each banner branch starts with its own "__typename" field. GraphQL clients need the
        // concrete type name to decide which inline fragment applies to a returned object.
        val webTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Web banner branch. The fragment's fields apply only when the returned __typename is
        // MobileAppDesignPageBlockCarouselBannerWeb. The six branches below follow the same
        // pattern with their own type names.
        val webSelections = ListFactory.createList(
            webTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerWeb",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerWeb",
                    "MobileAppDesignPageBlockCarouselBannerWeb",
                    "typeCondition",
                    "possibleTypes"
                ),
                AbsentValue.INSTANCE,
                CarouselBannerWeb.selections
            )
        )
        val productTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Product banner branch; its inner fields come from CarouselBannerProduct.selections.
        val productSelections = ListFactory.createList(
            productTypenameField,
            InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerProduct",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerProduct",
                    "MobileAppDesignPageBlockCarouselBannerProduct",
                    "typeCondition",
                    "possibleTypes"
                ),
                AbsentValue.INSTANCE,
                CarouselBannerProduct.selections
            )
        )
        val collectionTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Collection banner branch. Its inner fields come from FilterState.selections rather than
        // from a CarouselBanner object.
        val collectionSelections = ListFactory.createList(
            collectionTypenameField,
            InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerCollection",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerCollection",
                    "MobileAppDesignPageBlockCarouselBannerCollection",
                    "typeCondition",
                    "possibleTypes"
                ),
                AbsentValue.INSTANCE,
                FilterState.selections
            )
        )
        val pageTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Page banner branch; its inner fields come from CarouselBannerPage.selections.
        val pageSelections = ListFactory.createList(
            pageTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerPage",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerPage",
                    "MobileAppDesignPageBlockCarouselBannerPage",
                    "typeCondition",
                    "possibleTypes"
                ),
                AbsentValue.INSTANCE,
                CarouselBannerPage.selections
            )
        )
        val plainTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Plain banner branch; its inner fields come from CarouselBannerPlain.selections.
        val plainSelections = ListFactory.createList(
            plainTypenameField,
            InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerPlain",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerPlain",
                    "MobileAppDesignPageBlockCarouselBannerPlain",
                    "typeCondition",
                    "possibleTypes"
                ),
                AbsentValue.INSTANCE,
                CarouselBannerPlain.selections
            )
        )
        val resourceTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // This inner fragment builds its type condition directly as a one-element list holding the
        // type name. The other branches go through AdapterUtils.typeConditionFields instead.
        val resourceSelections = ListFactory.createList(
            resourceTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerResourcePage",
                KeyboardTypes.singletonList("MobileAppDesignPageBlockCarouselBannerResourcePage"),
                AbsentValue.INSTANCE,
                CarouselBannerResourcePage.selections
            )
        )
        val designPageTypenameField = Field(
            "__typename",
            CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Design-page banner branch; its inner fields come from NodeTypes.selections.
        val designPageSelections = ListFactory.createList(
            designPageTypenameField, InlineFragment(
                "MobileAppDesignPageBlockCarouselBannerDesignPage",
                AdapterUtils.typeConditionFields(
                    "MobileAppDesignPageBlockCarouselBannerDesignPage",
                    "MobileAppDesignPageBlockCarouselBannerDesignPage",
                    "typeCondition",
                    "possibleTypes"
                ),
                AbsentValue.INSTANCE,
                NodeTypes.selections
            )
        )
        // The nodes type wraps from the inside out: non-null DesignPageBlockType entries, in a list
        // that is itself non-null ([Banner!]!).
        // Under nodes sit one "__typename" and seven inline fragments, one per banner kind. A node
        // matching none of the fragments yields only its __typename.
        val nodes = KeyboardTypes.singletonList(
            Field(
                "nodes", TypeWrappers.wrapAsNonNull(
                    TypeWrappers.wrapAsList(TypeWrappers.wrapAsNonNull(DesignPageBlockType.INSTANCE))
                ), null, AbsentValue.INSTANCE, AbsentValue.INSTANCE,
                ListFactory.createList(
                    Field(
                        "__typename",
                        CoreUtils.checkAndGetValue(stringType, "__typename", "name", "type"),
                        null,
                        AbsentValue.INSTANCE,
                        AbsentValue.INSTANCE,
                        AbsentValue.INSTANCE
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerWeb",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerWeb",
                            "MobileAppDesignPageBlockCarouselBannerWeb",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        webSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerProduct",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerProduct",
                            "MobileAppDesignPageBlockCarouselBannerProduct",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        productSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerCollection",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerCollection",
                            "MobileAppDesignPageBlockCarouselBannerCollection",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        collectionSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerPage",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerPage",
                            "MobileAppDesignPageBlockCarouselBannerPage",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        pageSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerPlain",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerPlain",
                            "MobileAppDesignPageBlockCarouselBannerPlain",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        plainSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerResourcePage",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerResourcePage",
                            "MobileAppDesignPageBlockCarouselBannerResourcePage",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        resourceSelections
                    ), InlineFragment(
                        "MobileAppDesignPageBlockCarouselBannerDesignPage",
                        AdapterUtils.typeConditionFields(
                            "MobileAppDesignPageBlockCarouselBannerDesignPage",
                            "MobileAppDesignPageBlockCarouselBannerDesignPage",
                            "typeCondition",
                            "possibleTypes"
                        ),
                        AbsentValue.INSTANCE,
                        designPageSelections
                    )
                )
            )
        )
        // These are the block's top-level fields in request order. id is an ID, and banners is a
        // connection whose sub-selection is the nodes list built above. imageRatio is a Float with
        // no sub-selection.
        ListFactory.createList(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "banners",
                AdapterUtils.createFieldDefinition(BannerConnectionType.INSTANCE, "banners", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                nodes
            ), Field(
                "imageRatio",
                CoreUtils.checkAndGetValue(FloatType.INSTANCE, "imageRatio", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            )
        )
    }
}
