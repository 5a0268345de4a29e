package app.garrerex

import app.graphql.model.RaffleWrapper
import com.apollographql.apollo.api.Mutation

/** Data of the CartToApplyCreate mutation. */
data class CartToApplyCreateMutationData(
  val mobileAppProductRaffleCheckoutBeforeCartToApplyCreate: RaffleWrapper,
) : Mutation.Data
