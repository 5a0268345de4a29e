/*
 * Pairs an id with its list of formatted strings.
 */
package models

data class FormattedValue(
  val id: String,
  val formatted: List<String>,
)
