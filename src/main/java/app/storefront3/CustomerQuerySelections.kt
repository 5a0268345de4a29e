package app.storefront3

import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selections for the customer query, keyed by the "customerAccessToken" argument. It reads the
 * customer id and a single metafield.
 */
object CustomerQuerySelections {
  /**
   * The metafield is picked by key "customer_code" in namespace "omni_hub". Both strings must
   * match the stored metafield exactly. Only its id and value are read.
   */
  val customerQuerySelections: List<p_2> = listOf(
      i_2(
          "customer",
          CustomerType.customerType,
          null,
          emptyList(),
          listOf(
              g_2(QueryRootType.tokenVariable, J_2(q_2("customerAccessToken")))
          ),
          listOf(
              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              i_2(
                  "metafield",
                  MetafieldType.type,
                  null,
                  emptyList(),
                  listOf(
                      g_2(CustomerType.keyArgument, J_2("customer_code")),
                      g_2(CustomerType.namespaceArgument, J_2("omni_hub"))
                  ),
                  listOf(
                      i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList())
                  )
              )
          )
      )
  )
}
