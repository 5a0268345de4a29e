/*
 * Describes, as one constant tree, the localization data a query reads: the languages and
 * countries on offer, the current country and the current language. No level has arguments or
 * variables, so the requested shape never changes between calls. Every entry is wrapped as
 * non-null. Objects use notNullObject, lists use notNullList, code fields use notNullNamed with
 * LanguageCode, CurrencyCode or CountryCode, and text fields use notNull on StringScalarType.
 * There is no logic here; localizationSelections is built once, on first access to the object.
 */
package app.storefront3

import selectionhelpers.SelectionHelpers
import storefront.schema.Country as CountryCode
import storefront.schema.CountryType
import storefront.schema.CurrencyCode
import storefront.schema.CurrencyType
import storefront.schema.LanguageCode
import storefront.schema.LanguageType
import storefront.schema.LocalizationType
import storefront.schema.StringScalarType
import selectionhelpers.SelectionHelpers as TypeHelpers
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/**
 * The whole tree is written inline rather than split into private lists, so a repeated sub-tree
 * appears in full each time it is used. CountryCode is storefront.schema.Country under an import
 * alias and is distinct from CountryType: the first types the country isoCode entries, the second
 * types the country objects themselves. TypeHelpers is SelectionHelpers under a second name, so
 * the notNull and notNullObject calls come from the same helper object.
 */
object LocalizationSelections {

  /**
   * localization has four children, in this order: availableLanguages, availableCountries, country
   * and language. Each entry in availableCountries selects currency (isoCode, name, symbol), its
   * own availableLanguages, isoCode and name. The single country field selects the same fields
   * without availableLanguages, so a field added to one country shape does not reach the other,
   * and the two currency sub-trees must be edited together. Language objects, wherever they
   * appear, select only isoCode and name.
   */
  val localizationSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "localization",
      SelectionHelpers.notNullObject(LocalizationType.type, "localization", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      listOf(
        CompiledField(
          "availableLanguages",
          SelectionHelpers.notNullList(LanguageType.type, "availableLanguages", "name", "type"),
          null,
          emptyList(),
          emptyList(),
          listOf(

            CompiledField(
              "isoCode",
              SelectionHelpers.notNullNamed(LanguageCode.type, "isoCode", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            ),

            CompiledField(
              "name",
              TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            )

          )
        ),

        CompiledField(
          "availableCountries",
          SelectionHelpers.notNullList(CountryType.type, "availableCountries", "name", "type"),
          null,
          emptyList(),
          emptyList(),
          listOf(

            CompiledField(
              "currency",
              SelectionHelpers.notNullObject(CurrencyType.type, "currency", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              listOf(

                CompiledField(
                  "isoCode",
                  SelectionHelpers.notNullNamed(CurrencyCode.type, "isoCode", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                ),

                CompiledField(
                  "name",
                  TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                ),

                CompiledField(
                  "symbol",
                  TypeHelpers.notNull(StringScalarType.type, "symbol", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                )
              )
            ),

            CompiledField(
              "availableLanguages",
              SelectionHelpers.notNullList(LanguageType.type, "availableLanguages", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              listOf(
                CompiledField(
                  "isoCode",
                  SelectionHelpers.notNullNamed(LanguageCode.type, "isoCode", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                ),
                CompiledField(
                  "name",
                  TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                )
              )
            ),

            CompiledField(
              "isoCode",
              SelectionHelpers.notNullNamed(CountryCode.type, "isoCode", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            ),


            CompiledField(
              "name",
              TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            )

          )
        ),

        CompiledField(
          "country",
          SelectionHelpers.notNullObject(CountryType.type, "country", "name", "type"),
          null,
          emptyList(),
          emptyList(),
          listOf(

            CompiledField(
              "currency",
              SelectionHelpers.notNullObject(CurrencyType.type, "currency", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              listOf(

                CompiledField(
                  "isoCode",
                  SelectionHelpers.notNullNamed(CurrencyCode.type, "isoCode", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                ),

                CompiledField(
                  "name",
                  TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                ),

                CompiledField(
                  "symbol",
                  TypeHelpers.notNull(StringScalarType.type, "symbol", "name", "type"),
                  null,
                  emptyList(),
                  emptyList(),
                  emptyList()
                )
              )
            ),

            CompiledField(
              "isoCode",
              SelectionHelpers.notNullNamed(CountryCode.type, "isoCode", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            ),


            CompiledField(
              "name",
              TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            )

          )
        ),

        CompiledField(
          "language",
          SelectionHelpers.notNullObject(LanguageType.type, "language", "name", "type"),
          null,
          emptyList(),
          emptyList(),
          listOf(

            CompiledField(
              "isoCode",
              SelectionHelpers.notNullNamed(LanguageCode.type, "isoCode", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            ),

            CompiledField(
              "name",
              TypeHelpers.notNull(StringScalarType.type, "name", "name", "type"),
              null,
              emptyList(),
              emptyList(),
              emptyList()
            )

          )
        )
      )

    )

  )

}
