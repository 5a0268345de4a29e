/*
 * A cart attribute's key, which is always present, and its optional value.
 */
package app.graphql.models

data class AttributeInput2(
  val key: String,
  val value: String?,
)
