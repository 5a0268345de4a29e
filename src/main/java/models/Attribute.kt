package models

/** Cart.attributes { key }. */
data class Attribute(
  val key: String,
)
