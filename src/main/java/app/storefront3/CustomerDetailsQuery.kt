/*
 * Describes the compiled selection tree for reading the signed-in customer, located by the
 * "customerAccessToken" operation variable rather than by an id. Besides id, first name, last name
 * and email, it reads two metafields through the same schema field. Each metafield is narrowed by
 * a literal key and namespace and returns its id and value. No other variables are used, so the
 * key and namespace strings can change only by editing this tree.
 */
package app.storefront3

import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Both metafield selections use the field name "metafield" but pass different arguments. GraphQL
 * does not allow such fields to merge in one selection set, so the third constructor argument
 * gives them the response keys "gender" and "birthDate". Dropping either alias would make the two
 * selections conflict. For example, the metafield with key birth_date in namespace facts is read
 * back under birthDate, so callers look it up by that key rather than by metafield.
 */
object CustomerDetailsQuery {

    // Customer fetched by access token, with the gender and birth date metafields under aliases.
    val customerDetailsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "customer",
            CustomerType.type,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.customerAccessTokenArgument, Optional.Present(CompiledVariable("customerAccessToken"))),
            ),
            listOf(
                CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("firstName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                CompiledField("lastName", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                CompiledField("email", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "metafield",
                    MetafieldType.type,
                    "gender",
                    emptyList(),
                    listOf(
                        Argument(CustomerType.metafieldKeyArgument, Optional.Present("gender")),
                        Argument(CustomerType.metafieldNamespaceArgument, Optional.Present("garrerex-mobile")),
                    ),
                    listOf(
                        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    ),
                ),
                CompiledField(
                    "metafield",
                    MetafieldType.type,
                    "birthDate",
                    emptyList(),
                    listOf(
                        Argument(CustomerType.metafieldKeyArgument, Optional.Present("birth_date")),
                        Argument(CustomerType.metafieldNamespaceArgument, Optional.Present("facts")),
                    ),
                    listOf(
                        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                    ),
                ),
            ),
        ),
    )
}
