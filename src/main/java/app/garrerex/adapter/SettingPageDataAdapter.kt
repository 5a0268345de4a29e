/*
 * Maps the SettingPage response between JSON and GarrerexSettingPage.Data along viewer →
 * application → mobileApp, which then splits into an optional customer and a required setting.
 * Each nested object has its own Adapter. Its fromJson gathers fields into local nullable
 * variables while selectName yields indexes into RESPONSE_NAMES, then builds the result, throwing
 * through missingField for each required key that never appeared. toJson mirrors this, writing
 * every key in RESPONSE_NAMES order through the same adapters, so reading and writing depend on
 * the two staying in step. The customer carries an optional delete request, and the setting
 * carries four optional links.
 */
package app.garrerex.adapter

import app.garrerex.CustomerDeleteRequest
import app.garrerex.CustomerWithoutStorefrontApi
import app.garrerex.GarrerexSettingPage
import app.graphql.adapter.RealAdapters
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import web.Url

/**
 * Root data adapter of app.garrerex.SettingPageQuery, with one nested adapter per object of the
 * response.
 */
object SettingPageDataAdapter : Adapter<GarrerexSettingPage.Data> {
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSettingPage.Data {
    var viewer: GarrerexSettingPage.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the viewer's JSON object around Viewer.fromJson, which itself
        // only reads the keys inside.
        0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // viewer is the only root field and it is required: when "viewer" is absent, missingField
    // throws instead of building Data.
    return GarrerexSettingPage.Data(
      viewer = viewer ?: missingField(reader, "viewer"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSettingPage.Data) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  object Viewer : Adapter<GarrerexSettingPage.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    /**
     * The loop ends at the else branch, taken when selectName returns an index outside this list.
     * The values gathered so far are then checked.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSettingPage.Viewer {
      var id: String? = null
      var application: GarrerexSettingPage.Application? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // id and application may arrive in either order, since each branch fills only its own
          // variable.
          1 -> application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexSettingPage.Viewer(
        id = id ?: missingField(reader, "id"),
        application = application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSettingPage.Viewer) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<GarrerexSettingPage.Application> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSettingPage.Application {
      var id: String? = null
      var mobileApp: GarrerexSettingPage.MobileApp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // mobileApp goes through the MobileApp adapter of this file, which splits into customer
          // and setting.
          1 -> mobileApp = MobileApp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexSettingPage.Application(
        id = id ?: missingField(reader, "id"),
        mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSettingPage.Application) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      MobileApp.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }

  object MobileApp : Adapter<GarrerexSettingPage.MobileApp> {
    /**
     * Indexes 0, 1 and 2 of this list are the branches of the when in fromJson, so both must keep
     * the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "customer", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSettingPage.MobileApp {
      var id: String? = null
      var customer: CustomerWithoutStorefrontApi? = null
      var setting: GarrerexSettingPage.Setting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // A JSON null customer becomes null through nullable(), and an absent key also leaves it
          // null. setting below has no nullable() wrapper, so it is not read as null.
          1 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> setting = Setting.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // customer is passed through unchecked, while a missing id or setting makes missingField
      // throw.
      return GarrerexSettingPage.MobileApp(
        id = id ?: missingField(reader, "id"),
        customer = customer,
        setting = setting ?: missingField(reader, "setting"),
      )
    }

    /**
     * Keys are written in the order id, customer, setting, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSettingPage.MobileApp) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("customer")
      // The nullable wrapper writes JSON null for an absent customer, so the "customer" key is
      // always emitted.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
      writer.name("setting")
      Setting.obj().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  /** customer { __typename id ...RequestDeleteCustomerFragment }. */
  object Customer : Adapter<CustomerWithoutStorefrontApi> {
    /**
     * Besides the __typename and id named in the comment above, the same flat key loop also reads
     * shopifyAPIID and customerDeleteRequest.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "shopifyAPIID", "customerDeleteRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerWithoutStorefrontApi {
      var __typename: String? = null
      var id: String? = null
      var shopifyAPIID: String? = null
      var customerDeleteRequest: CustomerDeleteRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a plain string and is required. It is stored as typename in
          // CustomerWithoutStorefrontApi and written back under "__typename".
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          2 -> shopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here becomes null through nullable() rather than failing the customer.
          3 -> customerDeleteRequest = CustomerDeleteRequestAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"X","id":"1","shopifyAPIID":"s"} yields a customer with
      // customerDeleteRequest = null, while the same object without shopifyAPIID throws from
      // missingField.
      return CustomerWithoutStorefrontApi(
        typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        shopifyAPIID = shopifyAPIID ?: missingField(reader, "shopifyAPIID"),
        customerDeleteRequest = customerDeleteRequest,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerWithoutStorefrontApi) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("shopifyAPIID")
      StringAdapter.toJson(writer, customScalarAdapters, value.shopifyAPIID)
      writer.name("customerDeleteRequest")
      CustomerDeleteRequestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerDeleteRequest as CustomerDeleteRequest?)
    }
  }

  /**
   * Reads a customer's delete request, keeping only its required id.
   */
  object CustomerDeleteRequestAdapter : Adapter<CustomerDeleteRequest> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteRequest {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws, so an empty object {} under customerDeleteRequest fails the whole
      // parse instead of becoming null.
      return CustomerDeleteRequest(
        id = id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDeleteRequest) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /** setting { __typename id ...ShopifyShopLink }. */
  object Setting : Adapter<GarrerexSettingPage.Setting> {
    /**
     * Six keys: __typename and id are required, and the four links at indexes 2 to 5 are optional
     * Urls.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "termsOfUse", "privacyPolicy", "specifiedCommercialTransactionAct", "personalDataProtectionPolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexSettingPage.Setting {
      var __typename: String? = null
      var id: String? = null
      var termsOfUse: Url? = null
      var privacyPolicy: Url? = null
      var specifiedCommercialTransactionAct: Url? = null
      var personalDataProtectionPolicy: Url? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // Each link goes through UriAdapter wrapped in nullable(), so a JSON null leaves the Url
          // null without reaching UriAdapter.
          2 -> termsOfUse = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> privacyPolicy = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> specifiedCommercialTransactionAct = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> personalDataProtectionPolicy = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and id are checked, so a setting whose four links are all absent or null
      // is still built.
      return GarrerexSettingPage.Setting(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        termsOfUse = termsOfUse,
        privacyPolicy = privacyPolicy,
        specifiedCommercialTransactionAct = specifiedCommercialTransactionAct,
        personalDataProtectionPolicy = personalDataProtectionPolicy,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexSettingPage.Setting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("termsOfUse")
      // A null link is written as JSON null, so all six keys appear in the output even when links
      // are missing.
      UriAdapter.nullable().toJson(writer, customScalarAdapters, value.termsOfUse)
      writer.name("privacyPolicy")
      UriAdapter.nullable().toJson(writer, customScalarAdapters, value.privacyPolicy)
      writer.name("specifiedCommercialTransactionAct")
      UriAdapter.nullable().toJson(writer, customScalarAdapters, value.specifiedCommercialTransactionAct)
      writer.name("personalDataProtectionPolicy")
      UriAdapter.nullable().toJson(writer, customScalarAdapters, value.personalDataProtectionPolicy)
    }
  }
}
