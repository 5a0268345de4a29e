package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import app.util.AbsentValue
import app.util.ListFactory
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

/**
 * Plain banner: only id, kind and image. Unlike the other banner kinds, it has no link target and
 * no analyticsKey.
 */
object CarouselBannerPlain {
    @JvmField
    val selections: List<Selection> = run {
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
        // Scalar fields pass AbsentValue as their last argument. Only image passes a list, which
        // becomes its nested selection set.
        ListFactory.createList(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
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
            )
        )
    }
}
