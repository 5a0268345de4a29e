/*
 * Declares the selections for reading a product variant through the root "node" field, looked up
 * by the "productVariantID" variable. The result is narrowed twice. nodeFields applies a
 * ProductVariant fragment whose selections are variantFields, and variantFields applies a second
 * ProductVariant fragment whose selections come from ProductImageSelections, imported under the
 * name ProductVariantFields.
 */
package app.storefront3

import app.storefront2.ProductImageSelections as ProductVariantFields
import selectionhelpers.SelectionHelpers
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import selectionhelpers.SelectionHelpers as TypeHelpers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import selectionhelpers.SelectionHelpers as VariableHelpers

object ProductVariantNodeSelections {

  /**
   * This is the inner level of the nesting. Each level repeats __typename so that the type
   * condition can be checked on the object it narrows.
   */
  private val variantFields: List<CompiledSelection> = listOf(

    CompiledField(
      "__typename",
      TypeHelpers.notNull(StringScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    CompiledFragment(
      "ProductVariant",
      SelectionHelpers.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductVariantFields.selections
    )
  )

  private val nodeFields: List<CompiledSelection> = listOf(

    CompiledField(
      "__typename",
      TypeHelpers.notNull(StringScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    CompiledFragment(
      "ProductVariant",
      SelectionHelpers.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
      emptyList(),
      variantFields
    )
  )

  /**
   * The same nodeFields list goes both to argumentsFor and into the field's selections slot, and
   * both ProductVariant fragments are reached only through it.
   */
  val productVariantNodeSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "node",
      NodeType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.nodeId,
        Optional.Present(VariableHelpers.variable(QueryRootType.nodeId, "definition", "productVariantID")),
        "arguments",
        nodeFields,
        "selections"
      ),
      nodeFields
    )
  )

}
