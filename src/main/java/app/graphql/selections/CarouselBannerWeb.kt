package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import app.util.AbsentValue
import app.util.ListFactory
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

/**
 * Web banner: id, url, kind, image, isOpenExternalBrowser and analyticsKey.
 */
object CarouselBannerWeb {
    @JvmField
    val selections: List<Selection> = run {
        // This id goes inside the image sub-selection, not on the banner itself.
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // The image is fetched as its id and url only.
        val imageSelections = ListFactory.createList(
            idField, Field(
                "url",
                CoreUtils.checkAndGetValue(UrlType.INSTANCE, "url", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            )
        )
        // There are two separate "url" fields, both of UrlType. The top-level one belongs to the
        // banner itself, and the one nested under image belongs to the image.
        // isOpenExternalBrowser is a Boolean scalar with no sub-selection.
        ListFactory.createList(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "url",
                CoreUtils.checkAndGetValue(UrlType.INSTANCE, "url", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "kind",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "kind", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "image",
                AdapterUtils.createFieldDefinition(
                    ImageResourceType.INSTANCE,
                    "image",
                    "name",
                    "type"
                ),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                imageSelections
            ), Field(
                "isOpenExternalBrowser",
                CoreUtils.checkAndGetValue(BooleanType.INSTANCE, "isOpenExternalBrowser", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "analyticsKey",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "analyticsKey", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            )
        )
    }
}
