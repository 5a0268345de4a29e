/*
 * Describes the Apollo compiled selection set for one mobile app navigation entry: its id, English
 * and Japanese titles, page enum and icon enum, and the objects it can point at. Nested lists
 * select the web navigation bar items through their nodes list. From the linked design page and
 * resource page they select only the id; from the collection they select the id and shopifyAPIID.
 * The list is static data, built once when the object is first touched.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.IconType
import shopify.schema.IdType
import shopify.schema.MobileAppDesignPageType
import shopify.schema.MobileAppResourcePageType
import shopify.schema.MobileAppWebNavigationBarItemConnectionType
import shopify.schema.MobileAppWebNavigationBarItemNodeListType
import shopify.schema.PageType
import shopify.schema.ShopifyCollectionWithoutStorefrontAPIType
import shopify.schema.StringType
import shopify.schema.UrlType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.SelectionHelpers

/**
 * Five fields pass their schema type straight to CompiledField instead of through a notNull
 * helper: webNavigationBarItems, designPage, resourcePage, collection and iconImageURL. The id,
 * titles, page and icon fields are wrapped. When editing a field, keep the form it already has,
 * since switching changes the type it is declared with.
 */
object NavigationSelections {
  /**
   * webNavigationBarItems reaches its items through a nodes field built with nodeListType, so each
   * item arrives as one list entry with three fields. For example, an entry with two bar items
   * yields a nodes list of two id, title and url triples. For designPage and resourcePage only id
   * is selected, so any other data on those pages is not part of this result.
   */
  val selections = listOf(
    CompiledField(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "titleEnglish",
      FieldTypes.notNullScalar(StringType.type, "titleEnglish", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "titleJapanese",
      FieldTypes.notNullScalar(StringType.type, "titleJapanese", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "page",
      SelectionHelpers.notNullEnum(PageType.type, "page", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "webNavigationBarItems",
      MobileAppWebNavigationBarItemConnectionType.type,
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "nodes",
          SelectionHelpers.nodeListType(MobileAppWebNavigationBarItemNodeListType.type, "nodes", "name", "type"),
          null, emptyList(), emptyList(),
          listOf(
            CompiledField(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "title",
              FieldTypes.notNullScalar(StringType.type, "title", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "url",
              FieldTypes.notNullScalar(UrlType.type, "url", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        )
      )
    ),
    CompiledField(
      "designPage",
      MobileAppDesignPageType.type,
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    ),
    CompiledField(
      "resourcePage",
      MobileAppResourcePageType.type,
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    ),
    CompiledField(
      "collection",
      ShopifyCollectionWithoutStorefrontAPIType.type,
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "shopifyAPIID",
          FieldTypes.notNullScalar(StringType.type, "shopifyAPIID", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    ),
    CompiledField(
      "icon",
      SelectionHelpers.notNullEnum(IconType.type, "icon", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "iconImageURL",
      UrlType.type,
      null, emptyList(), emptyList(), emptyList()
    )
  )
}
