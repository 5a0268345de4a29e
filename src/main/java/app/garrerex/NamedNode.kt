/*
 * A node with its typename, id and name, such as an offline store area.
 */
package app.garrerex

data class NamedNode(
  val typename: String,
  val id: String,
  val name: String,
)
