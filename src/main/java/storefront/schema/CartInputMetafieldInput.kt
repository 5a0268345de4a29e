package storefront.schema

/**
 * The storefront API's CartInputMetafieldInput (a metafield set on a new cart). The app never
 * sends one: CartInput.metafields is always absent.
 */
public data class CartInputMetafieldInput(
  public val key: String,
  public val type: String,
  public val `value`: String,
)
