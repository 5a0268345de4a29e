/*
 * Builds the selection tree for one query as nested lists of Apollo compiled selections, with
 * selections2 as the only public root. The root selects product by the productID variable and
 * customer by the customerAccessToken variable. Under product sits the private selections list,
 * and each metafield alias in it points at its own small list declared above it. All lists are
 * immutable vals built once, in declaration order, when the object is first accessed, and they
 * reference shared selection sets from app.storefront2. The object holds no other state.
 */
package app.storefront3

import app.storefront2.CustomerSelections
import app.storefront2.MetafieldSelections
import app.storefront2.ProductCollectionSelections
import app.storefront2.ProductImageSelections2
import app.storefront2.ProductListingSelections
import app.storefront2.ProductMediaSelections
import app.storefront2.ProductMetafieldSelections
import app.storefront2.ProductOptionsSelections as ProductOptionSelections
import app.storefront2.ProductSelections
import app.storefront2.ProductSelections2
import app.storefront2.ProductTagSelections
import storefront.schema.BooleanScalarType
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledVariable as Variable

/**
 * Compiled selection sets for the product query: the product with its linked
 * product metafields and size chart, plus the customer's id and tags.
 */
object ProductQuerySelections {
    /**
     * Subselection used only by the productLink1 alias, which reads key product_link1. The
     * non-null __typename means every returned metafield object names its concrete type. The
     * inline fragment's condition is Metafield, the type of the enclosing field, so it always
     * matches and merges MetafieldSelections.selections into the same object. The response
     * therefore has no nested fragment object: under productLink1 the __typename and the
     * fragment's fields sit side by side, or the alias holds null when the key is absent.
     */
    private val __defaultselectionsforProduct = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink2 (key product_link2), with the same content as the productLink1
     * list. It is a separate list instance, so editing it changes only what productLink2 returns
     * and leaves the other fourteen link aliases untouched.
     */
    private val __defaultselectionsforProduct2 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink3. For example, the metafield argument key product_link3 selects
     * this list. The response entry named productLink3 then carries __typename plus the
     * MetafieldSelections fields, merged flat, or null.
     */
    private val __defaultselectionsforProduct3 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink4 (key product_link4). listOf("Metafield") as the possible types
     * means the fragment fields are read only when __typename reports Metafield. Because the
     * field's declared type is Metafield, that match always holds.
     */
    private val __defaultselectionsforProduct4 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink5 (key product_link5). The empty list passed before the
     * fragment's selections leaves the fragment unconditional, so no operation variable can switch
     * these fields off.
     */
    private val __defaultselectionsforProduct5 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink6 (key product_link6). This list selects no id of its own, so
     * any identifying field for this metafield has to come from MetafieldSelections.selections.
     */
    private val __defaultselectionsforProduct6 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink7 (key product_link7). The __typename entry here has no alias
     * and no arguments, which the null and the two empty lists in its Field call express.
     */
    private val __defaultselectionsforProduct7 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink8 (key product_link8). If this list were reused for a second
     * alias, that alias's response shape would change along with it. Keeping one list per alias
     * keeps those changes apart.
     */
    private val __defaultselectionsforProduct8 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink9 (key product_link9). It shares the Metafield fragment pattern
     * with the other fourteen link lists, so MetafieldSelections decides the actual fields read
     * for every link alias at once.
     */
    private val __defaultselectionsforProduct9 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink10 (key product_link10). The metafield field that uses it is
     * nullable, so this selection runs only when the product has a metafield under that key.
     */
    private val __defaultselectionsforProduct10 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink11 (key product_link11). Its contents match the productLink1
     * list field for field.
     */
    private val __defaultselectionsforProduct11 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink12 (key product_link12). Like the other link lists, it must stay
     * declared above selections, which reads it during initialization.
     */
    private val __defaultselectionsforProduct12 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink13 (key product_link13). It has the same __typename plus
     * Metafield fragment shape as every other link list.
     */
    private val __defaultselectionsforProduct13 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink14 (key product_link14). Only the alias and the key distinguish
     * its use from the productLink13 list.
     */
    private val __defaultselectionsforProduct14 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for productLink15 (key product_link15), the last of the fifteen link lists.
     * Adding a productLink16 would need a new list here, a new aliased metafield Field in
     * selections, and a distinct alias.
     */
    private val __defaultselectionsforProduct15 = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Metafield",
            listOf("Metafield"),
            emptyList(),
            MetafieldSelections.selections
        )
    )

    /**
     * Subselection for the sizeChartHTML alias, which reads key sizechart_html. Unlike the link
     * lists, it names id and value directly instead of using __typename and the
     * MetafieldSelections fragment. Both fields are non-null, so whenever the metafield exists the
     * response has an id and a value string. The stored size chart text then arrives as
     * sizeChartHTML.value, while the whole alias is null for a product without that key.
     */
    private val __defaultselectionsforMetafieldsample = listOf(
        Field(
            "id",
            TypeWrappers.nonNull(IdScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "value",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Kotlin runs this object's initializers in declaration order, so every list referenced here
     * must stay declared above it. The same holds for selections2, which reads this list and
     * __defaultselectionsforCustomer. Each inline fragment on Product has its own parent type as
     * its condition, so it always applies and merges a shared selection set into the product.
     * GraphQL merges a repeated field only when its arguments agree, so each of the sixteen
     * metafield requests below needs its own alias. productLink1 to productLink15 read keys
     * product_link1 to product_link15, and sizeChartHTML reads sizechart_html, all in the
     * garrerex-mobile namespace. The metafield type is not wrapped in nonNull, so a product without
     * one of these keys yields null under that alias and the query still succeeds. tags is a
     * non-null list of non-null strings, so an untagged product returns an empty list rather than
     * null.
     */
    private val selections = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "id",
            TypeWrappers.nonNull(IdScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "title",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "vendor",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "productType",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "availableForSale",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductSelections2.selections
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductMediaSelections.mediaFields
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductImageSelections2.selections
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductOptionSelections.selections
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductSelections.productFields
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductTagSelections.selections
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductCollectionSelections.selections
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductListingSelections.selections
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductMetafieldSelections.selections
        ),
        Field(
            "tags",
            TypeWrappers.nonNull(
                TypeWrappers.list(
                    TypeWrappers.nonNull(StringScalarType.type)
                )
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink1",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link1")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink2",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link2")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct2
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink3",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link3")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct3
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink4",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link4")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct4
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink5",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link5")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct5
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink6",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link6")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct6
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink7",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link7")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct7
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink8",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link8")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct8
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink9",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link9")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct9
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink10",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link10")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct10
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink11",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link11")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct11
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink12",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link12")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct12
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink13",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link13")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct13
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink14",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link14")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct14
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "productLink15",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("product_link15")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforProduct15
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "sizeChartHTML",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, FieldArguments("sizechart_html")),
                Argument(ProductType.namespaceArgument, FieldArguments("garrerex-mobile"))
            ),
            __defaultselectionsforMetafieldsample
        )
    )

    /**
     * Fields read from the customer object: its non-null id and a non-null list of non-null tag
     * strings. A customer without tags therefore yields an empty list, never null. It is declared
     * after selections but before selections2, which is the only list that reads it.
     */
    private val __defaultselectionsforCustomer = listOf(
        Field(
            "id",
            TypeWrappers.nonNull(IdScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "tags",
            TypeWrappers.nonNull(
                TypeWrappers.list(
                    TypeWrappers.nonNull(StringScalarType.type)
                )
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Root selection set passed to Apollo for the whole operation. product takes its id argument
     * from the productID variable, and customer takes its token from the customerAccessToken
     * variable, so the operation must supply both. Neither type is wrapped in nonNull, so a
     * missing product or a customer the token does not resolve to comes back as null rather than
     * failing the query. The QueryRoot fragment's condition is the root type itself, so
     * CustomerSelections.selections always merges at the top level. Any field there with the
     * response name customer must use the same token argument for GraphQL to merge it with the
     * customer field below.
     */
    val selections2: List<Selection> = listOf(
        Field(
            "__typename",
            TypeWrappers.nonNull(StringScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "product",
            ProductType.productType,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.idVariableFour, FieldArguments(Variable("productID")))
            ),
            selections
        ),
        InlineFragment(
            "QueryRoot",
            listOf("QueryRoot"),
            emptyList(),
            CustomerSelections.selections
        ),
        Field(
            "customer",
            CustomerType.customerType,
            null,
            emptyList(),
            listOf(
                Argument(QueryRootType.tokenVariable, FieldArguments(Variable("customerAccessToken")))
            ),
            __defaultselectionsforCustomer
        )
    )
}
