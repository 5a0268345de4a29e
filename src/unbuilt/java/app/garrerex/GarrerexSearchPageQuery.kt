package app.garrerex

import app.announcement.query.GarrerexSearchPageQuerySelections
import app.graphql.adapter.GarrerexSearchPageQueryDataAdapter
import shopify.schema.QueryType

// The page size of the search groups is fixed at 100.
class GarrerexSearchPageQuery : v4.M_2 {
    /**
     * Operation text declares $first as Int!, so e must write a value for it on every request.
     */
    override fun d(): String {
        return "query GarrerexSearchPage(\$first: Int!) { viewer { id application { id mobileApp { id design { id collectionGroup { id released { id groups(after: \"\", first: \$first, orderBy: { direction: ASC field: ORDER } ) { nodes { id value { __typename ...GarrerexSearchCollectionGroupValue } } } } } } } } } }  fragment SearchGroupValueRow on ShopifyReleasedDesignCollectionGroupValueGroup { id shopifyReleasedDesignCollectionGroupID name }  fragment SearchCollectionValueRow on ShopifyReleasedDesignCollectionGroupValueCollection { id collection { id shopifyAPIID title } }  fragment GarrerexSearchCollectionGroupValue on ShopifyReleasedDesignCollectionGroupValue { __typename ... on ShopifyReleasedDesignCollectionGroupValueGroup { __typename ...SearchGroupValueRow } ... on ShopifyReleasedDesignCollectionGroupValueCollection { __typename ...SearchCollectionValueRow } }"
    }

    override fun c(): String {
        return "fbda20a24bd5cdd844248cf19c872a88d39610899ce44015785dbe8f40cae617"
    }

    override fun f(): String {
        return "GarrerexSearchPage"
    }

    override fun e(
        writer: z4.f_2,
        customScalarAdapters: v4.r_2
    ) {
        // This 100 is the only page size ever sent; toString repeats it, so change both together.
        writer.Z("first")
        v4.c_2.b.v(writer, customScalarAdapters, 100)
    }

    override fun b(): D.d_2 = v4.c_2.c(GarrerexSearchPageQueryDataAdapter)

    override fun a(): v4.i_2 {
        val type = QueryType.type
        val arguments = emptyList<Nothing>()
        val selections = GarrerexSearchPageQuerySelections.selections
        return v4.i_2("data", type, null, arguments, arguments, selections)
    }

    /**
     * No state is held, so every instance equals every other instance of this exact class.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is GarrerexSearchPageQuery && javaClass == other.javaClass)
    }

    /**
     * A constant hash stays consistent with equals, under which all instances are equal.
     */
    override fun hashCode(): Int {
        return 100
    }

    override fun toString(): String {
        return "GarrerexSearchPageQuery(first=100)"
    }
}
