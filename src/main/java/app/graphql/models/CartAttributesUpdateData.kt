package app.graphql.models

import com.apollographql.apollo.api.Mutation

/** Data of the cartAttributesUpdate mutation (app/storefront3/CartAttributesUpdateMutation). */
data class CartAttributesUpdateData(
  val cartAttributesUpdate: CartAttributesUpdatePayload?,
) : Mutation.Data
