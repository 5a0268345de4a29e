/*
 * Builds the selection tree for a web-link carousel banner: id, a url of its own, kind, an image
 * with id and url, a boolean isOpenExternalBrowser, and analyticsKey. The image sub-list is built
 * first and passed as the last argument of the image Field. Every other field is a leaf with an
 * empty child list. run produces the list once, and DesignPageCarouselBlock reads it for the Web
 * banner fragment.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

object CarouselBannerWeb {
    @JvmField
    val selections: List<Selection> = run {
        // Shared only with imageSelections. The top-level id is another Field.
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // This tree has two url Fields. This one sits under image, and the other is the banner's
        // own url at the top level, so they are separate selections at different depths.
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
        // Six top-level entries, in the order id, url, kind, image, isOpenExternalBrowser,
        // analyticsKey. Only isOpenExternalBrowser is read with BooleanType.
        listOf(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "url",
                CoreUtils.checkAndGetValue(UrlType.INSTANCE, "url", "name", "type"),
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
                "isOpenExternalBrowser",
                CoreUtils.checkAndGetValue(BooleanType.INSTANCE, "isOpenExternalBrowser", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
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
