/*
 * Converts a ShopConfig, a flat object of ten fields that mixes scalars, a mode enum and six
 * nested objects, to and from JSON. fromJson walks the object once and uses each recognised name's
 * index in RESPONSE_NAMES to route its value to a local variable. It then checks the nine required
 * fields in list order and constructs ShopConfig. customer is the one field allowed to stay null.
 * toJson writes all ten fields in the same order and delegates each nested object to its own
 * adapter wrapped by obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.AppConfiguration
import app.garrerex.CustomerLegacyId
import app.graphql.model.DesignButton
import app.graphql.model.DesignProductRecommendation
import app.graphql.model.DesignSignup
import app.graphql.model.FooterTabs
import app.graphql.model.ShopConfig
import shopify.schema.Mode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ShopConfigAdapter : Adapter<ShopConfig> {
  /**
   * The ten names are the indexes 0 to 9 matched by the when below. Inserting a name at position 1
   * would make "id" arrive as index 2 and be parsed as a mode enum.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "mode", "isInstalled", "customer", "footerTabs", "design", "designButton", "designProductRecommendation", "designSignup")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopConfig {
    // Every local starts as null, so the checks after the loop can tell a field that never arrived
    // from one that did, whatever order the server sends them in.
    var __typename: String? = null
    var id: String? = null
    var mode: Mode? = null
    var isInstalled: Boolean? = null
    var customer: CustomerLegacyId? = null
    var footerTabs: FooterTabs? = null
    var design: AppConfiguration? = null
    var designButton: DesignButton? = null
    var designProductRecommendation: DesignProductRecommendation? = null
    var designSignup: DesignSignup? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // If nextString returns null, the !! throws immediately rather than leaving id null for
          // the missing-field check.
          1 -> id = reader.nextString()!!
        2 -> {
          // An unrecognised mode string is not an error because it becomes UNKNOWN__, so the mode
          // check below fails only when the field is missing entirely.
          val rawValue = reader.nextString()!!
          // Raw values that match no known entry map to UNKNOWN__
          mode = Mode.entries.find { it.rawValue == rawValue } ?: Mode.UNKNOWN__
        }
          3 -> isInstalled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // customer alone is wrapped in nullable() and has no check after the loop. A null or
          // absent customer therefore yields a ShopConfig with customer set to null.
          4 -> customer = CustomerLegacyIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The nested adapters open no object themselves, so each one goes through obj() to step
          // into its braces.
          5 -> footerTabs = FooterTabsAdapter.obj().fromJson(reader, customScalarAdapters)
          6 -> design = AppConfigurationAdapter.obj().fromJson(reader, customScalarAdapters)
          7 -> designButton = DesignButtonAdapter.obj().fromJson(reader, customScalarAdapters)
          8 -> designProductRecommendation = DesignProductRecommendationAdapter.obj().fromJson(reader, customScalarAdapters)
          9 -> designSignup = DesignSignupAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
      }
    }

    // The checks run in RESPONSE_NAMES order, skipping customer. For a response missing both
    // "mode" and "design", the failure names "mode" because it is checked first.
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }

    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    if (mode == null) {
      missingField(reader, "mode")
      throw NullPointerException()
    }

    if (isInstalled == null) {
      missingField(reader, "isInstalled")
      throw NullPointerException()
    }

    // The remaining checks cover the five nested objects that, unlike customer, were read without
    // nullable(), so each of them is required.
    if (footerTabs == null) {
      missingField(reader, "footerTabs")
      throw NullPointerException()
    }

    if (design == null) {
      missingField(reader, "design")
      throw NullPointerException()
    }

    if (designButton == null) {
      missingField(reader, "designButton")
      throw NullPointerException()
    }

    if (designProductRecommendation == null) {
      missingField(reader, "designProductRecommendation")
      throw NullPointerException()
    }

    if (designSignup == null) {
      missingField(reader, "designSignup")
      throw NullPointerException()
    }

    // The throws above smart-cast every argument except customer to non-null, which is why
    // customer is the only one passed as nullable.
    return ShopConfig(
        __typename = __typename,
        id = id,
        mode = mode,
        isInstalled = isInstalled,
        customer = customer,
        footerTabs = footerTabs,
        design = design,
        designButton = designButton,
        designProductRecommendation = designProductRecommendation,
        designSignup = designSignup
    )
  }

  /**
   * Writes the names in the same order as RESPONSE_NAMES, so output produced here lists its fields
   * in the order fromJson's branches are numbered.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopConfig) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    writer.value(value.id)
    writer.name("mode")
    // mode is written as its rawValue, so a value read as UNKNOWN__ goes out as UNKNOWN__'s
    // rawValue and not as the server's original string.
    writer.value(value.mode.rawValue)
    writer.name("isInstalled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isInstalled)
    // The customer name is always written, and the nullable wrapper handles a null value, so the
    // key is present even when there is no customer.
    writer.name("customer")
    CustomerLegacyIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    writer.name("footerTabs")
    FooterTabsAdapter.obj().toJson(writer, customScalarAdapters, value.footerTabs)
    writer.name("design")
    AppConfigurationAdapter.obj().toJson(writer, customScalarAdapters, value.design)
    writer.name("designButton")
    DesignButtonAdapter.obj().toJson(writer, customScalarAdapters, value.designButton)
    writer.name("designProductRecommendation")
    DesignProductRecommendationAdapter.obj().toJson(writer, customScalarAdapters, value.designProductRecommendation)
    writer.name("designSignup")
    DesignSignupAdapter.obj().toJson(writer, customScalarAdapters, value.designSignup)
  }
}
