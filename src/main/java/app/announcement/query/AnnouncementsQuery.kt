/*
 * Describes, as Apollo compiled selections, the shape of a GraphQL query that walks from the
 * viewer through its application and mobile app to a customer's announcements. Only selections is
 * public. Every private list is the sub-selection of one field and is declared before the list
 * that nests it, because the object's initializers run top to bottom. The query reads two
 * variables: first, which caps how many announcements come back, and getAnnouncementsFlag, which
 * gates the whole customer branch. Each announcement node is matched by its __typename to one of
 * seven type-specific fragments, and the connection also returns paging info.
 */
package app.announcement.query

import shopify.schema.AnnouncementConnectionType
import shopify.schema.AnnouncementType
import shopify.schema.ApplicationType
import shopify.schema.BooleanType
import shopify.schema.CustomerType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NumberType
import storefront.schema.PageInfoType
import shopify.schema.ShopifyAnnouncementRaffleLoseContentType
import shopify.schema.ShopifyAnnouncementRaffleOfflinePaymentWinnerContentType
import shopify.schema.ShopifyAnnouncementRaffleWaitingContentType
import shopify.schema.ShopifyAnnouncementRaffleWinnerContentType
import shopify.schema.ShopifyAnnouncementShopifyProductContentType
import shopify.schema.ShopifyAnnouncementTextContentType
import shopify.schema.ShopifyAnnouncementURLContentType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.ShopifyRaffleApplicantType
import shopify.schema.ShopifyRaffleLoserResultType
import shopify.schema.ShopifyRaffleOfflinePaymentWinnerResultType
import shopify.schema.ShopifyRaffleWaitingResultType
import shopify.schema.ShopifyRaffleWinnerResultType
import shopify.schema.StringType
import shopify.schema.UrlType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Holds one read-only tree, built when the object is first accessed and shared by every caller
 * that reads selections.
 */
object AnnouncementsQuery {

