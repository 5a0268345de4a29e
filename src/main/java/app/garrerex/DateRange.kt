/*
 * A time range given as two kotlinx Instants, with an id.
 */
package app.garrerex

import kotlinx.datetime.Instant

data class DateRange(
  val id: String,
  val start: Instant,
  val end: Instant,
)
