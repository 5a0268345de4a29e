/*
 * Input wrapping a single token string, sent under the key token.
 */
package shopify.schema

data class TokenInput(
  val token: String,
)
