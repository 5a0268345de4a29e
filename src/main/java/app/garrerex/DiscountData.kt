/*
 * A discount with titles, description, redeem code and an optional end instant.
 */
package app.garrerex

import kotlinx.datetime.Instant as DatePickerState

data class DiscountData(
  val typename: String,
  val id: String,
  val title: String,
  val description: String,
  val redeemCode: String,
  val endsAt: DatePickerState?,
)
