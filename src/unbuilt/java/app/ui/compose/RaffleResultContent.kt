/*
 * Renders one of twenty-two numbered Compose content blocks, or a product-page fallback, chosen by
 * the kind passed at construction, so one class can serve as many different three-argument
 * callbacks. invoke reads p2 as the composer and p3 as a numeric changed mask, casts payload to
 * the type the selected branch expects, and then draws that branch's text, rows, columns or
 * images. Most branches first test the mask and may call composer.S() instead of drawing, and
 * kinds 14, 16, 18 and 21 also read p1. Branches that build layout nodes open them with
 * composer.c0() and close them later, and conditional parts are wrapped in composer.Y(key) groups,
 * so open and close calls must stay paired and in order.
 */
package app.ui.compose

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.VerticalAlignElement
import app.actions.ContextActions
import app.compose.NodeUpdates
import app.compose.groups.ComposerGroups
import app.core.CoreUtils
import app.garrerex.DeadlineInfo
import app.garrerex.EntryDetails
import app.entry.EntryOverview
import app.garrerex.PrizeInfo
import app.garrerex.ProgressPurchasePrice
import app.garrerex.RaffleDetails
import app.entry.RaffleWinnerState
import app.garrerex.ReceiptInfo
import app.garrerex.StatusInfo
import app.entry.ui.PrizePlaceholder
import app.entry.ui.PurchasePricePlaceholder
import app.entry.ui.RaffleDetailsPlaceholder
import app.entry.ui.ReceiptPlaceholder
import app.entry.ui.StatusPlaceholder
import app.indicator.IndicatorOffset
import app.member.MemberCard
import app.membercard.AppInfoRow
import app.membercard.ClipModifiers
import app.membercard.EarnPointDetailSection
import app.membercard.EarnPointSection
import app.membercard.MemberCardScaffold
import app.membercard.MemberTheme
import app.membercard.PurchasePriceDetailSection
import app.membercard.ResultSection
import app.notice.NoticeContent
import app.product.ui.ArrowIcons
import app.product.ui.AsyncImageBox
import app.product.ui.DateFormats
import app.product.ui.LabelFormats
import app.product.ui.LabelIcon
import app.membercard.MemberCardScreens
import app.product.ui.ProductPageSections
import app.product.ui.ScrollModifiers
import app.product.ui.TintedIcon
import app.productvariants.ProductVariantsComposables
import app.raffle.EntryState
import app.raffle.LoseState
import app.raffle.PriceInfo
import app.raffle.ProductVariant
import app.raffle.RemoteImage
import app.raffle.ResultState
import app.raffle.ShopifyProductState
import app.raffle.WaitState
import app.tabs.TabItem
import app.ui.theme.ColorTokens
import app.ui.theme.Strings
import Q0.M_2

/**
 * Holds the payload and the kind selector. Both are fixed at construction and read on every
 * invoke, so one instance always draws the same branch. The payload's runtime type must match what
 * that branch casts it to, otherwise invoke throws ClassCastException before anything is emitted.
 */
