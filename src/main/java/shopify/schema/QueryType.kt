/*
 * Holds the Query root object type and a compiled argument definition named id, exposed as nodeId,
 * both built once when the object loads.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The app backend's query root.
 */
public object QueryType {
  public val nodeId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  public val type: ObjectType = ObjectType.Builder(name = "Query").build()
}
