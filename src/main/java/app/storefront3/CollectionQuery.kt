/*
 * Builds, once when the object is first accessed, the static selection tree for a query that reads
 * one collection by the id variable: its id, its title and one page of its products with paging
 * info. Leaf fields are created first and passed into their parents, because each field takes its
 * child selections when it is constructed. Each product node selects __typename and id and adds an
 * inline fragment on Product whose selections are reused from ProductCardSelections.root. Every
 * argument is bound to an operation variable, so paging, filtering and ordering are supplied at
 * run time.
 */
package app.storefront3

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableRef
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.storefront2.ProductCardSelections
import storefront.schema.BooleanScalarType
import storefront.schema.CollectionType
import storefront.schema.IdScalarType
import storefront.schema.PageInfoType
import storefront.schema.ProductConnectionType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

object CollectionQuery {
    val collectionFields: List<Selection> = run {
        val typenameField = Field("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val nodeIdField = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        // The fragment applies only when a node's runtime type is Product, and the __typename
        // selected beside it lets the parser tell which type each node is.
        val productFragment = InlineFragment("Product", listOf("Product"), emptyList(), ProductCardSelections.root)
        val nodesSelections = listOf<Selection>(typenameField, nodeIdField, productFragment)
        val endCursorField = Field("endCursor", StringScalarType.type, null, emptyList(), emptyList(), emptyList())
        val hasNextPageField = Field("hasNextPage", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val pageInfoSelections = listOf(endCursorField, hasNextPageField)
        // The type reads as [Product!]! in GraphQL terms: the list and each item are non-null,
        // while endCursor above stays nullable.
        val nodesField = Field("nodes", ProductType.type.notNull().list().notNull(), null, emptyList(), emptyList(), nodesSelections)
        val pageInfoField = Field("pageInfo", PageInfoType.type.notNull(), null, emptyList(), emptyList(), pageInfoSelections)
        val productsSelections = listOf(nodesField, pageInfoField)
        val field1 = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        val field2 = Field("title", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        // Each products argument refers to a variable by name, so these names must match the
        // variables the operation declares.
        val productsArguments = listOf(
            Argument(CollectionType.productsAfter, FieldArguments(VariableRef("after"))),
            Argument(CollectionType.productsFilters, FieldArguments(VariableRef("filters"))),
            Argument(CollectionType.productsFirst, FieldArguments(VariableRef("first"))),
            Argument(CollectionType.productsReverse, FieldArguments(VariableRef("reverse"))),
            Argument(CollectionType.productsSortKey, FieldArguments(VariableRef("sordKey"))),
        )
        val product1 = Field("products", ProductConnectionType.type.notNull(), null, emptyList(), productsArguments, productsSelections)
        val collectionSelections = listOf(field1, field2, product1)
        val collectionArguments = listOf(Argument(QueryRootType.collectionId, FieldArguments(VariableRef("id"))))
        // The collection field is left nullable, so a null collection in the response is accepted.
        val collection1 = Field("collection", CollectionType.type, null, emptyList(), collectionArguments, collectionSelections)
        return@run listOf(collection1)
    }

}
