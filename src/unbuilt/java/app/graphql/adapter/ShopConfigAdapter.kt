package app.graphql.adapter

import Y6.x7_2
import app.garrerex.AppConfiguration
import app.garrerex.CustomerLegacyId
import app.graphql.model.DesignButton
import app.graphql.model.DesignProductRecommendation
import app.graphql.model.DesignSignup
import app.graphql.model.FooterTabs
import app.graphql.model.ShopConfig
import shopify.schema.Mode
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2

object ShopConfigAdapter : a_2<ShopConfig> {
  /**
   * Ten names pair by position with branches 0 to 9 in w; any other result ends the loop.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "mode", "isInstalled", "customer", "footerTabs", "design", "designButton", "designProductRecommendation", "designSignup")

  override fun w(reader: e_2, customScalarAdapters: r_2): ShopConfig {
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

    // A key seen twice keeps its last value, since each branch simply reassigns.
    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.w(reader, customScalarAdapters)
          1 -> id = reader.nextString()!!
        2 -> {
          // The !! turns a null mode string into NullPointerException before the enum lookup.
          val rawValue = reader.nextString()!!
          // Raw values that match no known entry map to UNKNOWN__
          mode = Mode.entries.find { it.rawValue == rawValue } ?: Mode.UNKNOWN__
        }
          3 -> isInstalled = c_2.d.w(reader, customScalarAdapters)
          // Only customer is read as optional and has no check below, so it may stay null.
          4 -> customer = c_2.b(c_2.c(CustomerLegacyIdAdapter)).w(reader, customScalarAdapters)
          5 -> footerTabs = c_2.c(FooterTabsAdapter).w(reader, customScalarAdapters)
          6 -> design = c_2.c(AppConfigurationAdapter).w(reader, customScalarAdapters)
          7 -> designButton = c_2.c(DesignButtonAdapter).w(reader, customScalarAdapters)
          8 -> designProductRecommendation = c_2.c(DesignProductRecommendationAdapter).w(reader, customScalarAdapters)
          9 -> designSignup = c_2.c(DesignSignupAdapter).w(reader, customScalarAdapters)
          else -> break
      }
    }

    // Each required field is checked in turn; the first absent one ends the read with
    // NullPointerException and no ShopConfig is built.
    if (__typename == null) {
      x7_2.b(reader, "__typename")
      throw NullPointerException()
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    // Unknown strings already became UNKNOWN__, so this only fires when mode never appeared.
    if (mode == null) {
      x7_2.b(reader, "mode")
      throw NullPointerException()
    }

    if (isInstalled == null) {
      x7_2.b(reader, "isInstalled")
      throw NullPointerException()
    }

    if (footerTabs == null) {
      x7_2.b(reader, "footerTabs")
      throw NullPointerException()
    }

    if (design == null) {
      x7_2.b(reader, "design")
      throw NullPointerException()
    }

    if (designButton == null) {
      x7_2.b(reader, "designButton")
      throw NullPointerException()
    }

    if (designProductRecommendation == null) {
      x7_2.b(reader, "designProductRecommendation")
      throw NullPointerException()
    }

    if (designSignup == null) {
      x7_2.b(reader, "designSignup")
      throw NullPointerException()
    }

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

  override fun v(writer: f_2, customScalarAdapters: r_2, value: ShopConfig) {
    writer.Z("__typename")
    c_2.a.v(writer, customScalarAdapters, value.__typename)

    writer.Z("id")
    writer.u(value.id)
    writer.Z("mode")
    // The unrecognised string was dropped on read, so an UNKNOWN__ mode writes UNKNOWN__'s own
    // rawValue, not the value that arrived.
    writer.u(value.mode.rawValue)
    writer.Z("isInstalled")
    c_2.d.v(writer, customScalarAdapters, value.isInstalled)
    writer.Z("customer")
    c_2.b(c_2.c(CustomerLegacyIdAdapter)).v(writer, customScalarAdapters, value.customer)
    writer.Z("footerTabs")
    c_2.c(FooterTabsAdapter).v(writer, customScalarAdapters, value.footerTabs)
    writer.Z("design")
    c_2.c(AppConfigurationAdapter).v(writer, customScalarAdapters, value.design)
    writer.Z("designButton")
    c_2.c(DesignButtonAdapter).v(writer, customScalarAdapters, value.designButton)
    writer.Z("designProductRecommendation")
    c_2.c(DesignProductRecommendationAdapter).v(writer, customScalarAdapters, value.designProductRecommendation)
    writer.Z("designSignup")
    c_2.c(DesignSignupAdapter).v(writer, customScalarAdapters, value.designSignup)
  }
}
