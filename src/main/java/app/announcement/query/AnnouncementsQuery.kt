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
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledCondition as h_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selection tree for the announcements query, rooted at viewer and descending through application,
 * mobileApp, the aliased customer field and its announcements connection. Kotlin initializes
 * object properties in textual order, so each list must be declared above the list that embeds it.
 */
object AnnouncementsQuery {

    private val textContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("message", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Every announcement branch selects the same three fields: id, content and publishTime. Only
     * the content type and its sub-selection differ, so a new announcement type should follow this
     * shape and get its own entry in nodes.
     */
    private val onShopifyAnnouncementText: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementTextContentType.type),
            null,
            emptyList(),
            emptyList(),
            textContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val shopifyProductContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("shopifyProductID", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val onShopifyAnnouncementShopifyProduct: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementShopifyProductContentType.type),
            null,
            emptyList(),
            emptyList(),
            shopifyProductContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The four raffle branches (win, offline-payment win, lose, wait) share one nesting: content,
     * then applicant, then a result object. Only the result field's name and type change between
     * them.
     */
    private val winnerResult: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * winnerResult passes its type directly rather than through l_2.b as the neighbouring fields
     * do. The other three raffle result fields keep the same difference.
     */
    private val winApplicant: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "winnerResult",
            ShopifyRaffleWinnerResultType.type,
            null,
            emptyList(),
            emptyList(),
            winnerResult
        )
    )

    /**
     * Raffle content lists differ only in the applicant sub-selection they embed. id and title are
     * identical across all four.
     */
    private val winContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "applicant",
            l_2.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            winApplicant
        )
    )

    private val onShopifyAnnouncementRaffleWin: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementRaffleWinnerContentType.type),
            null,
            emptyList(),
            emptyList(),
            winContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val offlinePaymentWinnerResult: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val offlinePaymentWinApplicant: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "offlinePaymentWinnerResult",
            ShopifyRaffleOfflinePaymentWinnerResultType.type,
            null,
            emptyList(),
            emptyList(),
            offlinePaymentWinnerResult
        )
    )

    private val offlinePaymentWinContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "applicant",
            l_2.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            offlinePaymentWinApplicant
        )
    )

    private val onShopifyAnnouncementRaffleOfflinePaymentWin: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementRaffleOfflinePaymentWinnerContentType.type),
            null,
            emptyList(),
            emptyList(),
            offlinePaymentWinContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val loserResult: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val loseApplicant: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "loserResult",
            ShopifyRaffleLoserResultType.type,
            null,
            emptyList(),
            emptyList(),
            loserResult
        )
    )

    private val loseContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "applicant",
            l_2.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            loseApplicant
        )
    )

    private val onShopifyAnnouncementRaffleLose: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementRaffleLoseContentType.type),
            null,
            emptyList(),
            emptyList(),
            loseContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val waitingResult: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val waitApplicant: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "waitingResult",
            ShopifyRaffleWaitingResultType.type,
            null,
            emptyList(),
            emptyList(),
            waitingResult
        )
    )

    private val waitContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "applicant",
            l_2.b(ShopifyRaffleApplicantType.type),
            null,
            emptyList(),
            emptyList(),
            waitApplicant
        )
    )

    private val onShopifyAnnouncementRaffleWait: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementRaffleWaitingContentType.type),
            null,
            emptyList(),
            emptyList(),
            waitContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The url field uses UrlType, not StringType, so its value is handled by that scalar's own
     * type rather than as plain text.
     */
    private val urlContent: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("url", l_2.b(UrlType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val onShopifyAnnouncementURL: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "content",
            l_2.b(ShopifyAnnouncementURLContentType.type),
            null,
            emptyList(),
            emptyList(),
            urlContent
        ),
        i_2("publishTime", l_2.b(DateTimeType.type), null, emptyList(), emptyList(), emptyList())
    )

    // One fragment per concrete announcement type
    private val nodes: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        j_2(
            "ShopifyAnnouncementText",
            listOf("ShopifyAnnouncementText"),
            emptyList(),
            onShopifyAnnouncementText
        ),
        j_2(
            "ShopifyAnnouncementShopifyProduct",
            listOf("ShopifyAnnouncementShopifyProduct"),
            emptyList(),
            onShopifyAnnouncementShopifyProduct
        ),
        j_2(
            "ShopifyAnnouncementRaffleWin",
            listOf("ShopifyAnnouncementRaffleWin"),
            emptyList(),
            onShopifyAnnouncementRaffleWin
        ),
        j_2(
            "ShopifyAnnouncementRaffleOfflinePaymentWin",
            listOf("ShopifyAnnouncementRaffleOfflinePaymentWin"),
            emptyList(),
            onShopifyAnnouncementRaffleOfflinePaymentWin
        ),
        j_2(
            "ShopifyAnnouncementRaffleLose",
            listOf("ShopifyAnnouncementRaffleLose"),
            emptyList(),
            onShopifyAnnouncementRaffleLose
        ),
        j_2(
            "ShopifyAnnouncementRaffleWait",
            listOf("ShopifyAnnouncementRaffleWait"),
            emptyList(),
            onShopifyAnnouncementRaffleWait
        ),
        j_2(
            "ShopifyAnnouncementURL",
            listOf("ShopifyAnnouncementURL"),
            emptyList(),
            onShopifyAnnouncementURL
        )
    )

    /**
     * endCursor and hasNextPage are what a caller needs to ask for the following page. startCursor
     * is selected as well.
     */
    private val pageInfo: List<i_2> = listOf(
        i_2("startCursor", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("endCursor", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("hasNextPage", l_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Connection shape: nodes carries the per-type fragments, and pageInfo carries the cursors for
     * the same page.
     */
    private val announcements: List<i_2> = listOf(
        i_2(
            "nodes",
            l_2.b(l_2.a(l_2.b(AnnouncementType.type))),
            null,
            emptyList(),
            emptyList(),
            nodes
        ),
        i_2(
            "pageInfo",
            l_2.b(PageInfoType.type),
            null,
            emptyList(),
            emptyList(),
            pageInfo
        )
    )

    /**
     * announcementUnreadCount is selected beside the announcements connection, so the count and
     * the first page arrive in one response. The sort map is sent as written, with direction DESC
     * on PUBLISH_TIME, so the newest announcements come first. The after argument is a fixed value
     * in this selection rather than a named input, so stepping past the first page takes a
     * different selection.
     */
    private val customer: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "announcementUnreadCount",
            l_2.b(NumberType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        i_2(
            "announcements",
            l_2.b(AnnouncementConnectionType.type),
            null,
            emptyList(),
            listOf(
                g_2(CustomerType.announcementsAfter, J_2("")),
                g_2(CustomerType.announcementsFirst, J_2(q_2("first"))),
                g_2(
                    CustomerType.announcementsSort,
                    J_2(mapOf("direction" to "DESC", "field" to "PUBLISH_TIME"))
                )
            ),
            announcements
        )
    )

    /**
     * Because of the alias, response data for this field sits under the key "customer", not
     * "customerWithoutStorefrontAPI". Code reading the result must use that key.
     */
    private val mobileApp: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        // Selected under the alias "customer", depending on the getAnnouncementsFlag variable
        i_2(
            "customerWithoutStorefrontAPI",
            CustomerType.type,
            "customer",
            listOf(h_2("getAnnouncementsFlag", false)),
            emptyList(),
            customer
        )
    )

    /**
     * Only id and mobileApp are selected on the application, so anything else about the
     * application has to be added here.
     */
    private val application: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "mobileApp",
            ShopifyMobileAppType.type,
            null,
            emptyList(),
            emptyList(),
            mobileApp
        )
    )

    private val viewer: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "application",
            l_2.b(ApplicationType.type),
            null,
            emptyList(),
            emptyList(),
            application
        )
    )

    /**
     * Root selection and the only public member. Every private list above is reachable only
     * through it.
     */
    val selections: List<p_2> = listOf(
        i_2(
            "viewer",
            l_2.b(ViewerType.type),
            null,
            emptyList(),
            emptyList(),
            viewer
        )
    )
}
