/*
 * Holds the ShopifyOfflineStore object type, declared as implementing the storefront schema's Node
 * interface.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType
import storefront.schema.NodeType

/**
 * An offline (brick-and-mortar) store.
 */
public object ShopifyOfflineStoreType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyOfflineStore").interfaces(listOf(NodeType.type)).build()
}
