/*
 * Only the token and ID are required. Gender, birthdate and customProfiles default to Absent,
 * which leaves them out of the request instead of sending null.
 */
package shopify.schema

import com.apollographql.apollo.api.Optional
import kotlinx.datetime.Instant

data class CustomerInput(
  val customerAccessToken: String,
  val customerShopifyAPIID: String,
  val gender: Optional<GenderField?> = Optional.Absent,
  val birthdate: Optional<Instant?> = Optional.Absent,
  val customProfiles: Optional<List<Nothing>?> = Optional.Absent,
)
