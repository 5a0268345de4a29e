/*
 * Builds the selection tree of the ApplyShopifyProductRaffle mutation from the leaves up with
 * CompiledField.Builder. Kotlin initializes an object's properties in the order they are written,
 * so every list sits above the list that passes it to selections(); moving one lower would hand
 * its parent a list that is not yet set.
 */
package app.announcement.query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.ApplyShopifyProductRafflePayloadType
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.ShopifyProductRaffleType
import shopify.schema.ShopifyProductWithoutStorefrontApiType
import shopify.schema.ShopifyRaffleApplicantType
import shopify.schema.StringType

/**
 * Selections of the ApplyShopifyProductRaffle mutation: the new applicant, its product and the
 * raffle's applied state.
 */
public object ApplyShopifyProductRaffleSelections {
  /**
   * The product as the backend holds it, identified by id and Shopify API id, both non-null.
   */
  private val productWithoutStorefrontAPI: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "shopifyAPIID", type = StringType.type.notNull()).build()
  )

  private val applicant: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "productVariantShopifyAPIID", type = StringType.type.notNull()).build()
  )

  /**
   * The raffle's applicant is the only nullable object field in this tree, while isApplied is
   * non-null.
   */
  private val productRaffle: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "isApplied", type = BooleanType.type.notNull()).build(),
    CompiledField.Builder(name = "applicant", type = ShopifyRaffleApplicantType.type)
      .selections(applicant).build()
  )

  /**
   * The applicant is selected twice: here with its product and raffle, and again inside
   * productRaffle by id and variant id.
   */
  private val raffleApplicant: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "productWithoutStorefrontAPI", type = ShopifyProductWithoutStorefrontApiType.type.notNull())
      .selections(productWithoutStorefrontAPI).build(),
    CompiledField.Builder(name = "productRaffle", type = ShopifyProductRaffleType.type.notNull())
      .selections(productRaffle).build()
  )

  private val applyShopifyProductRaffleByShopifyAPIIDPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "raffleApplicant", type = ShopifyRaffleApplicantType.type.notNull())
      .selections(raffleApplicant).build()
  )

  /**
   * The single root field takes one argument, which reads the operation's $input variable; its
   * payload is non-null.
   */
  public val applyShopifyProductRaffleByShopifyAPIID: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "applyShopifyProductRaffleByShopifyAPIID",
        type = ApplyShopifyProductRafflePayloadType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.applyShopifyProductRaffleByShopifyAPIIDInput)
        .value(CompiledVariable("input")).build()))
      .selections(applyShopifyProductRaffleByShopifyAPIIDPayload).build()
  )
}
