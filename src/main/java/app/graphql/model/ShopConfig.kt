package app.graphql.model

import app.garrerex.AppConfiguration
import app.garrerex.CustomerLegacyId
import app.garrerex.FooterTabData
import shopify.schema.Mode

/**
 * viewer.application.mobileApp of the GarrerexApp query.
 */
data class ShopConfig(
  val __typename: String,
  val id: String,
  val mode: Mode,
  val isInstalled: Boolean,
  val customer: CustomerLegacyId?,
  val footerTabs: FooterTabs,
  val design: AppConfiguration,
  val designButton: DesignButton,
  val designProductRecommendation: DesignProductRecommendation,
  val designSignup: DesignSignup,
)

/** footerTabs { nodes { __typename ...FooterTab } }. */
data class FooterTabs(
  val nodes: List<FooterTabData>,
)

/** designButton: the product page's button titles. */
data class DesignButton(
  val id: String,
  val selectOptionsButtonNameJapanese: String,
  val selectOptionsButtonNameEnglish: String,
  val addToCartButtonTitleJapanese: String,
  val addToCartButtonTitleEnglish: String,
)

/** designProductRecommendation: the recommendation section's titles. */
data class DesignProductRecommendation(
  val id: String,
  val recommendationTitleJapanese: String,
  val recommendationTitleEnglish: String,
)

/** designSignup { id webSignupURL }. */
data class DesignSignup(
  val id: String,
  val webSignupURL: String,
)
