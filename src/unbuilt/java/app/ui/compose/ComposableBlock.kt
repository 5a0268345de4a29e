/*
 * Draws one of several Compose UI bodies, chosen by the kind number fixed at construction, for
 * product pages, search filters, store details and a points row. The three captured values are
 * stored untyped, and invoke casts them and its three arguments to the types that kind expects, so
 * building an instance with values of the wrong type for its kind throws ClassCastException only
 * when it is first invoked. Most bodies share one shape. Each first checks the changed flags and
 * may exit early. Click handlers and effects are cached between calls and rebuilt only when their
 * inputs change. Layout blocks are opened with comp.c0() and closed with comp.r(true).
 */
package app.ui.compose

import app.actions.ScreenActions
import app.apollo.EmptyState
import app.apollo.ManagedPurchaseAction
import app.apollo.SuccessState
import app.garrerex.CustomerPoints
import app.garrerex.ProductResponse
import app.garrerex.StoreConfig
import app.garrerex.StoreConfigResult
import app.garrerex.StoreDetails
import app.garrerex.StoreSettings
import app.bottombar.BottomBarContent
import app.compose.ComposeHelpers
import app.graphql.Gender
import app.navigation.OfflineStore
import shopify.schema.RemoveShopifyCustomerFavoriteOfflineStoreInput
import app.mypage.NavigateAction
import app.navigation.DetailRoute
import app.navigation.OfflineStoreAreas
import app.navigation.Route
import app.navigation.SearchRoute
import app.navigator.ScreenContext
import app.ui.compose.ComposeLambda
import app.product.model.BottomBarModel
import app.product.model.GallerySection
import app.product.model.LoaderHolder
import app.product.model.ProductNode
import app.product.model.ProductVariant
import app.product.raffle.PagerItemContent
import app.product.raffle.ScreenLambda
import app.search.ui.SearchResultsLambda
import app.product.ui.ActionBar
import app.product.ui.PagerIndicator
import app.product.ui.ProductHeaderSection
import app.product.ui.ProductPageSections
import app.product.ui.PurchaseFooter
import app.product.ui.ScaffoldSheet
import app.resources.AppColors
import app.resources.Strings
import app.product.DispatchAction
import app.search.filter.FilterState
import app.product.LambdaCache
import app.product.LoadProductsSuspend
import app.search.filter.ProductFilter
import app.product.ProductQueryCondition
import app.product.ProductType
import app.product.ProductVendor
import app.product.Tag
import app.product.TitleComposable
import app.product.VariantOption
import app.state.ClickAction
import app.state.ProductResult
import app.status.LoadingState
import app.text.HashCombiner

