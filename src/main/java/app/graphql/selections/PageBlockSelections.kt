package app.graphql.selections

import selectionhelpers.SelectionHelpers as CoreUtils
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as AdapterUtils
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Selection set for a page block: a "__typename" entry, then one type-conditioned entry per
 * concrete block type.
 */
public object PageBlockSelections {
  /**
   * Built once, when the object is first accessed, from the per-type selection lists of the other
   * selection objects.
   */
  public val selections: List<p_2> = run {
    // Each per-type list gets its own "__typename" entry, so every branch also carries the
    // concrete type name.
    val __typename = i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The type name is given both as the condition and as the only possible type, and then wraps
    // DesignPageSelections.selections.
    val mobileAppResourcePageBlockDesignPage: List<p_2> =
        listOf(
      __typename,
      j_2(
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
    val __typename2 = i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Same shape as the design-page list, wrapping ShopifyCollectionSelections.selections.
    val mobileAppResourcePageBlockShopifyCollection: List<p_2> =
        listOf(
      __typename2,
      j_2(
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
    val __typename3 = i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Same shape, wrapping ResourcePageSelections.selections.
    val mobileAppResourcePageBlockResourcePage: List<p_2> =
        listOf(
      __typename3,
      j_2(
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
    val __typename4 = i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Same shape, wrapping WebSelections.selections.
    val mobileAppResourcePageBlockWeb: List<p_2> =
        listOf(
      __typename4,
      j_2(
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
    // Same shape, wrapping OfflineStoreSelections.selections.
    val __typename5 = i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    val mobileAppResourcePageBlockOfflineStore: List<p_2> =
        listOf(
      __typename5,
      j_2(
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
    val __typename6 = i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Each top-level entry repeats the type condition of the per-type list it carries. A new block
    // type needs a per-type list and a matching entry here.
    listOf(
    __typename6,
    j_2(
      "MobileAppResourcePageBlockDesignPage",
      listOf("MobileAppResourcePageBlockDesignPage"),
      emptyList(),
      mobileAppResourcePageBlockDesignPage,
    ),
    j_2(
      "MobileAppResourcePageBlockShopifyCollection",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockShopifyCollection",
      "MobileAppResourcePageBlockShopifyCollection",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockShopifyCollection,
    ),
    j_2(
      "MobileAppResourcePageBlockResourcePage",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockResourcePage",
      "MobileAppResourcePageBlockResourcePage",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockResourcePage,
    ),
    j_2(
      "MobileAppResourcePageBlockWeb",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockWeb",
      "MobileAppResourcePageBlockWeb",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockWeb,
    ),
    j_2(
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
