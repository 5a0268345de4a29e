package models

/** A customer mutation payload that selects only customerUserErrors (e.g. customerRecover). */
data class UserErrors(
  val customerUserErrors: List<CustomerError>,
)
