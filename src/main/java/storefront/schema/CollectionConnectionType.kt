/*
 * Describes the CollectionConnection object type by name alone, with no fields or interfaces.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A page of collections.
 */
public object CollectionConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "CollectionConnection").build()
}
