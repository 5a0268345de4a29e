/*
 * Defines a variable-free Apollo query for the settings page. It fetches the viewer's customer
 * record, including any delete request, and the app setting's fields for terms, privacy and legal
 * text. SettingPageDataAdapter parses the data object into GarrerexSettingPage.Data, and equals()
 * and hashCode() treat every instance as the same query.
 */
package app.garrerex

import app.garrerex.adapter.SettingPageDataAdapter
import app.garrerex.selections.SettingPageSelections
import shopify.schema.QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Queries operation for [GarrerexSettingPage]
 */
public class SettingPageQuery : Query<GarrerexSettingPage.Data> {
  public override fun id(): String =
      "8e57baa040681f2807d8eb37a2e8d38bf19479b6c1e268e1bd2381ee08ec5ce8"

  public override fun document(): String =
      "query GarrerexSettingPage { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { __typename id ...RequestDeleteCustomerFragment } setting { __typename id ...ShopifyShopLink } } } } }  fragment RequestDeleteCustomerFragment on ShopifyCustomerWithoutStorefrontAPI { id shopifyAPIID customerDeleteRequest { id } }  fragment ShopifyShopLink on ShopifyMobileAppSetting { id termsOfUse privacyPolicy specifiedCommercialTransactionAct personalDataProtectionPolicy }"

  public override fun name(): String = "GarrerexSettingPage"

  /**
   * Left empty because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): Adapter<GarrerexSettingPage.Data> =
      SettingPageDataAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  )
    .selections(selections = SettingPageSelections.root)
    .build()

  public override fun equals(other: Any?): Boolean =
      other != null && other::class == SettingPageQuery::class

  public override fun hashCode(): Int = SettingPageQuery::class.hashCode()
}
