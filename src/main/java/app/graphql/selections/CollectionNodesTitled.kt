package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import app.util.AbsentValue
import app.util.ListFactory as KeyboardTypes
import app.util.ListFactory
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIConnectionType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIType
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as AdapterUtils

/**
 * Same shape as CollectionNodes plus a String "title" between the connection and showsTitle. The
 * two lists are built independently, so a change to a shared field in one is not picked up by the
 * other.
 */
object CollectionNodesTitled {
    @JvmField
    val selections: List<Selection> = run {
        // This id goes inside each collection node, not on the block itself.
        val idField = Field(
            "id",
            CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
            null,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE,
            AbsentValue.INSTANCE
        )
        // Each collection node is fetched as its id plus shopifyAPIID, a String.
        val nodeSelections = ListFactory.createList(
            idField, Field(
                "shopifyAPIID",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "shopifyAPIID", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            )
        )
        // The connection's items sit under "nodes", typed as a list through
        // createListFieldDefinition.
        val nodes = KeyboardTypes.singletonList(
            Field(
                "nodes",
                AdapterUtils.createListFieldDefinition(
                    ShopifyCollectionWithoutStorefrontAPIType.INSTANCE,
                    "nodes",
                    "name",
                    "type"
                ),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                nodeSelections
            )
        )
        // Request order: id, collectionWithoutStorefrontAPIs, title, showsTitle, analyticsKey. The
        // connection is the only field with a nested selection.
        ListFactory.createList(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "collectionWithoutStorefrontAPIs",
                AdapterUtils.createFieldDefinition(
                    ShopifyCollectionWithoutStorefrontAPIConnectionType.INSTANCE,
                    "collectionWithoutStorefrontAPIs",
                    "name",
                    "type"
                ),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                nodes
            ), Field(
                "title",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "title", "name", "type"),
                null,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE,
                AbsentValue.INSTANCE
            ), Field(
                "showsTitle",
                CoreUtils.checkAndGetValue(BooleanType.INSTANCE, "showsTitle", "name", "type"),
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
