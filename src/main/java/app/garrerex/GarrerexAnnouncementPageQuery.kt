/*
 * Describes a GraphQL query that fetches the viewer's mobile-app customer with its unread
 * announcement count and a page of announcements, newest first, and parses the reply through
 * ViewerResultAdapter2 into ViewerData4. The caller supplies only getAnnouncementsFlag, which the
 * document uses in an @include directive, so when it is false the customer field is not requested
 * at all. The page size is fixed in serializeVariables rather than stored, which is why equals,
 * hashCode and toString treat it as a constant.
 */
package app.garrerex

import app.graphql.adapter.ViewerResultAdapter2
import app.announcement.query.AnnouncementsQuery as GarrerexAnnouncementPageQuerySelections
import shopify.schema.QueryType
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter

class GarrerexAnnouncementPageQuery(
  val getAnnouncementsFlag: Boolean,
) : Query<ViewerData4> {

  // Root field of the response
  override fun rootField(): CompiledField = CompiledField("data", QueryType.type, null, emptyList(), emptyList(),
      GarrerexAnnouncementPageQuerySelections.selections)

  // Response adapter
  override fun adapter(): Adapter<ViewerData4> =
      ViewerResultAdapter2.obj()

  // Operation id
  override fun id(): String = "6682148cc0021973ab72397f2d1e5100a02723181fa33153c00dd00c5dce77b8"

  // Operation document
  override fun document(): String =
      "query GarrerexAnnouncementPage(${'$'}first: Int!, ${'$'}getAnnouncementsFlag: Boolean!) { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI @include(if: ${'$'}getAnnouncementsFlag) { id announcementUnreadCount announcements(after: \"\", first: ${'$'}first, orderBy: { direction: DESC field: PUBLISH_TIME } ) { nodes { __typename ... on ShopifyAnnouncementText { id content { id title message } publishTime } ... on ShopifyAnnouncementShopifyProduct { id content { id title shopifyProductID } publishTime } ... on ShopifyAnnouncementRaffleWin { id content { id title applicant { id winnerResult { id } } } publishTime } ... on ShopifyAnnouncementRaffleOfflinePaymentWin { id content { id title applicant { id offlinePaymentWinnerResult { id } } } publishTime } ... on ShopifyAnnouncementRaffleLose { id content { id title applicant { id loserResult { id } } } publishTime } ... on ShopifyAnnouncementRaffleWait { id content { id title applicant { id waitingResult { id } } } publishTime } ... on ShopifyAnnouncementURL { id content { id title url } publishTime } } pageInfo { startCursor endCursor hasNextPage } } } } } } }"

  // Writes the operation variables; first is always 10
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Both variables are written whatever withDefaultValues says, and first is not a constructor
    // property, so callers cannot ask for a different page size without editing this line.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, 10)
    writer.name("getAnnouncementsFlag")
    BooleanAdapter.toJson(writer, customScalarAdapters, getAnnouncementsFlag)
  }

  override fun name(): String = "GarrerexAnnouncementPage"

  /**
   * Comparing only the flag is enough because first never varies between instances.
   */
  override fun equals(other: Any?): Boolean {
    return (other is GarrerexAnnouncementPageQuery) && (getAnnouncementsFlag ==
        other.getAnnouncementsFlag)
  }

  /**
   * For true this gives 310 + 1231 = 1541 and for false 310 + 1237 = 1547, since Boolean.hashCode
   * returns 1231 and 1237 on the JVM.
   */
  override fun hashCode(): Int {
    // 310 is the hash of the fixed first = 10, times 31
    return 310 + getAnnouncementsFlag.hashCode()
  }

  override fun toString(): String {
    return "GarrerexAnnouncementPageQuery(first=10, getAnnouncementsFlag=$getAnnouncementsFlag)"
  }
}
