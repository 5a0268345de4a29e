package app.storefront3

import app.storefront2.ProductImageSelections as ProductVariantFields
import selectionhelpers.SelectionHelpers
import storefront.schema.NodeType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import selectionhelpers.SelectionHelpers as TypeHelpers
import com.apollographql.apollo.api.Optional.Present as J_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import selectionhelpers.SelectionHelpers as VariableHelpers

object ProductVariantNodeSelections {

  private val variantFields: List<p_2> = listOf(

    i_2(
      "__typename",
      TypeHelpers.notNull(StringScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    j_2(
      "ProductVariant",
      SelectionHelpers.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductVariantFields.selections
    )
  )

  /**
   * node has the NodeType type, so variant fields are reached only through the ProductVariant
   * condition. __typename is requested here and again inside variantFields.
   */
  private val nodeFields: List<p_2> = listOf(

    i_2(
      "__typename",
      TypeHelpers.notNull(StringScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    j_2(
      "ProductVariant",
      SelectionHelpers.possibleTypes("ProductVariant", "ProductVariant", "typeCondition", "possibleTypes"),
      emptyList(),
      variantFields
    )
  )

  /**
   * The productVariantID variable fills QueryRootType.nodeId. An id of another node type matches
   * no type condition, leaving only __typename.
   */
  val productVariantNodeSelections: List<p_2> = listOf(
    i_2(
      "node",
      NodeType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.nodeId,
        J_2(VariableHelpers.variable(QueryRootType.nodeId, "definition", "productVariantID")),
        "arguments",
        nodeFields,
        "selections"
      ),
      nodeFields
    )
  )

}
