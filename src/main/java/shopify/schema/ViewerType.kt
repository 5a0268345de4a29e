package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The app backend's viewer (the root of every query).
 */
public object ViewerType {
  public val type: ObjectType = ObjectType.Builder(name = "Viewer").build()
}
