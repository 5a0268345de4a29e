/*
 * Builds a family of Compose content blocks for product, coupon, point, feed and preference UI,
 * all from one Function2 class. invoke switches on kind and casts first and second to whatever
 * types that branch expects. Kinds 0 to 18 are handled inline, as is every value outside 0–28.
 * Kinds 19 to 28 forward to private helpers that take the same (composer, changed) pair. Every
 * branch opens with the same test on the low two bits of changed and composer.F(), and calls
 * composer.S() instead of drawing when that test holds. Click handlers go through a
 * read-compare-store sequence on the composer slot, so a new lambda object is built only when its
 * inputs differ or the slot still holds x0.l_2.a.
 */
package app.product.raffle

import Vb.q0
import Y6.I7_2
import Y6.L7_2
import Y6.M7_2
import Y6.T7_2
import Y6.f8_2
import android.content.Context
import api.ApprovedPoint
import api.CategoryBadge
import api.EntryDetail
import api.HeaderConfig
import api.HeaderModel
import api.HeaderSpec
import api.HeaderState
import api.IconSource
import api.OverlayState
import api.PageQuery
import api.PageQueryData
import api.PointSettings
import api.PointUsage
import api.ProductDetail
import api.ShopItem
import app.ScreenContext
import buttons.ButtonContents
import c0.o0_2
import c0.r0
import callbacks.NavigationIconContent
import cards.CardData
import commerce.ProductVariant
import commerce.VariantPicker
import common.AppTheme
import common.QueryHooks
import components.Barcodes
import components.BackButtons
import components.Borders
import components.CodeFormatter
import components.CouponTexts
import components.ErrorViews
import components.IconResolver
import components.ItemCards
import components.ModeViews
import components.RemoteImages
import components.ScrollModifiers
import components.ShopItemViews
import composeutil.ComposeOutlines
import entities.Choice
import entities.Coupon
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import lambdas.ActionsContent
import lambdas.CardContent
import lambdas.OpenLinkAction
import lambdas.OptionLabel
import lambdas.SuccessContent
import lambdas.TitleContent
import lambdas.ToggleAction
import links.LinkButtonContents
import models.CouponCode
import models.EntryList
import models.FeedItem
import models.Heading
import models.ProductImage
import placeholders.Placeholders
import preferences.PreferenceContent
import preferences.PreferenceOption
import resources.AppColors
import resources.Strings
import screens.BadgeFallbacks
import screens.DialogHeader
import screens.ShopItemFallbacks
import t0.G1
import t0.S1_2
import t0.a5_2
import t0.e4_2
import t0.g5_2
import t0.h5_2
import t0.i5_2
import t0.y4
import uistate.BackButtonConfig
import uistate.BackButtonState
import uistate.PageLocals
import widgets.IconFallbacks
import x0.U_2

/**
 * Composable content lambdas sharing one class; [kind] selects the content to render
 * and [first] / [second] carry its captured values.
 */