    /**
     * Sub-selection of the content field in onShopifyAnnouncementText, asking for id, title and
     * message.
     */
    private val textContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("message", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Fields kept when a node's __typename is ShopifyAnnouncementText. Like the other six
     * on-lists, it pairs id and publishTime with a type-specific content object, so between
     * announcement kinds only the content selection differs.
     */
    private val onShopifyAnnouncementText: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementTextContentType.type),
            null,
            emptyList(),
            emptyList(),
            textContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Product content selects shopifyProductID next to its own id, so the response names the
     * product without selecting a product object.
     */
    private val shopifyProductContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("shopifyProductID", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Fragment body for product announcements, with the same id, content and publishTime layout as
     * the text one and shopifyProductContent under content.
     */
    private val onShopifyAnnouncementShopifyProduct: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementShopifyProductContentType.type),
            null,
            emptyList(),
            emptyList(),
            shopifyProductContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Selects only the id of the applicant's winner result; the loser, waiting and offline-payment
     * result lists below have the same single field.
     */
    private val winnerResult: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * winnerResult passes its type directly rather than through TypeWrappers.b as the neighbouring fields
     * do. The other three raffle result fields keep the same difference.
     */
    private val winApplicant: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "winnerResult",
            ShopifyRaffleWinnerResultType.type,
            null,
            emptyList(),
            emptyList(),
            winnerResult
        )
    )

    /**
     * Raffle-win content reaches its result through applicant, giving the path content → applicant
     * → winnerResult → id. The lose, wait and offline-payment variants repeat this three-level
     * shape, each with its own result field.
     */
    private val winContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "applicant",
            TypeWrappers.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            winApplicant
        )
    )

    /**
     * Fragment body for ShopifyAnnouncementRaffleWin, nesting winContent under content.
     */
    private val onShopifyAnnouncementRaffleWin: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementRaffleWinnerContentType.type),
            null,
            emptyList(),
            emptyList(),
            winContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Id-only selection for the offline-payment winner result, mirroring winnerResult.
     */
    private val offlinePaymentWinnerResult: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Applicant selection for the offline-payment case. Here it differs from winApplicant only in
     * asking for offlinePaymentWinnerResult instead of winnerResult.
     */
    private val offlinePaymentWinApplicant: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "offlinePaymentWinnerResult",
            ShopifyRaffleOfflinePaymentWinnerResultType.type,
            null,
            emptyList(),
            emptyList(),
            offlinePaymentWinnerResult
        )
    )

    /**
     * Same id, title and applicant layout as winContent, pointing at offlinePaymentWinApplicant.
     */
    private val offlinePaymentWinContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "applicant",
            TypeWrappers.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            offlinePaymentWinApplicant
        )
    )

    /**
     * Fragment body for ShopifyAnnouncementRaffleOfflinePaymentWin; its content field uses the
     * offline-payment winner content type, not the plain winner one.
     */
    private val onShopifyAnnouncementRaffleOfflinePaymentWin: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementRaffleOfflinePaymentWinnerContentType.type),
            null,
            emptyList(),
            emptyList(),
            offlinePaymentWinContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Id-only selection for a raffle applicant's loser result.
     */
    private val loserResult: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Applicant selection for lost raffles, reaching loserResult.
     */
    private val loseApplicant: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "loserResult",
            ShopifyRaffleLoserResultType.type,
            null,
            emptyList(),
            emptyList(),
            loserResult
        )
    )

    /**
     * Lose content: id, title, and the applicant with its loser result.
     */
    private val loseContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "applicant",
            TypeWrappers.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            loseApplicant
        )
    )

    /**
     * Fragment body for ShopifyAnnouncementRaffleLose.
     */
    private val onShopifyAnnouncementRaffleLose: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementRaffleLoseContentType.type),
            null,
            emptyList(),
            emptyList(),
            loseContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Id-only selection for the waiting result.
     */
    private val waitingResult: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Applicant selection for raffles still waiting, reaching waitingResult.
     */
    private val waitApplicant: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "waitingResult",
            ShopifyRaffleWaitingResultType.type,
            null,
            emptyList(),
            emptyList(),
            waitingResult
        )
    )

    /**
     * Wait content: id, title, and the applicant with its waiting result.
     */
    private val waitContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "applicant",
            TypeWrappers.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            waitApplicant
        )
    )

    /**
     * Fragment body for ShopifyAnnouncementRaffleWait.
     */
    private val onShopifyAnnouncementRaffleWait: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementRaffleWaitingContentType.type),
            null,
            emptyList(),
            emptyList(),
            waitContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * URL content adds a url of the schema's UrlType to the usual id and title.
     */
    private val urlContent: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("url", TypeWrappers.b(UrlType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Fragment body for ShopifyAnnouncementURL, the last of the seven fragments in nodes.
     */
    private val onShopifyAnnouncementURL: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "content",
            TypeWrappers.b(ShopifyAnnouncementURLContentType.type),
            null,
            emptyList(),
            emptyList(),
            urlContent
        ),
        CompiledField("publishTime", TypeWrappers.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    // One fragment per concrete announcement type
    private val nodes: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "ShopifyAnnouncementText",
            listOf("ShopifyAnnouncementText"),
            emptyList(),
            onShopifyAnnouncementText
        ),
        CompiledFragment(
            "ShopifyAnnouncementShopifyProduct",
            listOf("ShopifyAnnouncementShopifyProduct"),
            emptyList(),
            onShopifyAnnouncementShopifyProduct
        ),
        CompiledFragment(
            "ShopifyAnnouncementRaffleWin",
            listOf("ShopifyAnnouncementRaffleWin"),
            emptyList(),
            onShopifyAnnouncementRaffleWin
        ),
        CompiledFragment(
            "ShopifyAnnouncementRaffleOfflinePaymentWin",
            listOf("ShopifyAnnouncementRaffleOfflinePaymentWin"),
            emptyList(),
            onShopifyAnnouncementRaffleOfflinePaymentWin
        ),
        CompiledFragment(
            "ShopifyAnnouncementRaffleLose",
            listOf("ShopifyAnnouncementRaffleLose"),
            emptyList(),
            onShopifyAnnouncementRaffleLose
        ),
        CompiledFragment(
            "ShopifyAnnouncementRaffleWait",
            listOf("ShopifyAnnouncementRaffleWait"),
            emptyList(),
            onShopifyAnnouncementRaffleWait
        ),
        CompiledFragment(
            "ShopifyAnnouncementURL",
            listOf("ShopifyAnnouncementURL"),
            emptyList(),
            onShopifyAnnouncementURL
        )
    )

    /**
     * Paging data of the announcements connection: the cursors at both ends of the returned page
     * and whether more items follow.
     */
    private val pageInfo: List<CompiledField> = listOf(
        CompiledField("startCursor", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("endCursor", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("hasNextPage", TypeWrappers.b(BooleanType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * nodes is a list of announcements, and each element carries __typename plus all seven
     * fragments. A node whose __typename is ShopifyAnnouncementURL, for example, is read with only
     * the URL fields. A node whose type matches none of the fragments keeps just __typename.
     */
    private val announcements: List<CompiledField> = listOf(
        CompiledField(
            "nodes",
            TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(AnnouncementType.type))),
            null,
            emptyList(),
            emptyList(),
            nodes
        ),
        CompiledField(
            "pageInfo",
            TypeWrappers.b(PageInfoType.type),
            null,
            emptyList(),
            emptyList(),
            pageInfo
        )
    )

    /**
     * The customer branch fetches the unread counter and the announcements connection in the same
     * request. The announcements field takes three arguments: a literal after value, first read
     * from the query's first variable, and sort given as an input-object map that orders by
     * PUBLISH_TIME in DESC direction. With first = 20, the server is asked for at most 20
     * announcements, newest publish time first.
     */
    private val customer: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "announcementUnreadCount",
            TypeWrappers.b(NumberType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "announcements",
            TypeWrappers.b(AnnouncementConnectionType.type),
            null,
            emptyList(),
            listOf(
                Argument(CustomerType.announcementsAfter, Optional.Present("")),
                Argument(CustomerType.announcementsFirst, Optional.Present(CompiledVariable("first"))),
                Argument(
                    CustomerType.announcementsSort,
                    Optional.Present(mapOf("direction" to "DESC", "field" to "PUBLISH_TIME"))
                )
            ),
            announcements
        )
    )

    /**
     * In Apollo's CompiledCondition the Boolean is the inverted flag, so false here keeps the
     * field only when getAnnouncementsFlag is true. When the flag is false, the whole customer
     * branch, announcements included, drops out of the selection.
     */
    private val mobileApp: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        // Selected under the alias "customer", depending on the getAnnouncementsFlag variable
        CompiledField(
            "customerWithoutStorefrontAPI",
            CustomerType.type,
            "customer",
            listOf(CompiledCondition("getAnnouncementsFlag", false)),
            emptyList(),
            customer
        )
    )

    /**
     * The application level links viewer to mobileApp and adds its own id.
     */
    private val application: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "mobileApp",
            ShopifyMobileAppType.type,
            null,
            emptyList(),
            emptyList(),
            mobileApp
        )
    )

    /**
     * Viewer level: its id and the application below it.
     */
    private val viewer: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "application",
            TypeWrappers.b(ApplicationType.type),
            null,
            emptyList(),
            emptyList(),
            application
        )
    )

    /**
     * Root of the query and the only public member. It selects viewer, and the rest hangs beneath
     * it as viewer → application → mobileApp → customer → announcements.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "viewer",
            TypeWrappers.b(ViewerType.type),
            null,
            emptyList(),
            emptyList(),
            viewer
        )
    )
}
