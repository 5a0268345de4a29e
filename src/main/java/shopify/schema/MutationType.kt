package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The app backend's mutation root.
 */
public object MutationType {
  public val restockRequestCreateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val multipassRedirectUrlCreateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
}
