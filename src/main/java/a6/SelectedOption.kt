/*
 * Holds a selected option's typename, id and value, all non-null strings.
 */
package a6

data class SelectedOption(
  val __typename: String,
  val id: String,
  val value: String,
)
