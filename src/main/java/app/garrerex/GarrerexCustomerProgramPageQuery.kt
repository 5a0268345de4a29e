/*
 * Defines an Apollo query without variables. It fetches the viewer's application and mobile app,
 * and for the customer it fetches rank progress under two timings, immediate and next period.
 * Apollo uses rootField and adapter to parse the response into GarrerexCustomerProgramPageData,
 * and it uses document, name and id to send the operation. There are no variables, so all
 * instances are interchangeable, and equals and hashCode reflect that.
 */
package app.garrerex

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter.GarrerexCustomerProgramPageDataAdapter
import app.announcement.query.ViewerVipRankReflectionQuery
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Query as GraphQLQuery
import com.apollographql.apollo.api.json.JsonWriter
import shopify.schema.QueryType

class GarrerexCustomerProgramPageQuery : GraphQLQuery<GarrerexCustomerProgramPageData> {

    /**
     * The root field named data on the query type has no alias, arguments or conditions; its child
     * selections come from ViewerVipRankReflectionQuery.selections.
     */
    override fun rootField(): Field {
        return Field(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            ViewerVipRankReflectionQuery.selections
        )
    }

    override fun adapter(): Adapter<GarrerexCustomerProgramPageData> {
        // obj() wraps the data adapter so that it reads and writes the response as a JSON object.
        return GarrerexCustomerProgramPageDataAdapter.obj()
    }

    override fun id(): String = "4daab96db9ac9a5794eead22ffdf6cb401b6d8b9abc73c58390337b394bfd359"

    /**
     * The customer field is an alias for customerWithoutStorefrontAPI. Each timing selects
     * __typename and both progress ids, then spreads two fragments, so the earned-point and
     * purchase-price details are filled only when the returned object's type matches the
     * fragment's type condition. The next-period fragments also add rankRule and
     * rankReflectionDate, and the immediate ones add isRankDecisionPeriodMonthSpecified.
     */
    override fun document(): String =
        "query GarrerexCustomerProgramPage { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id rankReflectionTimingImmediate { __typename id progressEarnedPoint { id } progressPurchasePrice { id } ...RankReflectionTimingImmediateEarnedPointFragment ...RankReflectionTimingImmediatePurchasePriceFragment } rankReflectionTimingNextPeriod { __typename id progressEarnedPoint { id } progressPurchasePrice { id } ...RankReflectionTimingNextPeriodEarnedPointFragment ...RankReflectionTimingNextPeriodPurchasePriceFragment } } } } } }  fragment RankReflectionTimingImmediateEarnedPointFragment on ShopifyVIPAppCustomerRankReflectionTimingImmediate { id currentRankRule { id name } progressEarnedPoint { id earnedPoint earnedPointIncludingPending earnedPointToNextRank nextRankRule { id name threshold } rankDecisionPeriod { id start end } isRankDecisionPeriodMonthSpecified } }  fragment RankReflectionTimingImmediatePurchasePriceFragment on ShopifyVIPAppCustomerRankReflectionTimingImmediate { id currentRankRule { id name } progressPurchasePrice { id purchasePrice purchasePriceIncludingPending purchasePriceToNextRank nextRankRule { id name threshold } rankDecisionPeriod { id start end } isRankDecisionPeriodMonthSpecified } }  fragment RankReflectionTimingNextPeriodEarnedPointFragment on ShopifyVIPAppCustomerRankReflectionTimingNextPeriod { id currentRankRule { id name } progressEarnedPoint { id earnedPoint earnedPointIncludingPending earnedPointToNextRank rankRule { id name } nextRankRule { id name threshold } rankDecisionPeriod { id start end } rankReflectionDate } }  fragment RankReflectionTimingNextPeriodPurchasePriceFragment on ShopifyVIPAppCustomerRankReflectionTimingNextPeriod { id currentRankRule { id name } progressPurchasePrice { id purchasePrice purchasePriceIncludingPending purchasePriceToNextRank rankRule { id name } nextRankRule { id name threshold } rankDecisionPeriod { id start end } rankReflectionDate } }"

    override fun name(): String = "GarrerexCustomerProgramPage"

    /**
     * Left empty because the operation declares no variables, so nothing is written, whatever the
     * value of withDefaultValues.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun equals(other: Any?): Boolean {
        // An exact class comparison makes every instance of this stateless query equal to every
        // other, and unequal to null or to any other type.
        return other != null &&
            other::class == GarrerexCustomerProgramPageQuery::class
    }

    override fun hashCode(): Int {
        // Hashing the class object gives every instance the same hash, which keeps it consistent
        // with equals.
        return GarrerexCustomerProgramPageQuery::class.hashCode()
    }
}
