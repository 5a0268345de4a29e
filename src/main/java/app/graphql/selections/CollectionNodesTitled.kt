/*
 * Builds the same collection-list selection tree as CollectionNodes, with one extra top-level
 * title string. Its fields, in order, are id, collectionWithoutStorefrontAPIs, title, showsTitle
 * and analyticsKey. The connection Field wraps a single nodes list Field, and each node is read
 * with id and shopifyAPIID. Lists are built from the innermost outward, since each Field takes its
 * children when constructed. The result is stored once in selections at object initialization.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIConnectionType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIType
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as AdapterUtils

object CollectionNodesTitled {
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
        // Identical to the node list in CollectionNodes, but built as a separate list, so changing
        // one does not change the other.
        val nodeSelections = listOf(
            idField, Field(
                "shopifyAPIID",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "shopifyAPIID", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // A one-element list holding the list-typed nodes Field, which is what the connection
        // Field takes as its children.
        val nodes = listOf(
            Field(
                "nodes",
                AdapterUtils.createListFieldDefinition(
                    ShopifyCollectionWithoutStorefrontAPIType.INSTANCE,
                    "nodes",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                nodeSelections
            )
        )
        // Five top-level entries. title is read with StringType and sits between the connection
        // and showsTitle.
        listOf(
            Field(
                "id",
                CoreUtils.checkAndGetValue(IdType.INSTANCE, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "collectionWithoutStorefrontAPIs",
                AdapterUtils.createFieldDefinition(
                    ShopifyCollectionWithoutStorefrontAPIConnectionType.INSTANCE,
                    "collectionWithoutStorefrontAPIs",
                    "name",
                    "type"
                ),
                null,
                emptyList(),
                emptyList(),
                nodes
            ), Field(
                "title",
                CoreUtils.checkAndGetValue(StringType.INSTANCE, "title", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ), Field(
                "showsTitle",
                CoreUtils.checkAndGetValue(BooleanType.INSTANCE, "showsTitle", "name", "type"),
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
