/*
 * Model of a selection that carries only an object's id.
 */
package app.garrerex

data class IdOnly(
  val id: String,
)
