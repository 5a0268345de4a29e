/*
 * Builds the selection tree for the plain carousel banner kind: id, kind, and an image reduced to
 * its id and url. Unlike the Page, Product, ResourcePage and Web variants, it selects no
 * analyticsKey, and it has no pageKind. The image sub-list is assembled before the outer list
 * because the image Field takes it as its children. run returns the outer list once, at object
 * initialization.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

object CarouselBannerPlain {
    @JvmField
    val selections: List<Selection> = run {
        // Used only inside imageSelections. The top-level id is built again as its own Field, so
        // each list holds distinct Field objects.
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // The image selection set lists id first and then url, in the order given here.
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
        // Scalar fields pass an empty list as their last argument. Only image passes a list, which
        // becomes its nested selection set.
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
            )
        )
    }
}
