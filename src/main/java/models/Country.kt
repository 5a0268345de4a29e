/*
 * A country as its storefront ISO code plus display name.
 */
package models

import storefront.schema.Country as CountryCode

data class Country(
  val isoCode: CountryCode,
  val name: String,
)
