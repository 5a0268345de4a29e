package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import app.util.AbsentValue
import app.util.ListFactory as KeyboardTypes
import app.util.ListFactory
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.MobileAppResourcePageType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

/**
 * Resource-page banner: id, the linked resource page, image and analyticsKey. Unlike the page,
 * plain, product and web banners, it has no kind field.
 */
object CarouselBannerResourcePage {
    @JvmField
    val selections: List<Selection> = run {
        // This id is the only field requested on the linked resource page.
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // The resource page is fetched by id alone, as a one-element selection list.
        val resourceSelections = KeyboardTypes.singletonList(idField)
        // This id belongs to the image sub-selection; the banner's own id is built inline below.
        val idField2 = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // The image is fetched as its id and url only.
        val imageSelections = ListFactory.createList(
            idField2, Field(
                "url",
                CoreUtils.checkAndGetValue(UrlType.INSTANCE, "url", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            )
        )
        // The resource page and the image are the two fields with nested selections; id and
        // analyticsKey are scalars.
        ListFactory.createList(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "resourcePage",
                AdapterUtils.createFieldDefinition(
                    MobileAppResourcePageType.INSTANCE,
                    "resourcePage",
                    "name",
                    "type"
                ),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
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
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                imageSelections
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
