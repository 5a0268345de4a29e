/*
 * Input with one required flag, isEnabled, and no optional fields.
 */
package shopify.schema

data class CustomerSettingsInput(
  val isEnabled: Boolean,
)
