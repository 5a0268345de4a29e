/*
 * Defines a variable-free Apollo query that fetches the mobile app's collection product filters.
 * Each filter node carries __typename, which decides which fragment's fields are filled.
 * ProductQueryConditionPageDataAdapter then parses the data object into
 * GarrerexProductQueryConditionPage.Data. The query has no constructor state, and equals() and
 * hashCode() make every instance interchangeable.
 */
package app.garrerex

import app.garrerex.adapter.ProductQueryConditionPageDataAdapter
import app.garrerex.selections.ProductQueryConditionPageSelections
import shopify.schema.QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Queries operation for [GarrerexProductQueryConditionPage]
 */
public class ProductQueryConditionPageQuery : Query<GarrerexProductQueryConditionPage.Data> {
  public override fun id(): String =
      "5da5c8940b8669c25db520ec25a2604582180fa82825ac3a1a9fd35af0578cc6"

  /**
   * Six fragments cover the filter kinds. The vendor, type and tag filters carry a values list,
   * and the variant option filter adds optionName to its values. The available filter has only id,
   * kind and displayName, and the price range filter has maxPrice instead of values.
   */
  public override fun document(): String =
      "query GarrerexProductQueryConditionPage { viewer { id application { id mobileApp { id collectionProductFilters { nodes { __typename ...GarrerexProductFilterProductVendorFragment ...GarrerexProductFilterProductTypeFragment ...GarrerexProductFilterVariantOptionFragment ...GarrerexProductFilterTagFragment ...GarrerexProductFilterAvailableFragment ...GarrerexProductFilterPriceRangeFragment } } } } } }  fragment GarrerexProductFilterProductVendorFragment on MobileAppCollectionProductFilterProductVendor { id kind displayName values }  fragment GarrerexProductFilterProductTypeFragment on MobileAppCollectionProductFilterProductType { id kind displayName values }  fragment GarrerexProductFilterVariantOptionFragment on MobileAppCollectionProductFilterVariantOption { id kind displayName optionName values }  fragment GarrerexProductFilterTagFragment on MobileAppCollectionProductFilterTag { id kind displayName values }  fragment GarrerexProductFilterAvailableFragment on MobileAppCollectionProductFilterAvailable { id kind displayName }  fragment GarrerexProductFilterPriceRangeFragment on MobileAppCollectionProductFilterPriceRange { id kind displayName maxPrice }"

  public override fun name(): String = "GarrerexProductQueryConditionPage"

  /**
   * Left empty because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): Adapter<GarrerexProductQueryConditionPage.Data> =
      ProductQueryConditionPageDataAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  )
    .selections(selections = ProductQueryConditionPageSelections.root)
    .build()

  /**
   * Any two instances compare equal, since the query holds no state that could tell them apart.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == ProductQueryConditionPageQuery::class

  /**
   * The hash comes from the class alone, so equal instances always share one hash code.
   */
  public override fun hashCode(): Int = ProductQueryConditionPageQuery::class.hashCode()
}
