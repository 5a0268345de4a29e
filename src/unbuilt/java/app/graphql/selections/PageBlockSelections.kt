package app.graphql.selections

import app.core.CoreUtils
import shopify.schema.StringType

/**
 * Selection set for a page block: a "__typename" entry, then one type-conditioned entry per
 * concrete block type.
 */
public object PageBlockSelections {
  /**
   * Built once, when the object is first accessed, from the per-type selection lists of the other
   * selection objects.
   */
  public val selections: List<v4.p_2> = run {
    // Each per-type list gets its own "__typename" entry, so every branch also carries the
    // concrete type name.
    val __typename = v4.i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The type name is given both as the condition and as the only possible type, and then wraps
    // DesignPageSelections.selections.
    val mobileAppResourcePageBlockDesignPage: List<v4.p_2> =
        listOf(
      __typename,
      v4.j_2(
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
    val __typename2 = v4.i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Same shape as the design-page list, wrapping ShopifyCollectionSelections.selections.
    val mobileAppResourcePageBlockShopifyCollection: List<v4.p_2> =
        listOf(
      __typename2,
      v4.j_2(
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
    val __typename3 = v4.i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Same shape, wrapping ResourcePageSelections.selections.
    val mobileAppResourcePageBlockResourcePage: List<v4.p_2> =
        listOf(
      __typename3,
      v4.j_2(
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
    val __typename4 = v4.i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // Same shape, wrapping WebSelections.selections.
    val mobileAppResourcePageBlockWeb: List<v4.p_2> =
        listOf(
      __typename4,
      v4.j_2(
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
    val __typename5 = v4.i_2(
      "__typename",
      (CoreUtils.checkAndGetValue(StringType.INSTANCE, "__typename", "name", "type")),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    val mobileAppResourcePageBlockOfflineStore: List<v4.p_2> =
        listOf(
      __typename5,
      v4.j_2(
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
    val __typename6 = v4.i_2(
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
    v4.j_2(
      "MobileAppResourcePageBlockDesignPage",
      listOf("MobileAppResourcePageBlockDesignPage"),
      emptyList(),
      mobileAppResourcePageBlockDesignPage,
    ),
    v4.j_2(
      "MobileAppResourcePageBlockShopifyCollection",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockShopifyCollection",
      "MobileAppResourcePageBlockShopifyCollection",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockShopifyCollection,
    ),
    v4.j_2(
      "MobileAppResourcePageBlockResourcePage",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockResourcePage",
      "MobileAppResourcePageBlockResourcePage",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockResourcePage,
    ),
    v4.j_2(
      "MobileAppResourcePageBlockWeb",
      AdapterUtils.createPossibleTypes(
      "MobileAppResourcePageBlockWeb",
      "MobileAppResourcePageBlockWeb",
      "typeCondition", "possibleTypes"
      ),
      emptyList(),
      mobileAppResourcePageBlockWeb,
    ),
    v4.j_2(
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
