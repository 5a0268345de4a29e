/*
 * Builds the selection tree for a product carousel banner: id, kind, a product object narrowed to
 * id and shopifyAPIID, an image narrowed to id and url, and analyticsKey. Unlike the sibling
 * banner files, each field is first bound to its own val, and the final list only orders them.
 * productSelections and imageSelections must therefore exist before productField and imageField
 * are constructed. Three separate id Fields are made, one per level, so the product, image and
 * top-level lists share no Field object.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.ShopifyProductWithoutStorefrontApiType
import shopify.schema.StringType
import shopify.schema.UrlType
import selectionhelpers.SelectionHelpers as AdapterUtils

object CarouselBannerProduct {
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
        // Two entries: the product's id and its shopifyAPIID string. These are all that this tree
        // asks of a product.
        val productSelections = listOf(
            idField, Field(
                "shopifyAPIID",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "shopifyAPIID", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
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
        val idField3 = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val kindField = Field(
            "kind",
            CoreUtils.checkAndGetValue(StringType.INSTANCE, "kind", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // product is built with createFieldDefinition, with productSelections as its last
        // argument. A response for it is therefore read as an object holding exactly those two
        // keys.
        val productField = Field(
            "product",
            AdapterUtils.createFieldDefinition(
                ShopifyProductWithoutStorefrontApiType.INSTANCE,
                "product",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            productSelections
        )
        val imageField = Field(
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
        val analyticsKeyField = Field(
            "analyticsKey",
            CoreUtils.checkAndGetValue(StringType.INSTANCE, "analyticsKey", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // The top-level order is id, kind, product, image, analyticsKey. Reordering this list
        // reorders the fields in the selection set.
        listOf(idField3, kindField, productField, imageField, analyticsKeyField)
    }
}
