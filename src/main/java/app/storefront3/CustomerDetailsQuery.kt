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
 * The two "metafield" selections ask for the same field with different key and namespace
 * arguments. GraphQL rejects two fields of one name with different arguments in a single object
 * unless their response names differ, so "gender" and "birthDate" must stay distinct from each
 * other and from "metafield". The two metafields are read from different namespaces, so one
 * namespace cannot serve both keys.
 */
object CustomerDetailsQuery {

    // Customer fetched by access token, with the gender and birth date metafields under aliases.
    val customerDetailsSelections: List<p_2> = listOf(
        i_2(
            "customer",
            CustomerType.type,
            null,
            emptyList(),
            listOf(
                g_2(QueryRootType.customerAccessTokenArgument, J_2(q_2("customerAccessToken"))),
            ),
            listOf(
                i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                i_2("firstName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                i_2("lastName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                i_2("email", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                i_2(
                    "metafield",
                    MetafieldType.type,
                    "gender",
                    emptyList(),
                    listOf(
                        g_2(CustomerType.metafieldKeyArgument, J_2("gender")),
                        g_2(CustomerType.metafieldNamespaceArgument, J_2("garrerex-mobile")),
                    ),
                    listOf(
                        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    ),
                ),
                i_2(
                    "metafield",
                    MetafieldType.type,
                    "birthDate",
                    emptyList(),
                    listOf(
                        g_2(CustomerType.metafieldKeyArgument, J_2("birth_date")),
                        g_2(CustomerType.metafieldNamespaceArgument, J_2("facts")),
                    ),
                    listOf(
                        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    ),
                ),
            ),
        ),
    )
}
