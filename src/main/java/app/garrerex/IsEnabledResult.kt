/*
 * An object's id paired with whether it is enabled; both are non-null.
 */
package app.garrerex

data class IsEnabledResult(
  val id: String,
  val isEnabled: Boolean,
)