/** Composable lambda bodies; [kind] selects the one that [invoke] runs. */
public class ComposableBlock(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int
) : nb.c_2 {
    /**
     * Takes the String before the List and swaps them into the primary constructor, so primary
     * ends up as the List and secondary as the String, which is the order kinds 10 to 13 read them
     * in.
     */
    public constructor(secondary: String, primary: List<*>, tertiary: ProductFilter, kind: Int) : this(primary, secondary, tertiary, kind)

    /**
     * Body for kind 16: a full-width row with 16 padding on every side and 6 spacing between
     * items, whose content comes from a BottomBarContent built from the bar model, the pager state
     * and the coroutine scope held in the three fields.
     */
    private fun renderBottomAppBar(scope: Any?, composer: Any?, flags: Any?): Any {
        val receiver = scope as c0.q0
        val comp = composer as x0.o_2
        val changed = (flags as Number).toInt()
        // Skip test: with changed = 16, 16 and 0x11 is 16, so comp.S() alone runs if comp.F() is
        // true; with changed = 17 the mask gives 17 and the body is always drawn.
        if ((changed and 0x11) == 16 && comp.F()) {
            comp.S()
        } else {
            val modifier = J0.n_2.a
            val columnPolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, comp, 0)
            val keyHash = comp.P
            val localMap = comp.n()
            val materialized = J0.a_2.d(modifier, comp)
            val factory = i1.j_2.b
            // Layout block: comp.O picks comp.m(factory) or comp.l0(), then the measure policy,
            // locals and modifier are each handed to x0.d_2.X with their setter from i1.j_2; the
            // block stays open until the comp.r(true) at the end.
            comp.c0()
            if (comp.O) {
                comp.m(factory)
            } else {
                comp.l0()
            }
            x0.d_2.X(columnPolicy, i1.j_2.f, comp)
            x0.d_2.X(localMap, i1.j_2.e, comp)
            val setKeyHash = i1.j_2.g
            // The key-hash setter runs when comp.O is set or when the value read from comp.O()
            // differs from the hash captured before the block opened.
            if (comp.O || comp.O() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, comp, keyHash, setKeyHash)
            }
            x0.d_2.X(materialized, i1.j_2.d, comp)
            t0.S1_2.f(null, 0.0F, 0L, comp, 0, 7)
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            val padding = 16f
            // The same 16 is used for the start, top, end and bottom padding of the row content.
            val contentPadding = c0.k0_2(padding, padding, padding, padding)
            val arrangement = c0.l_2.g(6f)
            val verticalAlignment = J0.b_2.s
            // The comp.Y call here is matched by the comp.r(false) after the cached content, so
            // the two always come in pairs around the cache lookup.
            comp.Y(1690351500)
            val model = primary as BottomBarModel
            val modelChanged = comp.i(model)
            val pagerState = secondary as g0.d_2
            val invalidPartial = (modelChanged or comp.g(pagerState))
            val coroutineScope = tertiary as Cb.c_2
            val invalid = invalidPartial or comp.i(coroutineScope)
            var remembered = comp.O()
            // The cached BottomBarContent is rebuilt when the model, pager state or scope has
            // changed, or when comp.O() returns the x0.l_2.a marker; otherwise the one from the
            // earlier call is reused.
            if (invalid || remembered === x0.l_2.a) {
                remembered = BottomBarContent(model, pagerState, coroutineScope, 8)
                comp.i0(remembered)
            }
            val content = remembered as Function1<Any?, Unit>
            comp.r(false)
            // The comp.r(true) after this call closes the layout block opened by comp.c0() above.
            Y6.q0.c(rowModifier, null, contentPadding, false, arrangement, verticalAlignment, null, false, content, comp, 221574, 202)
            comp.r(true)
        }
        return Unit
    }

    /**
     * Body for kind 17: draws the product header, description and price for the ScreenContext and
     * ProductVariant in the first two fields, with a t0.S1_2.f call after the description and
     * another after the price.
     */
    private fun renderItem(scope: Any?, composer: Any?, flags: Any?): Any {
        val item = scope as d0.b_2
        val comp = composer as x0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && comp.F()) {
            comp.S()
        } else {
            val screen = primary as ScreenContext
            val variant = secondary as ProductVariant
            ProductHeaderSection.showProductHeader(screen, variant, comp, 0)
            // The description text is read through tertiary as a SuccessState whose value must be
            // a ProductResponse; any other state type throws here, before the price is drawn.
            ProductPageSections.showDescription(screen, ((tertiary as SuccessState).value as ProductResponse).data.product.details.value, variant, comp, 0)
            t0.S1_2.f(null, 0.0F, 0L, comp, 0, 7)
            ProductPageSections.showPrice(screen, variant, comp, 0)
            t0.S1_2.f(null, 0.0F, 0L, comp, 0, 7)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 15 are inline, 16 and 17 call the private helpers, and every
     * other value, negative ones included, runs the else body. The fields are copied to locals
     * once, and each branch casts p1 to its receiver type, p2 to x0.o_2 and p3 to a Number for the
     * changed flags.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val none = x0.l_2.a
        val modifier = J0.n_2.a
        val second = secondary
        val third = tertiary
        val first = primary
        // Two skip tests are used below. Kinds 5, 6 and 10 to 14 use the wider test: when changed
        // and 6 is 0, they add 4 if comp.g reports the receiver changed and 2 otherwise, then
        // compare the result masked with 0x13 against 18. Example: changed = 16 with no change
        // gives 18 and may skip, but with a change it gives 20, which masks to 16, so the body is
        // drawn.
        when (kind) {
            0 -> {
                val receiver = p1 as c0.q0
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else if ((first as ProductResult) is LoadingState) {
                    comp.Y(2070546372)
                    PurchaseFooter.show(null, 0L, comp, 0, 3)
                    comp.r(false)
                } else {
                    comp.Y(2070602017)
                    val language = second as String
                    // Only the exact strings "ja" and "en" are compared, so a value such as
                    // "en-US" falls through to the Japanese label.
                    val isJapanese = language == "ja"
                    val storeSettings = third as StoreSettings
                    // Japanese label unless the language is English
                    val label = if (isJapanese) storeSettings.label.ja else if (language == "en") storeSettings.label.en else storeSettings.label.ja
                    val colors = Y6.n5_2.b()
                    // Copies the theme style with bold weight and no other change. The mask
                    // 16777211 marks which arguments are left at their defaults.
                    val style = r1.J_2.a(Y6.n5_2.c(comp).k, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null, 16777211)
                    t0.a5_2.b(label, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 65530)
                    comp.r(false)
                }
                return Unit
            }
            1 -> {
                val receiver = p1 as c0.A_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    // Kind 1 lists every value of a variant option as clickable text, in list
                    // order, using a running index to decide on the separator after each item.
                    val option = first as VariantsProductOption
                    var index = 0
                    for (element in option.values) {
                        val nextIndex = index + 1
                        // index overflow guard
                        if (index < 0) {
                            ab.x_2.p()
                            throw NullPointerException()
                        }
                        val value = element as VariantValue
                        val available = value.available
                        var name = value.name
                        // sold-out variants get the sold-out label and a line-through
                        if (!available) {
                            // For a value named "M" that is not available, the name passed to the
                            // text call becomes the sold-out format string filled with "M".
                            val format = Strings.ProductVariantsSoldoutVariant.toString()
                            name = HashCombiner.format(arrayOf<Any?>(name), 1, format, "format(...)")
                        }
                        val itemModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(modifier, 12f), 1.0F)
                        comp.Y(-1411958346)
                        val onSelect = second as Function1<Any?, Unit>
                        // Each item has its own cached ProductVariantsAction. It is rebuilt if the
                        // select callback, the option, this value or the done callback has
                        // changed.
                        val invalidPartial = comp.g(onSelect) or comp.i(option) or comp.g(value)
                        val onDone = (third as Function1<Any?, Unit>)
                        val invalid = invalidPartial or comp.g(onDone)
                        var remembered = comp.O()
                        if (invalid || remembered === none) {
                            remembered = ProductVariantsAction(onSelect, option, value, onDone)
                            comp.i0(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        comp.r(false)
                        // The click modifier uses onClick from the cache, and the text style takes
                        // C1.j_2.d as its decoration only when value.available is false.
                        t0.a5_2.b(name, androidx.compose.foundation.a_2.c(itemModifier, false, null, onClick, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r1.J_2.a((comp.l(t0.i5_2.a) as t0.h5_2).k, 0L, 0L, w1.j_2.h, null, 0L, if (!value.available) C1.j_2.d else null, 0, 0L, null, null, 16773115), comp, 0, 0, 65532)
                        comp.Y(1807933326)
                        // The t0.S1_2.f call after an item runs only while index is below
                        // ab.x_2.j(option.values), so whether the last item gets one depends on
                        // that value.
                        if (index < ab.x_2.j(option.values)) {
                            t0.S1_2.f(null, 0.0F, 0L, comp, 0, 7)
                        }
                        comp.r(false)
                        index = nextIndex
                    }
                }
                return Unit
            }
            2 -> {
                val item = p1 as d0.b_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    comp.Y(-1009405958)
                    // Kind 2 shows a gallery pager inside a box, with an indicator for the same
                    // pager state layered over it.
                    val gallery = first as GallerySection
                    val galleryChanged = comp.i(gallery)
                    var remembered = comp.O()
                    if (galleryChanged || remembered === none) {
                        remembered = SearchResultsLambda(gallery, 0)
                        comp.i0(remembered)
                    }
                    val pageCount = remembered as Function0<Int>
                    comp.r(false)
                    // The page count comes from the cached SearchResultsLambda, which is rebuilt
                    // only when the gallery changes. The pager starts at page 0.
                    val pagerState = g0.I_2.b(0, pageCount, comp, 3)
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val boxPolicy = c0.q_2.e(J0.b_2.a, false)
                    val keyHash = comp.P
                    val localMap = comp.n()
                    val materialized = J0.a_2.d(boxModifier, comp)
                    val factory = i1.j_2.b
                    comp.c0()
                    if (comp.O) {
                        comp.m(factory)
                    } else {
                        comp.l0()
                    }
                    x0.d_2.X(boxPolicy, i1.j_2.f, comp)
                    x0.d_2.X(localMap, i1.j_2.e, comp)
                    val setKeyHash = i1.j_2.g
                    if (comp.O || comp.O() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, comp, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, comp)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    Y6.V4_2.a(pagerState, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, null, 0, 0.0F, null, null, false, false, null, null, null, F0.f_2.d(537072941, PagerItemContent(gallery, second as ScreenContext, third as Route, 0), comp), comp, 48, 3072, 8188)
                    // The indicator is given gallery.gallery.items.size, not the pageCount lambda,
                    // so the two counts should match for the dots to line up with the pages. It is
                    // aligned with J0.b_2.i inside the box and inset by 16.
                    PagerIndicator.show(pagerState, gallery.gallery.items.size, androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, J0.b_2.i), 16f), null, 0L, 0L, 0.0F, 0.0F, 0.0F, null, comp, 0)
                    comp.r(true)
                }
                return Unit
            }
            3 -> {
                val receiver = p1 as c0.A_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    // Kind 3 draws one clickable entry per Gender value, in the order MAN, WOMAN,
                    // OTHER.
                    for (gender in ab.x_2.k(*arrayOf(Gender.MAN, Gender.WOMAN, Gender.OTHER)) as List<Gender>) {
                        val text = F0.f_2.d(1856160002, ScreenLambda(10, second as Function1<Any?, Unit>, gender), comp)
                        comp.Y(1169073311)
                        // Both the first and second fields are callbacks but they are used
                        // differently: second goes into the label's ScreenLambda and first into
                        // the click action, which also receives third as an x0.U_2.
                        val onSelect = (first as Function1<Any?, Unit>)
                        val invalid = comp.g(onSelect) or comp.g(gender)
                        var remembered = comp.O()
                        if (invalid || remembered === none) {
                            // A separate ClickAction is cached for each gender and is rebuilt only
                            // when the select callback or that gender changes.
                            remembered = ClickAction(onSelect, gender, third as x0.U_2, 7)
                            comp.i0(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        comp.r(false)
                        t0.p_2.b(text, onClick, null, null, null, false, null, t0.t1_2.b, null, comp, 6, 380)
                    }
                }
                return Unit
            }
            4 -> {
                val item = p1 as d0.b_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    val verticalAlignment = J0.b_2.s
                    comp.Y(1746939830)
                    // Kind 4 is a full-width clickable row that runs a NavigateAction for the
                    // screen. On the left is a column with the points log line and an optional
                    // expiry line, then a weighted gap, the approved points, an 8-wide gap and a
                    // 16-sized accent icon.
                    val screen = first as ScreenContext
                    val screenChanged = comp.i(screen)
                    var remembered = comp.O()
                    if (screenChanged || remembered === none) {
                        remembered = NavigateAction(screen, 5)
                        comp.i0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    comp.r(false)
                    // The click modifier is applied before the background and padding, so the
                    // whole padded area, including its AppColors.rowBackground fill, responds to
                    // the click.
                    val clickable = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.c(modifier, false, null, onClick, 7), AppColors.rowBackground, Q0.M_2.a)
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(clickable, padding), 1.0F)
                    val rowPolicy = c0.o0_2.b(c0.l_2.a, verticalAlignment, comp, 48)
                    val rowKeyHash = comp.P
                    val rowLocals = comp.n()
                    val rowMaterialized = J0.a_2.d(rowModifier, comp)
                    val factory = i1.j_2.b
                    comp.c0()
                    if (comp.O) {
                        comp.m(factory)
                    } else {
                        comp.l0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.X(rowPolicy, setMeasurePolicy, comp)
                    val setLocals = i1.j_2.e
                    x0.d_2.X(rowLocals, setLocals, comp)
                    val setKeyHash = i1.j_2.g
                    if (comp.O || comp.O() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.X(rowMaterialized, setModifier, comp)
                    val rowScope = c0.r0.a
                    val spacing = 8f
                    // The inner column reuses the row's factory and setters but opens its own
                    // block, with 8 spacing between its lines.
                    val columnPolicy = c0.x_2.a(c0.l_2.g(spacing), J0.b_2.v, comp, 6)
                    val columnKeyHash = comp.P
                    val columnLocals = comp.n()
                    val columnMaterialized = J0.a_2.d(modifier, comp)
                    comp.c0()
                    if (comp.O) {
                        comp.m(factory)
                    } else {
                        comp.l0()
                    }
                    x0.d_2.X(columnPolicy, setMeasurePolicy, comp)
                    x0.d_2.X(columnLocals, setLocals, comp)
                    if (comp.O || comp.O() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash)
                    }
                    x0.d_2.X(columnMaterialized, setModifier, comp)
                    // The log line fills the format with points.label, while the approved-points
                    // text further down uses points.unit.
                    val logFormat = Strings.MyPageItemCheckPointLog.toString()
                    val config = third as StoreConfig
                    val points = config.points
                    val logText = HashCombiner.format(arrayOf<Any?>(points.label), 1, logFormat, "format(...)")
                    val typography = t0.i5_2.a
                    val bodyStyle = (comp.l(typography) as t0.h5_2).j
                    val weight = w1.j_2.h
                    t0.a5_2.b(logText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r1.J_2.a(bodyStyle, 0L, 0L, weight, null, 0L, null, 0, 0L, null, null, 16777211), comp, 0, 0, 65534)
                    comp.Y(-1244804786)
                    // Zero expiring points still pass the >= 0 test, so the line is shown with 0
                    // when expiry is enabled.
                    val customer = second as CustomerPoints
                    // expiring points are shown only when enabled in the store config
                    if (customer.expiringPoints >= 0 && config.settings.expiryEnabled) {
                        val expiresFormat = Strings.MyPageExpiresPoint.toString()
                        t0.a5_2.b(HashCombiner.format(arrayOf<Any?>(customer.expiringPoints, points.label), 2, expiresFormat, "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r1.J_2.a((comp.l(typography) as t0.h5_2).l, AppColors.accent, 0L, weight, null, 0L, null, 0, 0L, null, null, 16777210), comp, 0, 0, 65534)
                    }
                    comp.r(false)
                    // The first comp.r(true) closes the column and the second, after the icon,
                    // closes the row; each matches a comp.c0() above.
                    comp.r(true)
                    // Takes the remaining row width through the row scope with fill set to true,
                    // which pushes the approved points and the icon to the end of the row.
                    c0.e_2.b(rowScope.a(modifier, 1.0F, true), comp)
                    val approvedFormat = Strings.MyPageApprovedPoint.toString()
                    t0.a5_2.b(HashCombiner.format(arrayOf<Any?>(customer.approvedPoints, points.unit), 2, approvedFormat, "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r1.J_2.a((comp.l(typography) as t0.h5_2).j, 0L, Y6.y0_2.c(24), null, null, 0L, null, 0, 0L, null, null, 16777213), comp, 0, 0, 65534)
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.p(modifier, spacing), comp)
                    t0.G1.a(Y6.L7_2.b(), null, androidx.compose.foundation.layout.c_2.l(modifier, padding), AppColors.accent, comp, 3504, 0)
                    comp.r(true)
                    t0.S1_2.f(null, 0.0F, 0L, comp, 0, 7)
                }
                return Unit
            }
            5 -> {
                val paddingValues = p1 as c0.j0_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                // Kinds 5, 6 and 14 differ only in the type of third and in the tag passed to
                // ScreenLambda3 (6, 7 or 14). Each pads the screen by the scaffold padding and
                // hands the sheet its content.
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(paddingValues)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, paddingValues)
                    val state = first as ProductResult
                    // The EmptyState flag is passed on as a boolean, but state.data is still cast
                    // to a non-null ManagedPurchaseAction, so the data must be present for every
                    // state.
                    ScaffoldSheet.show(padded, state is EmptyState, state.data as ManagedPurchaseAction, F0.f_2.d(-1580379644, ScreenLambda3(state, second as ScreenContext, third as Function1<Any?, Unit>, 6), comp), comp, 3072, 0)
                }
                return Unit
            }
            6 -> {
                val paddingValues = p1 as c0.j0_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(paddingValues)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, paddingValues)
                    val state = first as ProductResult
                    // Kind 6 passes third as ScreenActions into the content lambda, where kind 5
                    // passes a Function1.
                    ScaffoldSheet.show(padded, state is EmptyState, state.data as ManagedPurchaseAction, F0.f_2.d(-222476109, ScreenLambda3(state, second as ScreenContext, third as ScreenActions, 7), comp), comp, 3072, 0)
                }
                return Unit
            }
            7 -> {
                val item = p1 as d0.b_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    val defaultCondition = ProductQueryCondition.DEFAULT
                    val condition = first as ProductQueryCondition
                    // The chip is marked selected only when the condition equals
                    // ProductQueryCondition.DEFAULT. For example, any other sort condition is
                    // drawn unselected with the same label and icon builders.
                    val selected = condition == defaultCondition
                    comp.Y(-647753235)
                    val screen = second as ScreenContext
                    val screenChanged = comp.i(screen)
                    val route = third as SearchRoute
                    val invalid = screenChanged or comp.i(route) or comp.i(condition)
                    var remembered = comp.O()
                    if (invalid || remembered === none) {
                        // The cached ClickAction is keyed on the screen, the search route and the
                        // condition, so changing any one of them builds a new handler.
                        remembered = ClickAction(screen, route, condition, 11)
                        comp.i0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    comp.r(false)
                    val label = F0.f_2.d(1708722091, TitleComposable(condition, 0), comp)
                    val icon = F0.f_2.d(1494183207, TitleComposable(condition, 1), comp)
                    val shape = j0.e_2.a(6f)
                    val chipDefaultsValue = t0.C1_2.a
                    // The label and icon both use TitleComposable for the same condition, with
                    // variants 0 and 1, and the chip's border arguments also depend on whether the
                    // condition is the default.
                    t0.g0_2.a(selected, onClick, label, null, false, null, icon, shape, t0.C1_2.b(AppColors.chipSelected, AppColors.chipText, comp, 3966), null, t0.C1_2.a(true, condition == defaultCondition, Q0.v_2.i, comp, 248), null, comp, 1573248, 0, 2616)
                }
                return Unit
            }
            8 -> {
                val item = p1 as d0.b_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    comp.Y(-346309820)
                    val onSelect = (first as Function1<Any?, Unit>)
                    val selectChanged = comp.g(onSelect)
                    val condition = second as ProductQueryCondition
                    val invalid = selectChanged or comp.i(condition)
                    var remembered = comp.O()
                    if (invalid || remembered === none) {
                        remembered = DispatchAction(onSelect, condition, 0)
                        comp.i0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    comp.r(false)
                    val label = F0.f_2.d(1545823056, LabelContent(third as FilterState, 12), comp)
                    val icon = LambdaCache.chipIcon
                    val shape = j0.e_2.a(6f)
                    val chipDefaultsValue = t0.C1_2.a
                    // Kind 8 always draws its chip as selected. Clicking it runs the cached
                    // DispatchAction for the condition, and its label comes from the FilterState
                    // in third.
                    t0.g0_2.a(true, onClick, label, null, false, null, icon, shape, t0.C1_2.b(0L, AppColors.chipSelected, comp, 3967), null, null, null, comp, 1573254, 0, 3640)
                }
                return Unit
            }
            9 -> {
                val item = p1 as e0.j_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    val node = first as ProductNode
                    // When the node's config is disabled, nothing is drawn and no loader effect is
                    // registered.
                    if (node.content.config.enabled) {
                        val effectKey = Unit
                        comp.Y(-647443788)
                        val loader = second as LoaderHolder
                        val invalidPartial = comp.i(loader) or comp.i(node)
                        val screen = third as ScreenContext
                        val invalid = invalidPartial or comp.i(screen)
                        var remembered = comp.O()
                        // The cached LoadProductsSuspend is rebuilt when the loader, the node or
                        // the screen changes. The effect itself is passed to x0.d_2.g with Unit as
                        // its key.
                        if (invalid || remembered === none) {
                            remembered = LoadProductsSuspend(loader, node, screen, null)
                            comp.i0(remembered)
                        }
                        val effect = remembered as Function2<Any?, Any?, Any?>
                        comp.r(false)
                        x0.d_2.g(effectKey, effect, comp)
                    }
                }
                return Unit
            }
            10 -> {
                val rowScope = p1 as c0.q0
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(rowScope)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    // Kind 10 draws the weighted name text with a check icon when the selected
                    // list contains this product type. Kind 13 does the same for a VariantOption.
                    val weighted = rowScope.a(modifier, 1.0F, true)
                    val color = Q0.v_2.c
                    t0.a5_2.b(second as String, weighted, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131064)
                    val filter = third as ProductType
                    // The test uses the List's contains, so the icon appears when an equal element
                    // is in the list. For example, a list [A, B] with third equal to B shows the
                    // icon.
                    if ((first as List<*>).contains(filter)) {
                        t0.G1.a(Y6.N7_2.n(), null, null, 0L, comp, 48, 12)
                    }
                }
                return Unit
            }
            11 -> {
                val rowScope = p1 as c0.q0
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(rowScope)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    val color = Q0.v_2.c
                    t0.a5_2.b(second as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131066)
                    // Kinds 11 and 12 leave the text at its own width and put a weighted gap after
                    // it instead, which keeps the check icon at the row's end.
                    c0.e_2.b(rowScope.a(modifier, 1.0F, true), comp)
                    val filter = third as ProductVendor
                    if ((first as List<*>).contains(filter)) {
                        t0.G1.a(Y6.N7_2.n(), null, null, 0L, comp, 48, 12)
                    }
                }
                return Unit
            }
            12 -> {
                val rowScope = p1 as c0.q0
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(rowScope)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    val color = Q0.v_2.c
                    t0.a5_2.b(second as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131066)
                    c0.e_2.b(rowScope.a(modifier, 1.0F, true), comp)
                    val filter = third as Tag
                    if ((first as List<*>).contains(filter)) {
                        t0.G1.a(Y6.N7_2.n(), null, null, 0L, comp, 48, 12)
                    }
                }
                return Unit
            }
            13 -> {
                val rowScope = p1 as c0.q0
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(rowScope)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    val weighted = rowScope.a(modifier, 1.0F, true)
                    val color = Q0.v_2.c
                    t0.a5_2.b(second as String, weighted, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131064)
                    val filter = third as VariantOption
                    if ((first as List<*>).contains(filter)) {
                        t0.G1.a(Y6.N7_2.n(), null, null, 0L, comp, 48, 12)
                    }
                }
                return Unit
            }
            14 -> {
                val paddingValues = p1 as c0.j0_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((((changed and 6) == 0).let { if (it) changed or (if (comp.g(paddingValues)) 4 else 2) else changed }) and 0x13 == 18 && comp.F()) {
                    comp.S()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, paddingValues)
                    val state = first as ProductResult
                    ScaffoldSheet.show(padded, state is EmptyState, state.data as ManagedPurchaseAction, F0.f_2.d(-1124307787, ScreenLambda3(state, second as ScreenContext, third as DetailRoute, 14), comp), comp, 3072, 0)
                }
                return Unit
            }
            15 -> {
                val rowScope = p1 as c0.q0
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    // valueOrNull() gives null when there is no value, and the result is then cast
                    // to StoreConfigResult?, so a value of another type throws here.
                    val result = (second as ProductResult).valueOrNull() as StoreConfigResult?
                    val details: StoreDetails? = if (result != null) {
                        val content = result.content
                        if (content is StoreDetails) {
                            content
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val areas = third as OfflineStoreAreas
                    // The OfflineStore and the remove-favourite input are both built from
                    // areas.storeId, so the action bar is given the same store for showing and for
                    // un-favouriting.
                    val store = OfflineStore(areas.storeId)
                    val removeInput = RemoveShopifyCustomerFavoriteOfflineStoreInput(areas.storeId)
                    val titleContent = ComposeLambda.content
                    ActionBar.show(first as ScreenContext, details, store, removeInput, comp, 24576)
                }
                return Unit
            }
            // Kinds 16 and 17 pass the raw arguments straight to their helpers, which do their own
            // casts and skip checks.
            16 -> return renderBottomAppBar(p1, p2, p3)
            17 -> return renderItem(p1, p2, p3)
            else -> {
                val item = p1 as d0.b_2
                val comp = p2 as x0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && comp.F()) {
                    comp.S()
                } else {
                    // Default body: draws the item sections for the screen, the variant and the
                    // list in third, followed by one t0.S1_2.f call.
                    ProductPageSections.showItems(first as ScreenContext, second as ProductVariant, third as List<*>, comp, 0)
                    t0.S1_2.f(null, 0.0F, 0L, comp, 0, 7)
                }
                return Unit
            }
        }
    }
}
