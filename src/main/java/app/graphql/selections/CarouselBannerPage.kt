/*
 * Builds, once, the fixed selection tree for reading a page-kind carousel banner: id, kind,
 * pageKind, an image object and analyticsKey, where image expands to its own id and url. The
 * nested image list is built first because the image Field takes a finished list as its children.
 * run then returns the outer list, which is stored in selections. DesignPageCarouselBlock reads
 * that list for the Page banner fragment, and no code here changes it after initialization.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.PageKindType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

object CarouselBannerPage {
    @JvmField
    val selections: List<Selection> = run {
        // This id Field belongs only to the image sub-selection. The top-level id below is a
        // separate Field instance built from the same arguments.
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val imageSelections = listOf(
            idField, Field(
                "url",
                CoreUtils.checkAndGetValue(UrlType.INSTANCE, "url", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // pageKind goes through createEnumFieldDefinition because PageKindType is an enum; the
        // scalar fields use checkAndGetValue. image is the only field here whose last argument is
        // a selection list rather than an empty one.
        listOf(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "kind",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "kind", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "pageKind",
                AdapterUtils.createEnumFieldDefinition(PageKindType.INSTANCE, "pageKind", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "image",
                AdapterUtils.createFieldDefinition(
                    ImageResourceType.INSTANCE,
                    "image",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                imageSelections
            ), Field(
                "analyticsKey",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "analyticsKey", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
