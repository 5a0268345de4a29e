/*
 * Pairs an attribute name with its value, both non-null strings.
 */
package a6

data class AttributeInput(
  val name: String,
  val value: String,
)
