/*
 * Describes, as Apollo compiled selections, what the RegisterShopifyRaffleOpenPushNotification
 * mutation requests: one root field fed by the operation's input variable, whose payload's
 * productRaffle returns its id and isRegisteredOpenPushNotification. The lists nest bottom-up,
 * each field embedding the list declared above it.
 */
package selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.RegisterShopifyRaffleOpenPushNotificationPayloadType
import shopify.schema.ShopifyProductRaffleType

/**
 * Selections of the RegisterShopifyRaffleOpenPushNotification mutation.
 */
public object RegisterShopifyRaffleOpenPushNotificationMutationSelections {
  /**
   * This list comes first because object properties initialize in declaration order, and the field
   * below embeds it.
   */
  private val productRaffle: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "isRegisteredOpenPushNotification", type = BooleanType.type.notNull()).build()
  )

  private val registerShopifyRaffleOpenPushNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "productRaffle", type = ShopifyProductRaffleType.type.notNull())
      .selections(productRaffle).build()
  )

  /**
   * The argument's value is CompiledVariable("input"), so the request sends a reference to the
   * operation variable of that name rather than a literal.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "registerShopifyRaffleOpenPushNotification",
        type = RegisterShopifyRaffleOpenPushNotificationPayloadType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.registerShopifyRaffleOpenPushNotificationInput)
        .value(CompiledVariable("input")).build()))
      .selections(registerShopifyRaffleOpenPushNotification).build()
  )
}
