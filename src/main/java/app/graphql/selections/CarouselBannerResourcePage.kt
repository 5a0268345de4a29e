/*
 * Builds the selection tree for a resource-page carousel banner: id, a resourcePage object of
 * which only the id is selected, an image with id and url, and analyticsKey. Both nested lists are
 * created before the outer listOf so they can be passed as children to resourcePage and image. As
 * in the sibling banner files, the result is computed once in run at object initialization and
 * exposed through selections.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.MobileAppResourcePageType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

object CarouselBannerResourcePage {
    @JvmField
    val selections: List<Selection> = run {
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // A one-element list, so under this tree the resourcePage entry in a response carries only
        // its id.
        val resourceSelections = listOf(idField)
        // A second id Field, distinct from idField, so the resourcePage and image sub-lists do not
        // share an instance.
        val idField2 = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val imageSelections = listOf(
            idField2, Field(
                "url",
                CoreUtils.checkAndGetValue(UrlType.INSTANCE, "url", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // Four top-level entries. kind is not selected for this banner kind, unlike Page, Plain,
        // Product and Web.
        listOf(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "resourcePage",
                AdapterUtils.createFieldDefinition(
                    MobileAppResourcePageType.INSTANCE,
                    "resourcePage",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                resourceSelections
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
