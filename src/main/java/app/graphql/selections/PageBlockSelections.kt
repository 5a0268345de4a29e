/*
 * Builds, once, the compiled GraphQL selection tree for a page block whose concrete type can be
 * any of five MobileAppResourcePageBlock variants. The top level holds __typename and one fragment
 * per variant. Each of those fragments wraps a two-item list that again holds __typename and a
 * fragment on the same type. That inner fragment takes its fields from the variant's own
 * selections object, such as DesignPageSelections or ShopifyCollectionSelections. Every piece is a
 * local value inside the run block, and only the final list is published as selections.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as AdapterUtils
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

public object PageBlockSelections {
  /**
   * The value is computed when the object is first used, and it reads the five other selections
   * objects at that moment. If any of them reads PageBlockSelections.selections while its own
   * initializer runs, it gets the field before it is assigned.
   */
  public val selections: List<CompiledSelection> = run {
    // This is a String-typed __typename field. It leads each level so the response names the
    // concrete type that decides which fragment applies.
    val __typename = CompiledField(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // This is the inner list for the design-page variant. Its fragment's possible types come from
    // createPossibleTypes, called with the type name twice plus the strings typeCondition and
    // possibleTypes. Its fields are DesignPageSelections.selections.
    val mobileAppResourcePageBlockDesignPage: List<CompiledSelection> =
        listOf(
      __typename,
      CompiledFragment(
      "MobileAppResourcePageBlockDesignPage",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockDesignPage",
      "MobileAppResourcePageBlockDesignPage",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      DesignPageSelections.selections,
      ),
    )
    // Each variant gets its own fresh __typename field and its own inner list; the shape repeats
    // for every variant below.
    val __typename2 = CompiledField(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The collection variant's fragment takes its fields from
    // ShopifyCollectionSelections.selections.
    val mobileAppResourcePageBlockShopifyCollection: List<CompiledSelection> =
        listOf(
      __typename2,
      CompiledFragment(
      "MobileAppResourcePageBlockShopifyCollection",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockShopifyCollection",
      "MobileAppResourcePageBlockShopifyCollection",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      ShopifyCollectionSelections.selections,
      ),
    )
    val __typename3 = CompiledField(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The resource-page variant's fragment takes its fields from
    // ResourcePageSelections.selections.
    val mobileAppResourcePageBlockResourcePage: List<CompiledSelection> =
        listOf(
      __typename3,
      CompiledFragment(
      "MobileAppResourcePageBlockResourcePage",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockResourcePage",
      "MobileAppResourcePageBlockResourcePage",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      ResourcePageSelections.selections,
      ),
    )
    val __typename4 = CompiledField(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The web variant's fragment takes its fields from WebSelections.selections.
    val mobileAppResourcePageBlockWeb: List<CompiledSelection> =
        listOf(
      __typename4,
      CompiledFragment(
      "MobileAppResourcePageBlockWeb",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockWeb",
      "MobileAppResourcePageBlockWeb",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      WebSelections.selections,
      ),
    )
    val __typename5 = CompiledField(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The offline-store variant's fragment takes its fields from
    // OfflineStoreSelections.selections.
    val mobileAppResourcePageBlockOfflineStore: List<CompiledSelection> =
        listOf(
      __typename5,
      CompiledFragment(
      "MobileAppResourcePageBlockOfflineStore",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockOfflineStore",
      "MobileAppResourcePageBlockOfflineStore",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      OfflineStoreSelections.selections,
      ),
    )
    // This last __typename opens the top-level list rather than any variant's inner list.
    val __typename6 = CompiledField(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The top-level result is __typename followed by five fragments in a fixed order. Each
    // fragment has an empty third argument and uses the matching inner list as its selections. The
    // first fragment gives its possible type as a literal one-item list, while the other four call
    // createPossibleTypes. Adding a variant needs both a new inner list above and a new fragment
    // here.
    listOf(
    __typename6,
    CompiledFragment(
      "MobileAppResourcePageBlockDesignPage",
      listOf("MobileAppResourcePageBlockDesignPage"),
      emptyList(),
      mobileAppResourcePageBlockDesignPage,
    ),
    CompiledFragment(
      "MobileAppResourcePageBlockShopifyCollection",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockShopifyCollection",
      "MobileAppResourcePageBlockShopifyCollection",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockShopifyCollection,
    ),
    CompiledFragment(
      "MobileAppResourcePageBlockResourcePage",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockResourcePage",
      "MobileAppResourcePageBlockResourcePage",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockResourcePage,
    ),
    CompiledFragment(
      "MobileAppResourcePageBlockWeb",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockWeb",
      "MobileAppResourcePageBlockWeb",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockWeb,
    ),
    CompiledFragment(
      "MobileAppResourcePageBlockOfflineStore",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockOfflineStore",
      "MobileAppResourcePageBlockOfflineStore",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockOfflineStore,
    ),
    )
  }

}
