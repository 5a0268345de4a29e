package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * An area offline stores are grouped by.
 */
public object OfflineStoreAreaType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyOfflineStoreArea").build()
}
