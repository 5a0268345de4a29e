package models

import storefront.schema.CountryCode

data class Country(
  val isoCode: CountryCode,
  val name: String,
)
