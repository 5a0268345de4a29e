package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The application's assets (the app logo).
 */
public object ApplicationAppAssetType {
  public val type: ObjectType = ObjectType.Builder(name = "ApplicationAppAsset").build()
}