internal class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 19: shows the approved point amount. first must be an ApprovedPoint and second a
     * PointSettings, or the casts throw ClassCastException.
     */
    private fun renderPointApproved(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        // Drawing is skipped only when both conditions hold: the low two bits of changed equal 2
        // and composer.F() returns true. For example, changed = 6 (binary 110) gives bits 10 = 2,
        // so F() decides. changed = 1 gives 1, which always draws.
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            // The amount fills the first format slot of the localized template and the unit label
            // fills the second. Arrays.copyOf with length 2 passes exactly these two values as
            // varargs.
            val string = java.lang.String.format(
                Strings.CartPageUsePointApprovedPointAmount.toString(),
                *java.util.Arrays.copyOf(arrayOf<Any?>((first as ApprovedPoint).amount, (second as PointSettings).unit.label), 2),
            )
            a5_2.b(
                string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 20: shows the back button only when the BackButtonConfig's flag is set. When the flag
     * is off, the branch emits nothing but still returns Unit.
     */
    private fun renderOptionalBlock(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            if ((first as BackButtonConfig).backButtonEnabled) {
                BackButtons.backButton(second as ScreenContext, composer, 0)
            }
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 21: a bar with a HeaderState title and a navigation icon. The next three helpers differ
     * only in the first type (HeaderModel, HeaderSpec, HeaderConfig), the TitleContent and
     * NavigationIconContent variant numbers, and the F0.f_2.d keys. A change to one of them
     * usually belongs in all four.
     */
    private fun renderFirstSection(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            // barColors is derived from Q0.v_2.i through g5_2.a inside the current composition, so
            // it must be computed before the t0.y_2.d call that takes it.
            val barColors = g5_2.a(Q0.v_2.i, composer)
            val modifier = androidx.compose.foundation.layout.a_2.l(J0.n_2.a, 16f, 0.0f, 2)
            // second must be a Function0, and it is passed unchanged to NavigationIconContent. The
            // title and icon slots are wrapped by F0.f_2.d with fixed integer keys. Changing a key
            // would make the composer treat the content as a different lambda.
            t0.y_2.d(
                F0.f_2.d(-1845696021, TitleContent((first as HeaderState), 14), composer),
                modifier,
                null,
                F0.f_2.d(1825686934, NavigationIconContent(6, second as Function0<*>), composer),
                0.0f,
                null,
                barColors,
                composer,
                3072 or 54,
                180,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 22: same bar as kind 21, but the title comes from a HeaderModel, with TitleContent
     * variant 15 and NavigationIconContent variant 7.
     */
    private fun renderSecondSection(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val barColors = g5_2.a(Q0.v_2.i, composer)
            val modifier = androidx.compose.foundation.layout.a_2.l(J0.n_2.a, 16f, 0.0f, 2)
            t0.y_2.d(
                F0.f_2.d(-1279334229, TitleContent((first as HeaderModel), 15), composer),
                modifier,
                null,
                F0.f_2.d(471332566, NavigationIconContent(7, second as Function0<*>), composer),
                0.0f,
                null,
                barColors,
                composer,
                3072 or 54,
                180,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 23: same bar layout, with the title taken from a HeaderConfig (TitleContent 16,
     * NavigationIconContent 8).
     */
    private fun renderThirdSection(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val barColors = g5_2.a(Q0.v_2.i, composer)
            val modifier = androidx.compose.foundation.layout.a_2.l(J0.n_2.a, 16f, 0.0f, 2)
            t0.y_2.d(
                F0.f_2.d(-805675189, TitleContent((first as HeaderConfig), 16), composer),
                modifier,
                null,
                F0.f_2.d(-1332088586, NavigationIconContent(8, second as Function0<*>), composer),
                0.0f,
                null,
                barColors,
                composer,
                3072 or 54,
                180,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 24: same bar layout, with the title taken from a HeaderSpec (TitleContent 17,
     * NavigationIconContent 9).
     */
    private fun renderFourthSection(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val barColors = g5_2.a(Q0.v_2.i, composer)
            val modifier = androidx.compose.foundation.layout.a_2.l(J0.n_2.a, 16f, 0.0f, 2)
            t0.y_2.d(
                F0.f_2.d(-1664708981, TitleContent((first as HeaderSpec), 17), composer),
                modifier,
                null,
                F0.f_2.d(85957814, NavigationIconContent(9, second as Function0<*>), composer),
                0.0f,
                null,
                barColors,
                composer,
                3072 or 54,
                180,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 25: wraps CardContent variant 26 in t0.y_2.a with container colour Q0.v_2.i and
     * horizontal padding 16. first must be CardData and second a ScreenContext.
     */
    private fun renderAmountCard(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val containerColor = Q0.v_2.i
            val padding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
            val screen = second as ScreenContext
            val card = first as CardData
            // card and screen are both captured inside CardContent rather than passed separately.
            // The content lambda built by F0.f_2.d therefore carries all the data it draws.
            t0.y_2.a(F0.f_2.d(-213072696, CardContent(26, card, screen), composer), null, null, containerColor, 0L, 0.0f, padding, null, composer, 1575942)
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 26: draws the ProductImage's remote image at full width. When the OverlayState asks for
     * it, a tinted layer with centred overlay text is drawn on top.
     */
    private fun renderAccountDetails(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val modifier = androidx.compose.foundation.layout.c_2.c(J0.n_2.a, 1.0f)
            val productImage = first as ProductImage
            val image = productImage.image
            // A null image yields image?.url == null, and toString() turns that into the
            // four-character string "null". RemoteImages then receives that text, with
            // Placeholders.image as the placeholder.
            RemoteImages.image(modifier, image?.url.toString(), g1.i_2.a, Placeholders.image, composer, 3462, 0)
            // The overlay is emitted only when showOverlay is true. Otherwise nothing after the
            // image is added and no c0/r(true) pair is opened.
            if ((second as OverlayState).showOverlay) {
                // The overlay colour is AppTheme.colors().o at 0.25 alpha, applied to the modifier
                // androidx.compose.foundation.layout.c_2.c, not to the image's own modifier.
                val overlayModifier = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.c,
                    Q0.v_2.b(AppTheme.colors().o, 0.25f),
                    Q0.M_2.a,
                )
                val boxPolicy = c0.q_2.e(J0.b_2.e, false)
                // keyHash and locals are captured before composer.c0(), because the writes after
                // m/l0 store these earlier values into the node.
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = J0.a_2.d(overlayModifier, composer)
                val factory = i1.j_2.b
                // The c0() call opens a node that is closed by composer.r(true) after the text. If
                // composer.O is true, the node is created with factory through m; otherwise l0 is
                // called.
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.l0()
                }
                x0.d_2.X(boxPolicy, i1.j_2.f, composer)
                x0.d_2.X(locals, i1.j_2.e, composer)
                val setKeyHash = i1.j_2.g
                // updateCompositeKeyHash runs when composer.O is true, or when the slot read by
                // composer.O() no longer equals keyHash boxed as an Integer.
                if (composer.O || composer.O() != Integer.valueOf(keyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                x0.d_2.X(materialized, i1.j_2.d, composer)
                val textStyle = r1.J_2.a(AppTheme.typography(composer).k, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null, 16777211)
                val colors = AppTheme.colors()
                val textAlign = C1.i_2(3)
                // Draws overlayText in colors.b using a copy of typography.k with w1.j_2.h swapped
                // in, and alignment C1.i_2(3).
                a5_2.b(productImage.overlayText, null, colors.b, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018)
                // Closes the node opened by c0() above. It must stay inside the showOverlay block
                // so that each open has exactly one close.
                composer.r(true)
            }
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 27: draws one ItemCards.card per element of the FeedItem iterable in first. An empty
     * iterable draws nothing.
     */
    private fun renderItemList(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val iterator = (first as Iterable<FeedItem?>).iterator()
            while (iterator.hasNext()) {
                // The !! throws NullPointerException on a null element. Elements before it have
                // already been emitted by then.
                ItemCards.card(second as ScreenContext, iterator.next()!!, null, null, composer, 0, 12)
            }
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Kind 28: walks the EntryList's entries and decides per entry whether to draw a card, based
     * on its tag JSON and the list filter.
     */
    private fun renderSectionList(rawComposer: Any?, changed: Any?): Any? {
        val composer = rawComposer as x0.o_2
        if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
            val entryList = first as EntryList
            val entries = entryList.entries
            // A null entries list falls back to ab.I_2.a, so the loop still runs without a null
            // check.
            val iterator = (entries ?: ab.I_2.a).iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val metadata = entry.metadata
                var unit: Unit? = null
                val tagsJson = metadata?.tagsJson
                // Each entry opens two Y/r(false) pairs with fixed keys, whatever path it takes.
                // The first covers tagged handling and the second covers the untagged fallback.
                composer.Y(-209668358)
                val screen = second as ScreenContext
                // Entries with tag data are shown only when their tags match the filter; the rest are always shown.
                if (tagsJson != null) {
                    // tagsJson is decoded by Wb.c_2.d.b using the serializer Vb.d_2(q0.a, 0) and
                    // cast to List. Both a decode error and a failed cast end up in onFailure
                    // through runCatching.
                    runCatching {
                        Wb.c_2.d.b(Vb.d_2(q0.a, 0), tagsJson) as List<*>
                    }.onSuccess { list ->
                        val filter = entryList.filter
                        // A tagged entry is drawn only when filter is non-null and
                        // ab.G_2.K(filter.tags, ab.G_2.i0(list)) is non-empty. With a null filter,
                        // a tagged entry is never drawn.
                        if (filter != null && !ab.G_2.K(filter.tags, ab.G_2.i0(list)).isEmpty()) {
                            ItemCards.card(screen, entry, null, null, composer, 0, 12)
                        }
                    }.onFailure { throwable ->
                        Kc.b_2.a.a(throwable)
                    }
                    // unit is set whenever tagsJson was present, including when decoding failed or
                    // nothing matched. The untagged fallback below therefore never adds a card for
                    // a tagged entry.
                    unit = Unit
                }
                composer.r(false)
                composer.Y(-209669484)
                // Only entries whose metadata or tagsJson is null reach this card. They are drawn
                // without any filter check.
                if (unit == null) {
                    ItemCards.card(screen, entry, null, null, composer, 0, 12)
                }
                composer.r(false)
            }
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Each branch casts rawComposer to x0.o_2 and first/second to its own
     * types, so a kind paired with the wrong values fails with ClassCastException at draw time.
     */
    public override fun invoke(rawComposer: Any?, changed: Any?): Any? {
        // emptyValue is the marker compared against composer.O() to tell whether a slot has been
        // written yet. baseModifier is the starting modifier for every chain below.
        val emptyValue: Any = x0.l_2.a
        val baseModifier: Any = J0.n_2.a
        val secondValue = second
        val firstValue = first
        when (kind) {
            // Kind 0: a tinted, clickable icon that runs ClickAction variant 0 with the
            // ProductDetail and Context.
            0 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val icon = Z6.p_2.a()
                    val tint = Q0.M_2.d(4281102027L)
                    composer.Y(-932610551)
                    val product = firstValue as ProductDetail
                    // composer.i is called on both product and context, and the results are or-ed,
                    // not ||-ed, so both calls always run. Short-circuiting would skip the second
                    // call whenever the first returned true.
                    val productChanged = composer.i(product)
                    val context = secondValue as Context
                    val invalid = productChanged or composer.i(context)
                    var remembered = composer.O()
                    // A new ClickAction is stored with i0 only if an input changed or the slot
                    // still holds emptyValue. Otherwise the earlier instance is reused, keeping
                    // the modifier's lambda stable between passes.
                    if (invalid || remembered === emptyValue) {
                        remembered = ClickAction(0, product, context)
                        composer.i0(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.r(false)
                    // The icon's modifier makes it clickable through
                    // androidx.compose.foundation.a_2.c with the remembered function. The tint
                    // comes from a fixed colour literal.
                    G1.a(
                        icon,
                        null,
                        androidx.compose.foundation.a_2.c(baseModifier, false, null, function, 7),
                        tint,
                        composer,
                        3072 or 48,
                        0,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 1: a scrollable full-width column with a clickable row for picking a product
            // variant. The row shows a label, the selected variant title if any, and a trailing
            // icon.
            1 -> {
                val composer = rawComposer as x0.o_2
                // The skip test is written inverted here (== 2 && F()), but the outcome is the
                // same as in the other branches.
                if (((changed as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // The column fills the width, gets background Q0.v_2.f clipped to Q0.M_2.a,
                    // and scrolls using state from ScrollModifiers.rememberState. That state must
                    // be created in this composition.
                    val modifier = ScrollModifiers.scrollable(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            Q0.v_2.f,
                            Q0.M_2.a,
                        ),
                        ScrollModifiers.rememberState(composer),
                    )
                    // The column uses vertical arrangement c0.l_2.c and horizontal alignment
                    // J0.b_2.v. Its node is closed by the final composer.r(true) at the end of the
                    // branch.
                    val columnPolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(columnPolicy, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != Integer.valueOf(keyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.Y(1757590562)
                    var remembered = composer.O()
                    // ToggleAction is created only while the slot holds emptyValue, and no input
                    // is compared. The stored action keeps the U_2 from the first pass even if
                    // first later refers to another object.
                    if (remembered === emptyValue) {
                        val state = firstValue as U_2
                        remembered = ToggleAction(state, 5)
                        composer.i0(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.r(false)
                    // The click target is the full-width row, not just the label. It is padded 16
                    // horizontally and 24 vertically before the row node is built.
                    val clickableRow = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.a_2.c(baseModifier, false, null, function, 7),
                        1.0f,
                    )
                    val paddedRow = androidx.compose.foundation.layout.a_2.k(clickableRow, 16.0f, 24f)
                    val verticalAlignment = J0.b_2.s
                    // The row node reuses factory and setKeyHash from the column. Its own
                    // rowKeyHash and rowLocals are captured before the second c0().
                    val rowPolicy = o0_2.b(c0.l_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = J0.a_2.d(paddedRow, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(rowPolicy, i1.j_2.f, composer)
                    x0.d_2.X(rowLocals, i1.j_2.e, composer)
                    if (composer.O || composer.O() != Integer.valueOf(rowKeyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    x0.d_2.X(rowMaterialized, i1.j_2.d, composer)
                    val rowScope = r0.a
                    val label = Strings.ShopifyRaffleCheckoutBeforePageEntrySelectProductVariant.toString()
                    val typographyLocal = i5_2.a
                    a5_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(typographyLocal) as h5_2).k,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // A weighted spacer (weight 1, fill true) pushes the variant title and icon to
                    // the trailing edge.
                    c0.e_2.b(rowScope.a(baseModifier, 1.0f, true), composer)
                    composer.Y(-957646761)
                    // A null ProductVariant leaves only the label and icon. The
                    // Y(-957646761)/r(false) pair still runs, so the slot layout is the same
                    // either way.
                    val variant = secondValue as ProductVariant?
                    if (variant != null) {
                        val title = variant.getTitle()
                        a5_2.b(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.l(typographyLocal) as h5_2).k,
                            composer,
                            0,
                            0,
                            65534,
                        )
                    }
                    composer.r(false)
                    // Fixed 12-wide gap before the 16-sized icon from L7_2.b(), tinted with
                    // Q0.v_2.d.
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, 12f), composer)
                    val icon = L7_2.b()
                    val tint = Q0.v_2.d
                    G1.a(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.l(baseModifier, 16.0f),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                    // Closes the row node. The following S1_2.f call sits back inside the column,
                    // and the final r(true) closes the column.
                    composer.r(true)
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.r(true)
                }
                return Unit
            }

            // Kind 2: a full-width column, horizontally aligned with J0.b_2.w. It holds the
            // Heading title in a restyled body style, followed by second as a String in the
            // secondary text colour.
            2 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val horizontalAlignment = J0.b_2.w
                    val columnPolicy = c0.x_2.a(c0.l_2.c, horizontalAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(columnPolicy, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != Integer.valueOf(keyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    // The title style is typography .k copied with w1.j_2.h replaced. The second
                    // line keeps plain .k and only swaps the colour.
                    val title = (firstValue as Heading).title
                    val typographyLocal = i5_2.a
                    a5_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        r1.J_2.a(
                            (composer.l(typographyLocal) as h5_2).k,
                            0L,
                            0L,
                            w1.j_2.h,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        ),
                        composer,
                        0,
                        0,
                        65534,
                    )
                    val bodyStyle = (composer.l(typographyLocal) as h5_2).k
                    val secondaryColor = AppColors.secondaryText
                    // second must be a non-null String. A null would fail the cast before anything
                    // is drawn.
                    a5_2.b(
                        secondValue as String,
                        null,
                        secondaryColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        384,
                        0,
                        65530,
                    )
                    composer.r(true)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 3: the same clickable tinted icon as kind 0, but keyed on an EntryDetail and
            // running ClickAction variant 2.
            3 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val icon = Z6.p_2.a()
                    val tint = Q0.M_2.d(4281102027L)
                    composer.Y(-1476872075)
                    val entry = firstValue as EntryDetail
                    val entryChanged = composer.i(entry)
                    val context = secondValue as Context
                    val invalid = entryChanged or composer.i(context)
                    var remembered = composer.O()
                    // Same reuse rule as kind 0: rebuilt only when entry or context fails the
                    // composer.i comparison, or when the slot is still empty.
                    if (invalid || remembered === emptyValue) {
                        remembered = ClickAction(2, entry, context)
                        composer.i0(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.r(false)
                    G1.a(
                        icon,
                        null,
                        androidx.compose.foundation.a_2.c(baseModifier, false, null, function, 7),
                        tint,
                        composer,
                        3072 or 48,
                        0,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 4: the same as the kind 20 helper, but reads the flag from a BackButtonState.
            4 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    if ((firstValue as BackButtonState).backButtonEnabled) {
                        BackButtons.backButton(secondValue as ScreenContext, composer, 0)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 5: runs PageQuery through QueryHooks.useQuery on the screen's apiClient and
            // branches on the result type. The idle and loading states draw nothing; a failure
            // shows ErrorViews.errorView.
            5 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val screen = firstValue as ScreenContext
                    // useQuery is called on every pass that is not skipped. Its result decides
                    // which of the four groups below is opened.
                    val queryResult = QueryHooks.useQuery(screen.apiClient, PageQuery(), false, null, composer, 0, 14)
                    if (queryResult is result.Idle) {
                        composer.Y(-270957679)
                        composer.r(false)
                    } else if (queryResult is result.Loading) {
                        composer.Y(-270956271)
                        composer.r(false)
                    } else if (queryResult is result.Failure) {
                        composer.Y(-270954901)
                        ErrorViews.errorView(screen, queryResult.error, composer, 0)
                        composer.r(false)
                    } else if (queryResult is result.Success) {
                        // Y(190465932) is closed by the r(false) after the mode switch.
                        // Y(-270950188) is opened and closed at once before the mode branch.
                        composer.Y(190465932)
                        composer.Y(-270950188)
                        composer.r(false)
                        val success = queryResult as result.Success
                        // The layout settings' mode ordinal picks the rendering. For example,
                        // ordinal 0 uses the provided-settings path, 1 delegates to
                        // ModeViews.secondaryMode, 2 draws nothing, and any other value throws.
                        val ordinal = (success.data as PageQueryData).page.layout.settings.mode.ordinal
                        when (ordinal) {
                            0 -> {
                                composer.Y(191332785)
                                val settings = (success.data as PageQueryData).page.layout.settings
                                // With mode 0 but enabled false, the group is opened and closed
                                // with nothing inside, so the screen stays blank.
                                if (settings.enabled) {
                                    // The settings are provided through
                                    // PageLocals.localPageSettings for SuccessContent. Content
                                    // inside can read them without passing them down.
                                    val provided = PageLocals.localPageSettings.a(settings)
                                    val title = secondValue as String
                                    val successState = queryResult as result.Success
                                    x0.d_2.a(
                                        provided,
                                        F0.f_2.d(2100477557, SuccessContent(screen, successState, title), composer),
                                        composer,
                                        48 or 8,
                                    )
                                }
                                composer.r(false)
                            }

                            1 -> {
                                composer.Y(191183892)
                                ModeViews.secondaryMode(screen, composer, 0)
                                composer.r(false)
                            }

                            2 -> {
                                composer.Y(-270886991)
                                composer.r(false)
                            }

                            else -> {
                                // Reached only if the mode enum has more than three entries. The
                                // branch throws instead of drawing.
                                throw ComposeOutlines.noWhenBranch(-270933969, composer, false)
                            }
                        }
                        composer.r(false)
                    } else {
                        // A query result that is none of Idle, Loading, Failure or Success throws
                        // here.
                        throw ComposeOutlines.noWhenBranch(-270958435, composer, false)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 6: forwards to ShopItemViews.shopItemView. Note that second is the
            // ScreenContext and first the ShopItem.
            6 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    ShopItemViews.shopItemView(secondValue as ScreenContext, firstValue as ShopItem, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 7: a coupon column showing the title, the formatted code, a 240x48 barcode, and
            // optionally a sub-code with a full-width 48-high barcode. Spacers of 16 sit between
            // the parts.
            7 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val horizontalAlignment = J0.b_2.w
                    val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val columnPolicy = c0.x_2.a(c0.l_2.c, horizontalAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(columnPolicy, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != Integer.valueOf(keyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    // CouponTexts.title may return null. The fallback keeps the text call's first
                    // argument non-null.
                    val couponTitle = CouponTexts.title(firstValue as Coupon)
                    val emptyText = ""
                    a5_2.b(
                        couponTitle ?: emptyText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // f is the spacer height used between every part, and f2 is the barcode
                    // height. Changing either affects all the matching gaps or barcodes together.
                    val f = 16
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, f.toFloat()), composer)
                    val couponCode = secondValue as CouponCode
                    // The code is formatted separately for the text and for the barcode below.
                    // Both use CodeFormatter.format, so they show the same string.
                    val codeText = CodeFormatter.format(couponCode.code)
                    val typographyLocal = i5_2.a
                    val codeStyle = (composer.l(typographyLocal) as h5_2).j
                    a5_2.b(
                        codeText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        codeStyle,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, f.toFloat()), composer)
                    val barcodeText = CodeFormatter.format(couponCode.code)
                    val f2 = 48
                    Barcodes.barcode(
                        barcodeText,
                        androidx.compose.foundation.layout.c_2.m(baseModifier, 240f, f2.toFloat()),
                        composer,
                        48,
                    )
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, f.toFloat()), composer)
                    val subCode = couponCode.subCode
                    val subCodeValue = subCode?.value
                    // The group Y(1518102715)/r(false) surrounds the optional sub-code, so it is
                    // present whether or not subCodeValue exists.
                    composer.Y(1518102715)
                    // A null subCode, or a subCode with a null value, skips both the second text
                    // and its barcode.
                    if (subCodeValue != null) {
                        a5_2.b(
                            subCodeValue,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.l(typographyLocal) as h5_2).j,
                            composer,
                            0,
                            0,
                            65534,
                        )
                        c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, f.toFloat()), composer)
                        // Unlike the fixed 240-wide main barcode, the sub-code barcode fills the
                        // width and keeps the 48 height.
                        Barcodes.barcode(
                            subCodeValue,
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                                f2.toFloat(),
                            ),
                            composer,
                            48,
                        )
                    }
                    composer.r(false)
                    // Closes the column node opened by c0() at the start of this branch.
                    composer.r(true)
                }
                return Unit
            }

            // Kind 8: a 24-sized remote image for a ShopItem with ShopItemFallbacks.image as the
            // fallback. The (context, item) constructor creates this kind with the values already
            // in this order.
            8 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val modifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 24.0f)
                    val imageUrl = (firstValue as ShopItem).imageUrl.toString()
                    val fallback = ShopItemFallbacks.image
                    RemoteImages.imageWithFallback(modifier, secondValue as Context, imageUrl, null, fallback, composer, 24582)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 9: a 24-sized badge that uses the badge image when present and otherwise a
            // fixed icon chosen by category.
            9 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val badge = firstValue as CategoryBadge
                    val image = badge.image
                    // The two paths open different Y keys, 496824528 for images and 497221359 for
                    // icons. Switching between them replaces the content instead of reusing it.
                    if (image != null) {
                        composer.Y(496824528)
                        val modifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 24.0f)
                        val url = image.url
                        val fallback = BadgeFallbacks.image
                        RemoteImages.imageWithFallback(modifier, secondValue as Context, url, null, fallback, composer, 24582)
                        composer.r(false)
                    } else {
                        composer.Y(497221359)
                        val category = badge.category
                        // Ordinals 0–11 each map to one icon. For example, ordinal 3 gives
                        // T7_2.b(), and an ordinal of 12 or more throws Za.m_2(0).
                        val icon = when (category.ordinal) {
                            0 -> f8_2.a()
                            1 -> Z6.z_2.b()
                            2 -> Z6.y_2.b()
                            3 -> T7_2.b()
                            4 -> Z6.B_2.a()
                            5 -> Z6.q_2.d()
                            6 -> I7_2.b()
                            7 -> Z6.l_2.b()
                            8 -> M7_2.a()
                            9 -> Z6.C_2.a()
                            10 -> Z6.m_2.c()
                            11 -> Z6.u_2.b()
                            else -> throw Za.m_2(0)
                        }
                        // The icon is drawn at size 24 with tint 0L, and the trailing 8 is passed
                        // through with the flags.
                        G1.a(
                            icon,
                            null,
                            androidx.compose.foundation.layout.c_2.l(baseModifier, 24.0f),
                            0L,
                            composer,
                            432,
                            8,
                        )
                        composer.r(false)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 10: first is a Function1 that turns the Choice in second into the label string.
            // A non-String result fails the cast.
            10 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val label = (firstValue as Function1<Any?, Any?>).invoke(secondValue as Choice) as String
                    a5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 11: bar t0.y_2.f with DialogHeader title (TitleContent 6) and an actions slot
            // from ActionsContent 22 using the ScreenContext.
            11 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val header = firstValue as DialogHeader
                    val titleContent = F0.f_2.d(761824730, TitleContent(header, 6), composer)
                    val screen = secondValue as ScreenContext
                    t0.y_2.f(titleContent, null, F0.f_2.d(-741273576, ActionsContent(screen, 22), composer), null, 0.0f, null, null, composer, 384 or 6, 250)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 12: a 32-sized icon that is a remote image when imageUrl is set. Otherwise it
            // is resolved from iconType by IconResolver.
            12 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val iconSource = firstValue as IconSource
                    val imageUrl = iconSource.imageUrl
                    // The two paths use distinct Y keys (266285865 and 266768628), in the same way
                    // as the kind 9 badge.
                    if (imageUrl != null) {
                        composer.Y(266285865)
                        val modifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 32.0f)
                        val url = imageUrl.toString()
                        val fallback = IconFallbacks.image
                        RemoteImages.imageWithFallback(modifier, secondValue as Context, url, null, fallback, composer, 24582)
                        composer.r(false)
                    } else {
                        composer.Y(266768628)
                        val icon = IconResolver.resolve(iconSource.iconType)
                        G1.a(icon, null, androidx.compose.foundation.layout.c_2.l(baseModifier, 32.0f), 0L, composer, 432, 8)
                        composer.r(false)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 13: S1_2.l is called with first as an e4_2, and its content is
            // PreferenceContent 0 built from the U_2 in second.
            13 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val content = F0.f_2.d(1498867301, PreferenceContent((secondValue as U_2), 0), composer)
                    S1_2.l((firstValue as e4_2), null, content, composer, 390)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 14: one selectable 48-high row for each PreferenceOption entry, marked selected
            // when it is the same instance as first.
            14 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val iterator = PreferenceOption.entries.iterator()
                    while (iterator.hasNext()) {
                        val option = iterator.next()
                        val modifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 48.0f)
                        // Identity comparison is enough for enum entries. Exactly one row is
                        // selected when first is a PreferenceOption.
                        val selected = (firstValue as PreferenceOption) === option
                        composer.Y(-300046575)
                        val function = secondValue as Function1<*, *>
                        // Here composer.g is used rather than i, for both the callback and the
                        // option. Or keeps both calls running so each slot comparison is made on
                        // every loop pass.
                        val functionChanged = composer.g(function)
                        val optionChanged = composer.g(option)
                        val invalid = functionChanged or optionChanged
                        var remembered = composer.O()
                        // Each option gets its own stored ClickAction 20 that holds the callback
                        // and that option. Clicking a row therefore hands its own option to the
                        // function.
                        if (invalid || remembered === emptyValue) {
                            remembered = ClickAction(20, function, option)
                            composer.i0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.r(false)
                        // The label slot is OptionLabel 17 for the same option. F0.f_2.d is called
                        // with the same key on each pass of the loop, while the Y(-300046575)
                        // group is opened again for each option.
                        y4.a(
                            selected,
                            onClick,
                            modifier,
                            false,
                            0L,
                            0L,
                            null,
                            F0.f_2.d(1472403784, OptionLabel(option, 17), composer),
                            composer,
                            12583296,
                            120,
                        )
                    }
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 15: a button built with S1_2.m and ButtonContents.label, whose click runs
            // ClickAction 22 with the Cb.c_2 scope and the ScreenContext.
            15 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    composer.Y(-699598189)
                    val scope = firstValue as Cb.c_2
                    val scopeChanged = composer.i(scope)
                    val screen = secondValue as ScreenContext
                    val invalid = scopeChanged or composer.i(screen)
                    var remembered = composer.O()
                    // Rebuilt only when scope or screen differs according to composer.i, or when
                    // the slot is still empty.
                    if (invalid || remembered === emptyValue) {
                        remembered = ClickAction(22, scope, screen)
                        composer.i0(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.r(false)
                    S1_2.m(
                        function,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonContents.label,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 16: shows the PointSettings description in the language named by first.
            16 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val language = firstValue as String
                    val isEnglish = language == "en"
                    val description = (secondValue as PointSettings).description
                    // Only "en" chooses the English text. "ja" and any other value, such as "fr",
                    // both fall back to the Japanese text.
                    val text = if (isEnglish) {
                        description.english
                    } else if (language == "ja") {
                        description.japanese
                    } else {
                        description.japanese
                    }
                    a5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 17: shows the applied point amount when present, otherwise a "not applied"
            // message in the secondary text colour. Created by the three-argument constructor.
            17 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    // unit records whether the applied text was drawn. That text sits inside the
                    // Y(-923072343) group, while the fallback is drawn after it closes.
                    var unit: Unit? = null
                    val pointUsage = firstValue as PointUsage?
                    val appliedPoint = pointUsage?.appliedPoint
                    composer.Y(-923072343)
                    // A null PointUsage and a null appliedPoint both lead to the fallback message.
                    if (appliedPoint != null) {
                        val text = java.lang.String.format(
                            Strings.CartPageUsePointAppliedPoint.toString(),
                            *java.util.Arrays.copyOf(arrayOf<Any?>(appliedPoint.amount, (secondValue as PointSettings).unit.label), 2),
                        )
                        a5_2.b(
                            text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.l(i5_2.a) as h5_2).k,
                            composer,
                            0,
                            0,
                            65534,
                        )
                        unit = Unit
                    }
                    composer.r(false)
                    // The fallback style is typography .k copied with AppColors.secondaryText as
                    // its colour.
                    if (unit == null) {
                        val notApplied = Strings.CartPageUsePointNotApplied.toString()
                        val secondaryStyle = r1.J_2.a(
                            (composer.l(i5_2.a) as h5_2).k,
                            AppColors.secondaryText,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214,
                        )
                        a5_2.b(
                            notApplied,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            secondaryStyle,
                            composer,
                            0,
                            0,
                            65534,
                        )
                    }
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kind 18: a bar with a VariantPicker title and NavigationIconContent 5. Unlike kinds
            // 21–24, it passes no colours, so t0.y_2.d receives null there and the mask is 244
            // instead of 180.
            18 -> {
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val modifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 16f, 0.0f, 2)
                    val picker = firstValue as VariantPicker
                    val titleContent = F0.f_2.d(800553107, TitleContent(picker, 11), composer)
                    val function = secondValue as Function0<*>
                    t0.y_2.d(
                        titleContent,
                        modifier,
                        null,
                        F0.f_2.d(-655359224, NavigationIconContent(5, function), composer),
                        0.0f,
                        null,
                        null,
                        composer,
                        3072 or 54,
                        244,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }

            // Kinds 19–28 are kept in separate methods, and the dispatch only forwards composer
            // and changed. Those methods read first and second from the instance.
            19 -> {
                return renderPointApproved(rawComposer, changed)
            }

            20 -> {
                return renderOptionalBlock(rawComposer, changed)
            }

            21 -> {
                return renderFirstSection(rawComposer, changed)
            }

            22 -> {
                return renderSecondSection(rawComposer, changed)
            }

            23 -> {
                return renderThirdSection(rawComposer, changed)
            }

            24 -> {
                return renderFourthSection(rawComposer, changed)
            }

            25 -> {
                return renderAmountCard(rawComposer, changed)
            }

            26 -> {
                return renderAccountDetails(rawComposer, changed)
            }

            27 -> {
                return renderItemList(rawComposer, changed)
            }

            28 -> {
                return renderSectionList(rawComposer, changed)
            }

            else -> {
                // Any kind not matched above, including negative values and 29 or more, draws a
                // column with a full-width bordered link button and a 28-high spacer below it.
                val composer = rawComposer as x0.o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer.F()) {
                    val columnPolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(baseModifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(columnPolicy, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != Integer.valueOf(keyHash)) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    composer.Y(473964923)
                    // first must be the link String and second a Context. The stored
                    // OpenLinkAction is rebuilt when the link differs according to composer.g, or
                    // the context according to composer.i.
                    val link = firstValue as String
                    val linkChanged = composer.g(link)
                    val context = secondValue as Context
                    val invalid = linkChanged or composer.i(context)
                    var remembered = composer.O()
                    if (invalid || remembered === emptyValue) {
                        remembered = OpenLinkAction(link, context)
                        composer.i0(remembered)
                    }
                    val function = remembered as Function0<*>
                    composer.r(false)
                    // The border is Borders.border(Q0.v_2.c, 1), and the label content is
                    // LinkButtonContents.label.
                    S1_2.j(
                        function,
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        false,
                        null,
                        null,
                        null,
                        Borders.border(Q0.v_2.c, 1),
                        null,
                        null,
                        LinkButtonContents.label,
                        composer,
                        806879280,
                        444,
                    )
                    // The spacer is the last child of the column. No composer.r(true) follows it
                    // in this branch.
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 28.0f), composer)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }

    /**
     * Creates kind 17 with the PointUsage as first and the settings as second. The scope argument
     * is accepted but not stored.
     */
    public constructor(pointUsage: PointUsage?, scope: d0.b_2, settings: PointSettings) : this(17, pointUsage, settings)
    /**
     * Creates kind 8, storing item first and context second to match that branch's casts, which is
     * the reverse of the parameter order.
     */
    public constructor(context: Context, item: ShopItem) : this(8, item, context)
}
