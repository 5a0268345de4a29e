/*
 * Declares the selections for reading one metafield of the customer found by the
 * "customerAccessToken" variable. The root "customer" entry selects id and a "metafield" entry,
 * which in turn selects id and value. The lists nest bottom-up, with metafieldFields inside
 * customerFields inside customerMetafieldSelections. Each list must be declared above the one that
 * uses it, because Kotlin initializes object properties in declaration order.
 */
package app.storefront3

import selectionhelpers.SelectionHelpers
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import typehelpers.TypeHelpers
import v4.J_2
import v4.g_2
import v4.i_2
import v4.p_2
import variablehelpers.VariableHelpers

object CustomerMetafieldSelections {

  private val metafieldFields: List<p_2> = listOf(

    i_2(
      "id",
      TypeHelpers.notNull(IdScalarType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "value",
      TypeHelpers.notNull(StringScalarType.type, "value", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )

  )

  /**
   * The metafield key and namespace are fixed strings handed to argumentValue, not variables, so
   * reading a different metafield means editing these two g_2 entries. Only the access token comes
   * from a variable.
   */
  private val customerFields: List<p_2> = listOf(

    i_2(
      "id",
      TypeHelpers.notNull(IdScalarType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "metafield",
      MetafieldType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentList(
        arrayOf(
          g_2(
            CustomerType.metafieldKey,
            SelectionHelpers.argumentValue(CustomerType.metafieldKey, "definition", "customer_code")
          ),
          g_2(
            CustomerType.metafieldNamespace,
            SelectionHelpers.argumentValue(CustomerType.metafieldNamespace, "definition", "omni_hub")
          )
        ),
        "arguments",
        metafieldFields,
        "selections"
      ),
      metafieldFields
    )
  )

  val customerMetafieldSelections: List<p_2> = listOf(
    i_2(
      "customer",
      CustomerType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.customerAccessToken,
        J_2(VariableHelpers.variable(QueryRootType.customerAccessToken, "definition", "customerAccessToken")),
        "arguments",
        customerFields,
        "selections"
      ),
      customerFields
    )
  )
}
