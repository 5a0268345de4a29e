/*
 * Schema handle naming the Application object type, built from its name alone.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The app backend's application.
 */
public object ApplicationType {
  public val type: ObjectType = ObjectType.Builder(name = "Application").build()
}