class RaffleResultContent(
    val payload: Any?,
    val kind: Int,
) : nb.c_2 {
    /**
     * Dispatches on kind and always returns Unit. p2 must be the composer and p3 must be a Number
     * in every branch except kind 21, which ignores p3. p1 is read only by kinds 14, 16, 18 and
     * 21, and in those it must be the type the branch casts it to. Any kind outside 0 to 21,
     * including negative values, reaches the else branch.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // These three values are read once per call, before dispatch, and shared by the branches.
        // colorFilters and rowScope are used only by the arrow rows of kinds 9 to 13. baseModifier
        // is the starting modifier that most branches build on.
        val colorFilters = Q0.o_2.a
        val rowScope = c0.r0.a
        val baseModifier = J0.n_2.a
        when (kind) {
            0 -> {
                // The composer cast is repeated in each branch. A p2 of another type throws
                // ClassCastException before the skip test runs.
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                // This skip test recurs throughout. The branch calls composer.S() instead of
                // drawing only when bit 0x10 of the mask is set, bit 0x01 is clear and
                // composer.F() returns true. Example: changed = 16 gives 16 and 0x11 = 16, so
                // skipping then depends on F(). changed = 17 gives 17, which never equals 16, so
                // the content is always drawn.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val result = payload as PriceInfo
                    // A null label emits nothing at all, not even the spacing element. When a
                    // label is present, the c0.e_2.b element built from baseModifier with 8f comes
                    // before the price text, so the gap appears only together with a price.
                    result.label?.let {
                        c0.e_2.b(androidx.compose.foundation.layout.a_2.l(baseModifier, 0f, 8f, 1), composer)
                        ProductVariantsComposables.showPrice(it.text, composer, 0)
                    }
                }
            }
            1 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The localized pattern receives one argument, the entry date formatted by
                    // DateFormats. String.format ignores surplus arguments, so a pattern with no
                    // placeholder shows unchanged. A pattern that needs more than one argument
                    // throws instead.
                    val format = Strings.ProductRaffleCheckoutBeforePageEntryBeforeOpen.toString()
                    t0.a5_2.b(
                        format.format(DateFormats.format((payload as EntryDetails).date)),
                        null, ColorTokens.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066,
                    )
                }
            }
            2 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The entry count is substituted into the localized description. The style is
                    // built by r1.J_2.a from the typography value read through composer.l together
                    // with ColorTokens.accent.
                    val textModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 16f, 0f, 2)
                    val textStyle = r1.J_2.a(
                        (composer.l(t0.i5_2.a) as t0.h5_2).k, ColorTokens.accent, 0L, null, null, 0L, null, 0, 0L,
                        null, null, 16777214,
                    )
                    val format = Strings.ProductRaffleEntryDonePageDescription.toString()
                    t0.a5_2.b(
                        format.format((payload as EntryState).count), textModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532,
                    )
                }
            }
            3 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The lose text differs from the entry text above only in its modifier chain
                    // and in a color derived from ColorTokens.content with 0.6f. The substituted
                    // name is read as payload.info.name.
                    val textModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.j(baseModifier, 16f), 1f,
                    )
                    val textStyle = r1.J_2.a(
                        (composer.l(t0.i5_2.a) as t0.h5_2).k, Q0.v_2.b(ColorTokens.content, 0.6f), 0L, null, null,
                        0L, null, 0, 0L, null, null, 16777214,
                    )
                    val format = Strings.ShopifyProductRaffleResultLoseDescription.toString()
                    t0.a5_2.b(
                        format.format((payload as LoseState).info.name), textModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532,
                    )
                }
            }
            4 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // Kinds 4 to 7 all pass a fixed localized title and one value to ResultSection
                    // with the same trailing arguments. Only the title string and the source of
                    // the value differ.
                    ResultSection(
                        Strings.ShopifyProductRaffleResultPageResultVariantTitle.toString(),
                        (payload as RemoteImage).url,
                        null, composer, 0, 4,
                    )
                }
            }
            5 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val winner = payload as RaffleWinnerState
                    // Both ends of the pickup period are formatted with the same DateFormats call
                    // and joined by concatThree with " ~ " between them. For example, a start
                    // formatted as S and an end formatted as E give the value S ~ E.
                    val start = DateFormats.format(winner.period.start)
                    val end = DateFormats.format(winner.period.end)
                    ResultSection(
                        Strings.ShopifyProductRaffleResultPagePickupPeriodTitle.toString(),
                        CoreUtils.concatThree(start, " ~ ", end),
                        null, composer, 0, 4,
                    )
                }
            }
            6 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    ResultSection(
                        Strings.RaffleResultWinOnlineRaffleSectionProductVariantTitle.toString(),
                        (payload as ResultState).url,
                        null, composer, 0, 4,
                    )
                }
            }
            7 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // As in kind 5, the date is formatted before the call, so ResultSection
                    // receives a ready string for the deadline.
                    ResultSection(
                        Strings.RaffleResultWinOnlineRaffleSectionDeadlineTitle.toString(),
                        DateFormats.format((payload as DeadlineInfo).date),
                        null, composer, 0, 4,
                    )
                }
            }
            8 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The wait text mirrors kind 3 exactly except for its localized pattern and
                    // the WaitState payload. If their styling must stay matched, change the two
                    // branches together.
                    val textModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.j(baseModifier, 16f), 1f,
                    )
                    val textStyle = r1.J_2.a(
                        (composer.l(t0.i5_2.a) as t0.h5_2).k, Q0.v_2.b(ColorTokens.content, 0.6f), 0L, null, null,
                        0L, null, 0, 0L, null, null, 16777214,
                    )
                    val format = Strings.ShopifyProductRaffleResultWaitDescription.toString()
                    t0.a5_2.b(
                        format.format((payload as WaitState).info.name), textModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532,
                    )
                }
            }
            9 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // This is the prize row. Its modifier starts from baseModifier with 1f and is
                    // chained with c_2.b. Its measure policy is built from c0.l_2.a with J0.b_2.s
                    // and flag 48, which differs from the c0.l_2.g and flag 54 used by kinds 10 to
                    // 13.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                        .z(androidx.compose.foundation.layout.c_2.b)
                    val centerVertically = J0.b_2.s
                    val measurePolicy = c0.o0_2.b(c0.l_2.a, centerVertically, composer, 48)
                    // Emits the row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val nodeFactory = i1.j_2.b
                    // composer.c0() opens the node. Then composer.m(nodeFactory) runs when
                    // composer.O is true and composer.l0() runs otherwise. The node stays open
                    // until the composer.r(true) at the end of this branch, and the image, title,
                    // spacers and icon are all emitted between those two calls.
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    // After the node is opened, the measure policy, the local map from
                    // composer.n() and the materialized modifier are each passed to x0.d_2.X with
                    // their own i1.j_2 setter. The modifier setter runs last, after the hash
                    // check.
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    // composer.P is read before composer.c0(), so this comparison uses the value
                    // captured for this node. NodeUpdates writes it when composer.O is true or
                    // when composer.O() differs from it, and the write is skipped otherwise.
                    if (composer.O || composer.O() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val prize = payload as PrizeInfo
                    // If the prize has no image, or its image has a null source, the row is drawn
                    // without the image box, and the first 16f spacer directly leads the title.
                    val image = prize.image?.source
                    // The composer.Y(key) call and the composer.r(false) after the if always run
                    // together, whether or not the image exists. The optional image therefore sits
                    // in a group with a fixed key of its own, and each row kind uses a different
                    // key.
                    composer.Y(1427500676)
                    if (image != null) {
                        val imageModifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.a_2.d(baseModifier, 1f), j0.e_2.a(2),
                        )
                        val placeholder = PrizePlaceholder.content
                        AsyncImageBox(imageModifier, image.url, null, placeholder, composer, 3072, 4)
                    }
                    composer.r(false)
                    // The same 16f value builds the spacer before the title and the spacer after
                    // the arrow, so changing it moves both edges of the text block together.
                    val spacing = 16f
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    val titleStyle = (composer.l(t0.i5_2.a) as t0.h5_2).k
                    val titleWeight = w1.j_2.h
                    val titleColor = ColorTokens.content
                    t0.a5_2.b(
                        prize.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 196992, 0, 65498,
                    )
                    // An element built by rowScope.a(baseModifier, 1f, true) is placed between the
                    // title text and the arrow icon.
                    c0.e_2.b(rowScope.a(baseModifier, 1f, true), composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    val icon = ArrowIcons.forward()
                    val tint = ColorTokens.iconTint
                    // The tint filter is rebuilt on each pass. On SDK_INT 29 and above it comes
                    // from colorFilters.a(tint, 5). Below that it is a PorterDuffColorFilter built
                    // from M_2.E(tint) and M_2.I(5). Both paths use the same tint and the same
                    // value 5 that Q0.n_2 receives.
                    TintedIcon(
                        icon, iconModifier,
                        Q0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) colorFilters.a(tint, 5)
                            else PorterDuffColorFilter(M_2.E(tint), M_2.I(5)),
                        ),
                        composer, 1572912, 56,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    // This closes the row opened by composer.c0() in this branch. It must come
                    // after the trailing spacer so that the spacer stays inside the row.
                    composer.r(true)
                }
            }
            // The status row repeats the prize row with the StatusInfo payload and
            // StatusPlaceholder. Unlike kinds 9, 11, 12 and 13, its modifier is c_2.c itself
            // rather than one derived from baseModifier with 1f and c_2.b.
            10 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val centerVertically = J0.b_2.s
                    val measurePolicy = c0.o0_2.b(c0.l_2.g, centerVertically, composer, 54)
                    // Emits the row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(fillModifier, composer)
                    val nodeFactory = i1.j_2.b
                    // The node opening sequence of kinds 10 to 13 matches kind 9 step for step. A
                    // change to one row's sequence usually needs the same change in the others to
                    // keep them alike.
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val status = payload as StatusInfo
                    val image = status.image?.source
                    composer.Y(-530033355)
                    // A missing image or a null source skips AsyncImageBox, but the Y and r(false)
                    // pair still runs.
                    if (image != null) {
                        val imageModifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.a_2.d(baseModifier, 1f), j0.e_2.a(2),
                        )
                        val placeholder = StatusPlaceholder.content
                        AsyncImageBox(imageModifier, image.url, null, placeholder, composer, 3072, 4)
                    }
                    composer.r(false)
                    val spacing = 16f
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    val titleStyle = (composer.l(t0.i5_2.a) as t0.h5_2).k
                    val titleWeight = w1.j_2.h
                    val titleColor = ColorTokens.content
                    t0.a5_2.b(
                        status.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 196992, 0, 65498,
                    )
                    c0.e_2.b(rowScope.a(baseModifier, 1f, true), composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    val icon = ArrowIcons.forward()
                    val tint = ColorTokens.iconTint
                    TintedIcon(
                        icon, iconModifier,
                        Q0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) colorFilters.a(tint, 5)
                            else PorterDuffColorFilter(M_2.E(tint), M_2.I(5)),
                        ),
                        composer, 1572912, 56,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    composer.r(true)
                }
            }
            // The raffle details row uses the same layout, policy arguments and modifier chain as
            // kinds 12 and 13. Only the payload type, the Y key and RaffleDetailsPlaceholder
            // differ.
            11 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                        .z(androidx.compose.foundation.layout.c_2.b)
                    val centerVertically = J0.b_2.s
                    val measurePolicy = c0.o0_2.b(c0.l_2.g, centerVertically, composer, 54)
                    // Emits the row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val details = payload as RaffleDetails
                    val image = details.image?.source
                    composer.Y(-1783613964)
                    if (image != null) {
                        val imageModifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.a_2.d(baseModifier, 1f), j0.e_2.a(2),
                        )
                        val placeholder = RaffleDetailsPlaceholder.content
                        AsyncImageBox(imageModifier, image.url, null, placeholder, composer, 3072, 4)
                    }
                    composer.r(false)
                    val spacing = 16f
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    val titleStyle = (composer.l(t0.i5_2.a) as t0.h5_2).k
                    val titleWeight = w1.j_2.h
                    val titleColor = ColorTokens.content
                    t0.a5_2.b(
                        details.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 196992, 0, 65498,
                    )
                    c0.e_2.b(rowScope.a(baseModifier, 1f, true), composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    val icon = ArrowIcons.forward()
                    val tint = ColorTokens.iconTint
                    TintedIcon(
                        icon, iconModifier,
                        Q0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) colorFilters.a(tint, 5)
                            else PorterDuffColorFilter(M_2.E(tint), M_2.I(5)),
                        ),
                        composer, 1572912, 56,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    composer.r(true)
                }
            }
            // The receipt row is structured like kind 11, using ReceiptInfo and
            // ReceiptPlaceholder.
            12 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                        .z(androidx.compose.foundation.layout.c_2.b)
                    val centerVertically = J0.b_2.s
                    val measurePolicy = c0.o0_2.b(c0.l_2.g, centerVertically, composer, 54)
                    // Emits the row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val receipt = payload as ReceiptInfo
                    val image = receipt.image?.source
                    composer.Y(1656497411)
                    if (image != null) {
                        val imageModifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.a_2.d(baseModifier, 1f), j0.e_2.a(2),
                        )
                        val placeholder = ReceiptPlaceholder.content
                        AsyncImageBox(imageModifier, image.url, null, placeholder, composer, 3072, 4)
                    }
                    composer.r(false)
                    val spacing = 16f
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    val titleStyle = (composer.l(t0.i5_2.a) as t0.h5_2).k
                    val titleWeight = w1.j_2.h
                    val titleColor = ColorTokens.content
                    t0.a5_2.b(
                        receipt.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 196992, 0, 65498,
                    )
                    c0.e_2.b(rowScope.a(baseModifier, 1f, true), composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    val icon = ArrowIcons.forward()
                    val tint = ColorTokens.iconTint
                    TintedIcon(
                        icon, iconModifier,
                        Q0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) colorFilters.a(tint, 5)
                            else PorterDuffColorFilter(M_2.E(tint), M_2.I(5)),
                        ),
                        composer, 1572912, 56,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    composer.r(true)
                }
            }
            // The purchase price row is the same as kind 12 except for ProgressPurchasePrice and
            // PurchasePricePlaceholder.
            13 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                        .z(androidx.compose.foundation.layout.c_2.b)
                    val centerVertically = J0.b_2.s
                    val measurePolicy = c0.o0_2.b(c0.l_2.g, centerVertically, composer, 54)
                    // Emits the row layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val purchasePrice = payload as ProgressPurchasePrice
                    val image = purchasePrice.image?.source
                    composer.Y(-1881866861)
                    if (image != null) {
                        val imageModifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.a_2.d(baseModifier, 1f), j0.e_2.a(2),
                        )
                        val placeholder = PurchasePricePlaceholder.content
                        AsyncImageBox(imageModifier, image.url, null, placeholder, composer, 3072, 4)
                    }
                    composer.r(false)
                    val spacing = 16f
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    val titleStyle = (composer.l(t0.i5_2.a) as t0.h5_2).k
                    val titleWeight = w1.j_2.h
                    val titleColor = ColorTokens.content
                    t0.a5_2.b(
                        purchasePrice.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 196992, 0, 65498,
                    )
                    c0.e_2.b(rowScope.a(baseModifier, 1f, true), composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    val icon = ArrowIcons.forward()
                    val tint = ColorTokens.iconTint
                    TintedIcon(
                        icon, iconModifier,
                        Q0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) colorFilters.a(tint, 5)
                            else PorterDuffColorFilter(M_2.E(tint), M_2.I(5)),
                        ),
                        composer, 1572912, 56,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer)
                    composer.r(true)
                }
            }
            // In this branch p1 is the image scope, and its state decides whether the normal
            // content or the payload fallback is drawn.
            14 -> {
                val imageScope = p1 as f4.u_2
                val composer = p2 as x0.o_2
                var changed = (p3 as Number).toInt()
                // Unlike most branches, the mask is completed here. When bits 1 and 2 are both
                // clear, 4 is added if composer.g(imageScope) is true and 2 if not. Example:
                // changed = 16 becomes 18 or 20. 18 and 0x13 = 18, which may skip, while 20 and
                // 0x13 = 16, which never does.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(imageScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    // The state is read from imageScope.b.S.value and cast to f4.e_2, and a value
                    // of another type throws. Only f4.c_2 and f4.b_2 route to the fallback; any
                    // other f4.e_2 draws through f4.l_2.c.
                    val state = imageScope.b.S.value as f4.e_2
                    if (state !is f4.c_2 && state !is f4.b_2) {
                        composer.Y(1850687010)
                        // Only bits 1 to 3 of the completed mask are forwarded. For changed = 20
                        // that is 20 and 0xe = 4.
                        f4.l_2.c(imageScope, null, null, null, null, null, 0f, null, false, composer, changed and 0xe)
                        composer.r(false)
                    } else {
                        // Loading and error states show the supplied fallback content
                        composer.Y(1850643858)
                        @Suppress("UNCHECKED_CAST")
                        (payload as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                        composer.r(false)
                    }
                }
            }
            15 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    MemberCardScreens.MemberCardContent(payload as MemberCard, composer, 0)
                }
            }
            16 -> {
                val paddingValues = p1 as c0.j0_2
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                // This is the same mask completion as kind 14, but done inline. changed itself is
                // not updated, and the completed value feeds only this skip test.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.F()
                ) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val spacing = 16f
                    // The scroll modifier starts from c_2.c, applies 16f first and paddingValues
                    // from p1 after it, and takes its state from
                    // ScrollModifiers.rememberState(composer).
                    val columnModifier = ScrollModifiers.scrollable(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.a_2.j(fillModifier, spacing), paddingValues,
                        ),
                        ScrollModifiers.rememberState(composer),
                    )
                    // The column policy is built from c0.l_2.c and J0.b_2.v with flag 0, the same
                    // pair kind 18 uses for its outer screen column.
                    val measurePolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    // Emits the column layout node
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(columnModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    // The notice column draws the title, a gap built with 8f, the subtitle, a gap
                    // built with 16f, and then the body. Each text is taken directly from the
                    // NoticeContent fields.
                    val notice = payload as NoticeContent
                    t0.a5_2.b(
                        notice.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 0, 3072, 122878,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 8f), composer)
                    // The subtitle color is MemberTheme.colors().q scaled with 0.6f, and its style
                    // combines that color with a MemberTheme typography value. The body uses a
                    // different typography value without a color override.
                    val subtitleColor = Q0.v_2.b(MemberTheme.colors().q, 0.6f)
                    val subtitleStyle = r1.J_2.a(
                        MemberTheme.typography(composer).o, subtitleColor, 0L, null, null, 0L, null, 0, 0L, null,
                        null, 16777214,
                    )
                    t0.a5_2.b(
                        notice.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 65534,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, spacing), composer)
                    val bodyStyle = MemberTheme.typography(composer).k
                    t0.a5_2.b(
                        notice.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65534,
                    )
                    // This closes the single column opened by composer.c0() in this branch. The
                    // three texts and two gaps above are emitted between those calls.
                    composer.r(true)
                }
            }
            17 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The tab label is drawn in ColorTokens.content with the same trailing flags
                    // as the date text of kind 1.
                    t0.a5_2.b(
                        (payload as TabItem).title, null, ColorTokens.content, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066,
                    )
                }
            }
            18 -> {
                val paddingValues = p1 as c0.j0_2
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.F()
                ) {
                    composer.S()
                } else {
                    // The screen is a full-size column with ColorTokens.background and
                    // paddingValues from p1. It holds a content column, the header block, and a
                    // product block that appears only when the product title is non-null. The
                    // i1.j_2 setters and nodeFactory are kept in locals and reused for every
                    // nested node.
                    val screenModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c, ColorTokens.background, M_2.a,
                        ),
                        paddingValues,
                    )
                    val verticalArrangement = c0.l_2.c
                    val screenPolicy = c0.x_2.a(verticalArrangement, J0.b_2.v, composer, 0)
                    // Emits the screen column layout node
                    val screenHash = composer.P
                    val screenLocalMap = composer.n()
                    val screenMaterialized = J0.a_2.d(screenModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.X(screenPolicy, setMeasurePolicy, composer)
                    val setLocalMap = i1.j_2.e
                    x0.d_2.X(screenLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != screenHash) {
                        NodeUpdates.setCompositeKeyHash(screenHash, composer, screenHash, setCompositeKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.X(screenMaterialized, setModifier, composer)
                    // t0.S1_2.f with default arguments is emitted at the top of the screen column,
                    // again after the header block, and once more after the product block when
                    // that block exists.
                    t0.S1_2.f(null, 0f, 0L, composer, 0, 7)
                    val centerHorizontally = J0.b_2.w
                    val contentModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1f)
                    // The content column, header block and product block use J0.b_2.w with flag
                    // 48, while the screen column uses J0.b_2.v with 0. All four share
                    // verticalArrangement c0.l_2.c.
                    val contentPolicy = c0.x_2.a(verticalArrangement, centerHorizontally, composer, 48)
                    // Emits the full-width content column
                    val contentHash = composer.P
                    val contentLocalMap = composer.n()
                    val contentMaterialized = J0.a_2.d(contentModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(contentPolicy, setMeasurePolicy, composer)
                    x0.d_2.X(contentLocalMap, setLocalMap, composer)
                    if (composer.O || composer.O() != contentHash) {
                        NodeUpdates.setCompositeKeyHash(contentHash, composer, contentHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(contentMaterialized, setModifier, composer)
                    // The header and product blocks share the 16f horizontal and 64f vertical
                    // values, as well as the 48f icon size and 8f gap below, so both blocks have
                    // the same shape.
                    val horizontalPadding = 16f
                    val verticalPadding = 64f
                    val headerModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, horizontalPadding, verticalPadding)
                    val headerPolicy = c0.x_2.a(verticalArrangement, centerHorizontally, composer, 48)
                    // Emits the title block
                    val headerHash = composer.P
                    val headerLocalMap = composer.n()
                    val headerMaterialized = J0.a_2.d(headerModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(headerPolicy, setMeasurePolicy, composer)
                    x0.d_2.X(headerLocalMap, setLocalMap, composer)
                    if (composer.O || composer.O() != headerHash) {
                        NodeUpdates.setCompositeKeyHash(headerHash, composer, headerHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(headerMaterialized, setModifier, composer)
                    val productState = payload as ShopifyProductState
                    // The same LabelFormats.format(productState.title) result feeds both the icon
                    // label and the title text. It is computed twice rather than reused.
                    val iconLabel = LabelFormats.format(productState.title)
                    val iconSize = 48f
                    LabelIcon(iconLabel, androidx.compose.foundation.layout.c_2.d(baseModifier, iconSize), composer, 48)
                    val gap = 8f
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, gap), composer)
                    val titleText = LabelFormats.format(productState.title)
                    val typographyLocal = t0.i5_2.a
                    t0.a5_2.b(
                        titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typographyLocal) as t0.h5_2).k, composer, 0, 0, 65534,
                    )
                    // This closes only the header block. The content and screen columns opened
                    // before it stay open through the product block.
                    composer.r(true)
                    t0.S1_2.f(null, 0f, 0L, composer, 0, 7)
                    val productTitle = productState.product?.title
                    // The Y group opened here has no r(false) in this branch. A null product, or a
                    // product with a null title, leaves the group empty and skips both the block
                    // and its trailing t0.S1_2.f element.
                    composer.Y(162488269)
                    if (productTitle != null) {
                        val productModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, horizontalPadding, verticalPadding)
                        val productPolicy = c0.x_2.a(verticalArrangement, centerHorizontally, composer, 48)
                        // Emits the product block
                        val productHash = composer.P
                        val productLocalMap = composer.n()
                        val productMaterialized = J0.a_2.d(productModifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        x0.d_2.X(productPolicy, setMeasurePolicy, composer)
                        x0.d_2.X(productLocalMap, setLocalMap, composer)
                        if (composer.O || composer.O() != productHash) {
                            NodeUpdates.setCompositeKeyHash(productHash, composer, productHash, setCompositeKeyHash)
                        }
                        x0.d_2.X(productMaterialized, setModifier, composer)
                        LabelIcon(productTitle, androidx.compose.foundation.layout.c_2.d(baseModifier, iconSize), composer, 48)
                        c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, gap), composer)
                        t0.a5_2.b(
                            productTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.l(typographyLocal) as t0.h5_2).k, composer, 0, 0, 65534,
                        )
                        composer.r(true)
                        t0.S1_2.f(null, 0f, 0L, composer, 0, 7)
                    }
                    // The product-title group and the content and screen columns have no closing
                    // call of their own in this branch, and this is the only call after them. Its
                    // three flags are false, true, true.
                    ComposerGroups.endNodes(composer, false, true, true)
                }
            }
            19 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // Precedence is summary.primary, then summary.secondary, then detail.primary,
                    // then detail.secondary, and only the first non-null one is drawn. Example: a
                    // null summary with both detail fields set draws EarnPointDetailSection only.
                    // detail is not read at all when the summary matched. Every outcome, including
                    // the empty one, opens a Y group with its own fixed key and closes it with
                    // r(false).
                    val overview = payload as EntryOverview
                    val summary = overview.summary
                    if (summary?.primary != null) {
                        composer.Y(-1659900764)
                        MemberCardScaffold(summary, composer, 0)
                        composer.r(false)
                    } else if (summary?.secondary != null) {
                        composer.Y(-1659547550)
                        EarnPointSection(summary, composer, 0)
                        composer.r(false)
                    } else {
                        val detail = overview.detail
                        if (detail?.primary != null) {
                            composer.Y(-1659193406)
                            EarnPointDetailSection(detail, composer, 0)
                            composer.r(false)
                        } else if (detail?.secondary != null) {
                            composer.Y(-1658837216)
                            PurchasePriceDetailSection(detail, composer, 0)
                            composer.r(false)
                        } else {
                            composer.Y(-1658570089)
                            composer.r(false)
                        }
                    }
                }
            }
            20 -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The description string is read outside the Y group, so it is fetched on
                    // every pass of this branch; only the click handler is cached.
                    val description = Strings.MyPageItemAppDescription.toString()
                    composer.Y(-959763079)
                    val context = payload as Context
                    val contextChanged = composer.i(context)
                    // Remembered click handler, recreated when the context changes
                    var onClick = composer.O()
                    // The value from composer.O() is replaced when composer.i(context) reports a
                    // change or when it equals x0.l_2.a. The new ContextActions instance is stored
                    // back with composer.i0 and then cast to a no-argument function.
                    if (contextChanged || onClick === x0.l_2.a) {
                        onClick = ContextActions(context, 2)
                        composer.i0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = onClick as Function0<Unit>
                    composer.r(false)
                    AppInfoRow(null, description, function, composer, 0)
                }
            }
            21 -> {
                // This branch has no skip test and never reads p3. p1 must be a list whose element
                // at the payload's j() index is a t0.z4_2. An index outside the list throws
                // IndexOutOfBoundsException, and an element of another type throws
                // ClassCastException.
                val tabPositions = p1 as List<*>
                val composer = p2 as x0.o_2
                val indicator = t0.B4_2.a
                val tabPosition = tabPositions[(payload as g0.d_2).j()] as t0.z4_2
                // The indicator modifier comes from J0.a_2.b, combining baseModifier, j1.n_2.h and
                // an IndicatorOffset built from that tab position and 12.
                indicator.a(
                    J0.a_2.b(baseModifier, j1.n_2.h, IndicatorOffset(tabPosition, 12)),
                    0f, Q0.v_2.c, composer, 384, 2,
                )
            }
            else -> {
                val composer = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // Every kind not matched above draws the product page section of the
                    // ProductVariant payload, then one t0.S1_2.f element with default arguments.
                    ProductPageSections.showProductPage((payload as ProductVariant).detail.section, composer, 0)
                    t0.S1_2.f(null, 0f, 0L, composer, 0, 7)
                }
            }
        }
        // Each branch draws through the composer as a side effect, so the result is always Unit
        // whichever branch ran.
        return Unit
    }
}
