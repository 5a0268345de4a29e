/*
 * Builds the selection tree for a block that lists collections: id, a connection field
 * collectionWithoutStorefrontAPIs, showsTitle and analyticsKey. The connection is read through a
 * nodes field, and each of its entries yields id and shopifyAPIID. Data therefore flows from
 * nodeSelections into the nodes Field, and from there into the connection Field. These inner lists
 * are built bottom-up because each Field needs its finished children when it is constructed.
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

object CollectionNodes {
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
        // Each collection node gives only its id and its shopifyAPIID string.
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
        // nodes is built with createListFieldDefinition, unlike the single-object fields, so the
        // response holds an array of collections. Each element is read with nodeSelections, and an
        // empty array yields no entries.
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
        // There is no title here. CollectionNodesTitled is the same tree plus a title string
        // placed before showsTitle.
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
