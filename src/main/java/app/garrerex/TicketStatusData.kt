/*
 * Holds the install flags for tickets and QR-code promotions; either flag may be null.
 */
package app.garrerex

data class TicketStatusData(
  val id: String,
  val isTicketInstalled: Boolean?,
  val isQRCodePromotionInstalled: Boolean?,
)
