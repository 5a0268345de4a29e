/*
 * Lays out the SettingPage query's selections: viewer → application → mobileApp, with a nullable
 * customer and a required setting. Its response keys match those read by SettingPageDataAdapter.
 * Both customer and setting select __typename and id, then spread a shared field list under a
 * single type condition: CustomerDeleteSelections for the customer and LegalPolicySelections for
 * the setting. Lists are declared before use, since each is read during object initialization.
 */
package app.garrerex.selections

import app.graphql.selections.CustomerDeleteSelections
import app.graphql.selections.LegalPolicySelections
import shopify.schema.ApplicationType
import shopify.schema.CustomerType
import shopify.schema.IdType
import shopify.schema.ShopifyMobileAppCheckoutSettingType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selection tree of the GarrerexSettingPage query: the customer under the alias "customer" with
 * its RequestDeleteCustomerFragment, and the setting with its ShopifyShopLink fragment.
 */
public object SettingPageSelections {
  /**
   * __typename tells whether the customer is a ShopifyCustomerWithoutStorefrontAPI, the only type
   * the fragment's fields apply to.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyCustomerWithoutStorefrontAPI", possibleTypes = listOf("ShopifyCustomerWithoutStorefrontAPI"))
      .selections(CustomerDeleteSelections.fields).build()
  )

  private val __setting: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyMobileAppSetting", possibleTypes = listOf("ShopifyMobileAppSetting"))
      .selections(LegalPolicySelections.selections).build()
  )

  /**
   * customerWithoutStorefrontAPI is aliased to "customer" and has no notNull(), so it may be null.
   * Unlike in the offline coupons query, it has no condition and is always requested.
   */
  private val __mobileApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "customerWithoutStorefrontAPI", type = CustomerType.type)
      .alias("customer").selections(__customer).build(),
    CompiledField.Builder(name = "setting", type = ShopifyMobileAppCheckoutSettingType.type.notNull())
      .selections(__setting).build()
  )

  private val __application: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "mobileApp", type = ShopifyMobileAppType.type.notNull())
      .selections(__mobileApp).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "application", type = ApplicationType.type.notNull())
      .selections(__application).build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "viewer", type = ViewerType.type.notNull())
      .selections(__viewer).build()
  )
}
