package app.product.raffle

import app.callbacks.ListContent
import app.mypage.NavigateAction
import app.callbacks.PageContent
import app.callbacks.ReloadAction
import app.components.DialogHost
import app.components.LayoutModifiers
import app.components.LoadingContainer
import app.components.ProductSections
import app.components.SessionRules
import app.components.SheetHeader
import app.components.ToggleSwitch
import app.composeutil.ComposeHelpers
import app.content.MemberContent
import app.data.Guide
import app.data.ListPage
import app.data.Notice
import app.data.ProductPage
import app.forms.FormState
import app.loading.LoadState
import app.loading.SelectAction
import app.model.AppConfig
import app.model.FooterTab
import app.model.LinkedAccount
import app.model.Member
import app.model.ProductDetail
import app.model.RaffleWin
import app.model.RestockPage
import app.navigation.Navigator
import app.restock.DetailModel
import app.screen.UiController
import app.screens.Lists
import app.screens.MemberSection
import app.screens.SheetMenu
import app.screens.TabScreens
import app.session.Session
import app.sorting.SortComposables
import app.sorting.SortOption
import app.state.Loaded
import app.state.Loading
import app.state.RefreshAction
import app.state.ScreenModel
import app.styles.Paddings
import app.theme.AppColors
import app.theme.Strings
import app.widgets.LabelContent
import app.widgets.OptionLabel
import app.widgets.TabLabel
import app.widgets.TapAction

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import c0.j0_2
import c0.o0_2
import c0.r0

import com.google.android.gms.internal.measurement.F0_2

import `j$`.time.Clock

import java.util.ArrayList

import t0.B3_2
import t0.H2_2
import t0.S1_2
import t0.a5_2
import t0.h0_2
import t0.h5_2
import t0.i5_2
import t0.y2_2

import x0.U_2

/** Composable content bodies shared by several screens; [kind] selects the body. */
@Suppress("UNCHECKED_CAST")
class RaffleNode : nb.c_2 {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val data: Any?
    @JvmField val extra: Any?

    constructor(primary: LoadState?, secondary: LoadState?, state: U_2?, controller: UiController?) {
        kind = 1
        first = primary
        second = secondary
        data = state
        extra = controller
    }

    constructor(first: Any?, second: Any?, extra: Any?, data: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.extra = extra
        this.data = data
    }

    constructor(second: Any?, extra: Any?, title: String?, data: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.extra = extra
        this.first = title
        this.data = data
    }

    private fun sortOptionsContent(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val padding = receiver as j0_2
        val composer = composerObject as x0.o_2
        val changed = (changedObject as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) != 18 || !composer.F()) {
            val modifier = J0.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(modifier, AppColors.surface,
                    Q0.M_2.a), padding)
            val spacing = 12f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(padded, 0.0f, 0.0f, 0.0f, spacing, 7)
            val measurePolicy = c0.x_2.a(c0.l_2.g(spacing), J0.b_2.v, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = J0.a_2.d(columnModifier, composer)
            val constructor = i1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            x0.d_2.X(measurePolicy, i1.j_2.f, composer)
            x0.d_2.X(localMap, i1.j_2.e, composer)
            val setCompositeKeyHash = i1.j_2.g
            if (composer.O || composer.O() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            x0.d_2.X(materialized, i1.j_2.d, composer)
            composer.Y(-2062991695)
            val empty = x0.l_2.a
            val selected = second as SortOption
            for (option in SortOption.all) {
                val itemModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 0.0f, 2)
                composer.Y(-1066672647)
                val onSelect = data as Function1<*, *>
                val invalid = composer.g(onSelect) or composer.g(option) or composer.g(selected)
                var action = composer.O()
                if (invalid || action === empty) {
                    action = SelectAction(onSelect, option, selected, 16)
                    composer.i0(action)
                }
                val onClick = action as Function0<*>
                composer.r(false)
                S1_2.m(onClick, itemModifier, false, null, null, null, null, null, null,
                        F0.f_2.d(996010208, OptionLabel(28, option, selected), composer), composer, 805306416, 508)
            }
            composer.r(false)
            c0.e_2.b(LayoutModifiers.weight(modifier, 1.0f), composer)
            val buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0f), 44f), 16f, 0.0f, 2)
            val contentPadding = Paddings.button
            composer.Y(-2062950530)
            val onApply = first as Function1<*, *>
            val invalid = composer.g(onApply) or composer.g(selected)
            val onClose = extra as Function0<*>
            val invalidAll = invalid or composer.g(onClose)
            var action = composer.O()
            if (invalidAll || action === empty) {
                action = SelectAction(onApply, selected, onClose, 17)
                composer.i0(action)
            }
            val onClick = action as Function0<*>
            composer.r(false)
            S1_2.b(onClick, buttonModifier, false, null, null, null, null, contentPadding, null, SortComposables.applyButton,
                    composer, 817889328, 380)
            composer.r(true)
        } else {
            composer.S()
        }
        return Unit
    }

    private fun guideSheetContent(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as x0.o_2
        val changed = (changedObject as Number).toInt()
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.S()
        } else {
            val title = (first as Guide).title
            composer.Y(-2073142057)
            val scope = second as Cb.c_2
            val sheetState = extra as B3_2
            val invalid = composer.i(scope) or composer.g(sheetState)
            var dismiss = composer.O()
            if (invalid || dismiss === x0.l_2.a) {
                dismiss = SheetDismiss(scope, sheetState, data as U_2, 9)
                composer.i0(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            composer.r(false)
            SheetHeader.content(null, title, onDismiss, composer, 0)
        }
        return Unit
    }

    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(-1560207536)
                    val scope = second as Cb.c_2
                    val sheetState = extra as B3_2
                    val invalid = composer.i(scope) or composer.g(sheetState)
                    var dismiss = composer.O()
                    if (invalid || dismiss === x0.l_2.a) {
                        val visible = data as U_2
                        dismiss = SheetDismiss(scope, sheetState, visible, 0)
                        composer.i0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.r(false)
                    SheetHeader.content(null, first as String, onDismiss, composer, 0)
                }
            }
            1 -> {
                val padding = receiver as j0_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(J0.n_2.a, padding)
                    val primary = first as LoadState
                    val secondary = second as LoadState
                    val loading = primary is Loading || secondary is Loading
                    composer.Y(1446714994)
                    val invalid = composer.g(primary) or composer.g(secondary)
                    var reload = composer.O()
                    if (invalid || reload === x0.l_2.a) {
                        reload = ReloadAction(primary, secondary, 0)
                        composer.i0(reload)
                    }
                    val onReload = reload as Function0<*>
                    composer.r(false)
                    val state = data as U_2
                    val controller = extra as UiController
                    LoadingContainer.content(modifier, loading, onReload,
                            F0.f_2.d(335742976, ItemContent(1, state, controller), composer), composer, 3072, 0)
                }
            }
            2 -> {
                val padding = receiver as j0_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val modifier = J0.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                            padding)
                    val measurePolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(padded, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    val listModifier = LayoutModifiers.weight(modifier, 1.0f)
                    composer.Y(-508722939)
                    val page = first as ListPage
                    val pageChanged = composer.i(page)
                    val onSelect = second as Function1<*, *>
                    val invalid = pageChanged or composer.g(onSelect)
                    val onClose = extra as Function0<*>
                    val invalidClose = invalid or composer.g(onClose)
                    val controller = data as UiController
                    val invalidAll = invalidClose or composer.i(controller)
                    var content = composer.O()
                    if (invalidAll || content === x0.l_2.a) {
                        content = ListContent(page, onSelect, onClose, controller, 0)
                        composer.i0(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.r(false)
                    Lists.lazyColumn(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254)
                    composer.r(true)
                }
            }
            3 -> {
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val title = (first as Notice).title
                    composer.Y(-1443271184)
                    val scope = second as Cb.c_2
                    val sheetState = extra as B3_2
                    val invalid = composer.i(scope) or composer.g(sheetState)
                    var dismiss = composer.O()
                    if (invalid || dismiss === x0.l_2.a) {
                        val visible = data as U_2
                        dismiss = SheetDismiss(scope, sheetState, visible, 2)
                        composer.i0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.r(false)
                    SheetHeader.content(null, title, onDismiss, composer, 0)
                }
            }
            4 -> {
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val modifier = J0.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f, 24f)
                    val measurePolicy = c0.q_2.e(J0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(padded, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    composer.Y(175180798)
                    var clickedState = composer.O()
                    val empty = x0.l_2.a
                    if (clickedState === empty) {
                        clickedState = x0.d_2.O(false, x0.O_2.f)
                        composer.i0(clickedState)
                    }
                    val clicked = clickedState as U_2
                    composer.r(false)
                    val win = first as RaffleWin
                    val deadline = win.checkoutDeadline
                    val paid = win.isPaid
                    // Checkout stays possible until paid, tapped or past the deadline.
                    val enabled = if (!paid && !(clicked.value as Boolean)) {
                        deadline.compareTo(Hb.q_2(Clock.systemUTC().instant())) > 0
                    } else {
                        false
                    }
                    val title = if (paid) {
                        Strings.RaffleResultWinOnlineButtonTitlePaid.toString()
                    } else if (deadline.compareTo(Hb.q_2(Clock.systemUTC().instant())) < 0) {
                        Strings.RaffleResultWinOnlineButtonTitleExpired.toString()
                    } else {
                        Strings.RaffleResultWinOnlineButtonTitleCheckout.toString()
                    }
                    composer.Y(175220955)
                    val winChanged = composer.i(win)
                    val context = second as Context
                    val invalid = winChanged or composer.i(context)
                    val navigator = extra as Navigator
                    val invalidAll = invalid or composer.i(navigator)
                    var action = composer.O()
                    if (invalidAll || action === empty) {
                        val visible = data as U_2
                        val tap = TapAction(win, context, navigator, clicked, visible)
                        composer.i0(tap)
                        action = tap
                    }
                    val onClick = action as Function0<*>
                    composer.r(false)
                    S1_2.b(onClick,
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0f), 44f), enabled, null, null, null, null, null, null,
                            F0.f_2.d(1104684663, LabelContent(title, 2), composer), composer, 805306416, 504)
                    composer.r(true)
                }
            }
            5 -> {
                val rowScope = receiver as c0.q0
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(1998286293)
                    var selectedState = composer.O()
                    val empty = x0.l_2.a
                    if (selectedState === empty) {
                        val policy = x0.O_2.f
                        selectedState = x0.d_2.O(second as FooterTab, policy)
                        composer.i0(selectedState)
                    }
                    val selected = selectedState as U_2
                    composer.r(false)
                    for (tab in ((first as AppConfig).footer.tabs as ArrayList<FooterTab>)) {
                        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                        var indicatorColor = AppColors.primary
                        var itemColor = Q0.v_2.j
                        val defaults = S1_2.q(composer.l(t0.j0_2.a) as h0_2)
                        // 16L is the unspecified color: fall back to the defaults.
                        val selectedIconColor = if (itemColor != 16L) itemColor else defaults.a
                        val selectedTextColor = if (itemColor != 16L) itemColor else defaults.b
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c
                        }
                        val unselectedIconColor = if (itemColor != 16L) itemColor else defaults.d
                        val unselectedTextColor = if (itemColor != 16L) itemColor else defaults.e
                        val disabledIconColor = if (itemColor != 16L) itemColor else defaults.f
                        if (itemColor == 16L) {
                            itemColor = defaults.g
                        }
                        val colors = y2_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                                unselectedTextColor, disabledIconColor, itemColor)
                        val isSelected = tab.route == (selected.value as FooterTab).route
                        composer.Y(355554736)
                        val invalid = composer.i(tab) or composer.i(context)
                        val navController = extra as Ab.K_2
                        val invalidNav = invalid or composer.i(navController)
                        val navigator = data as Navigator
                        val invalidAll = invalidNav or composer.i(navigator)
                        var action = composer.O()
                        if (invalidAll || action === empty) {
                            val tap = TapAction(tab, context, navController, navigator, selected)
                            composer.i0(tap)
                            action = tap
                        }
                        val onClick = action as Function0<*>
                        composer.r(false)
                        H2_2.b(rowScope, isSelected, onClick, F0.f_2.d(1604257032, ItemContent(6, tab, navigator), composer), null, false,
                                F0.f_2.d(2056345931, TabLabel(tab, 3), composer), false, colors, null, composer,
                                (dirty and 0xe) or 0x180c00)
                    }
                }
            }
            6 -> {
                val padding = receiver as j0_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(J0.n_2.a, padding)
                    val measurePolicy = c0.q_2.e(J0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(padded, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val navigator = second as Navigator
                    TabScreens.content(navigator, extra as FooterTab, first as String, data as Ab.K_2, composer, 0)
                    DialogHost.content(navigator, composer, 0)
                    composer.r(true)
                }
            }
            7 -> {
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val navigator = first as Navigator
                    val product = extra as ProductDetail
                    ProductSections.itemRow(navigator, second as ProductPage, product, data as Function0<*>, composer, 0)
                }
            }
            8 -> {
                val padding = receiver as j0_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(J0.n_2.a,
                            1.0f), padding)
                    val measurePolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(padded, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.Y(573620709)
                    val state = first as LoadState
                    val stateChanged = composer.g(state)
                    val onSelect = second as Function1<*, *>
                    val invalid = stateChanged or composer.g(onSelect)
                    val onClose = extra as Function0<*>
                    val invalidClose = invalid or composer.g(onClose)
                    val form = data as FormState
                    val invalidAll = invalidClose or composer.g(form)
                    var content = composer.O()
                    if (invalidAll || content === x0.l_2.a) {
                        content = ListContent(state, onSelect, onClose, form, 1)
                        composer.i0(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.r(false)
                    Lists.lazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255)
                    composer.r(true)
                }
            }
            9 -> {
                val padding = receiver as j0_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(J0.n_2.a, padding)
                    val state = first as LoadState
                    val loading = state is Loading
                    val refresh = state.refresh as RefreshAction
                    val visible = data as U_2
                    val model = second as ScreenModel
                    val navigator = extra as Navigator
                    LoadingContainer.content(modifier, loading, refresh,
                            F0.f_2.d(-1496524230, PageContent(model, navigator, state, visible, 5), composer), composer, 3072, 0)
                }
            }
            10 -> {
                val padding = receiver as j0_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(J0.n_2.a, padding)
                    val state = first as LoadState
                    val loading = state is Loading
                    val refresh = state.refresh as RefreshAction
                    val detail = second as DetailModel
                    val navigator = extra as Navigator
                    val context = data as Context
                    LoadingContainer.content(modifier, loading, refresh,
                            F0.f_2.d(214636746, PageContent(detail, state, navigator, context, 6), composer), composer, 3072, 0)
                }
            }
            11 -> {
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(1972645703)
                    val scope = second as Cb.c_2
                    val sheetState = extra as B3_2
                    val invalid = composer.i(scope) or composer.g(sheetState)
                    var dismiss = composer.O()
                    if (invalid || dismiss === x0.l_2.a) {
                        val visible = data as U_2
                        dismiss = SheetDismiss(scope, sheetState, visible, 7)
                        composer.i0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.r(false)
                    SheetMenu.content(first as Navigator, onDismiss, composer, 0)
                }
            }
            12 -> {
                val itemScope = receiver as d0.b_2
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(itemScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val empty = x0.l_2.a
                    val navigator = second as Navigator
                    val member = extra as Member
                    if ((first as Session?) != null) {
                        composer.Y(-847932902)
                        val header = F0.f_2.d(29192893, MemberContent(member, 3), composer)
                        val account = data as LinkedAccount
                        val body = F0.f_2.d(885843036, ItemContent(account, itemScope, member), composer)
                        composer.Y(-1828423122)
                        val invalid = composer.i(navigator)
                        var action = composer.O()
                        if (invalid || action === empty) {
                            action = NavigateAction(navigator, 23)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.r(false)
                        MemberSection.card(header, body, onClick, composer, 54)
                        composer.r(false)
                    } else {
                        composer.Y(-846346043)
                        val header = F0.f_2.d(435232980, MemberContent(member, 4), composer)
                        val body = F0.f_2.d(-484544973, MemberContent(member, 5), composer)
                        composer.Y(-1828388270)
                        val invalid = composer.i(navigator)
                        var action = composer.O()
                        if (invalid || action === empty) {
                            action = NavigateAction(navigator, 24)
                            composer.i0(action)
                        }
                        val onClick = action as Function0<*>
                        composer.r(false)
                        MemberSection.card(header, body, onClick, composer, 54)
                        composer.r(false)
                    }
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                }
            }
            13 -> return sortOptionsContent(receiver, composerObject, changedObject)
            14 -> {
                // Text field decoration: leading slot, placeholder while empty, the field, trailing slot.
                val innerTextField = receiver as Function2<Any?, Any?, Any?>
                val composer = composerObject as x0.o_2
                var changed = (changedObject as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.i(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val centerVertically = J0.b_2.s
                    val modifier = J0.n_2.a
                    val rowPolicy = o0_2.b(c0.l_2.a, centerVertically, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.X(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = i1.j_2.e
                    x0.d_2.X(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.X(materialized, setModifier, composer)
                    val rowScope = r0.a
                    composer.Y(1347602623)
                    val leading = second as Function2<Any?, Any?, Any?>?
                    if (leading != null) {
                        leading.invoke(composer, 0)
                    }
                    composer.r(false)
                    val boxModifier = rowScope.a(modifier, 1.0f, true)
                    val boxPolicy = c0.q_2.e(J0.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.n()
                    val boxMaterialized = J0.a_2.d(boxModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(boxPolicy, setMeasurePolicy, composer)
                    x0.d_2.X(boxLocalMap, setLocalMap, composer)
                    if (composer.O || composer.O() != boxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(boxMaterialized, setModifier, composer)
                    composer.Y(-816800999)
                    if ((first as String).length == 0) {
                        val placeholder = data as Function2<Any?, Any?, Any?>?
                        if (placeholder != null) {
                            placeholder.invoke(composer, 0)
                        }
                    }
                    composer.r(false)
                    innerTextField.invoke(composer, changed and 0xe)
                    composer.r(true)
                    composer.Y(1347612833)
                    val trailing = extra as Function2<Any?, Any?, Any?>?
                    if (trailing != null) {
                        trailing.invoke(composer, 0)
                    }
                    composer.r(false)
                    composer.r(true)
                }
            }
            15 -> return guideSheetContent(receiver, composerObject, changedObject)
            else -> {
                val composer = composerObject as x0.o_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    val modifier = J0.n_2.a
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val title = Strings.ProductRestockPageNotificationTitle.toString()
                    val typography = i5_2.a
                    a5_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            r1.J_2.a((composer.l(typography) as h5_2).j, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                            16777211), composer, 48, 0, 65532)
                    val centerVertically = J0.b_2.s
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48f)
                    val rowPolicy = o0_2.b(c0.l_2.a, centerVertically, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(rowPolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val rowScope = r0.a
                    a5_2.b(Strings.ProductRestockPagePushNotification.toString(), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.l(typography) as h5_2).k, composer, 0, 0, 65534)
                    c0.e_2.b(rowScope.a(modifier, 1.0f, true), composer)
                    composer.Y(-2102807340)
                    var notifyState = composer.O()
                    val empty = x0.l_2.a
                    if (notifyState === empty) {
                        notifyState = x0.d_2.O(((data as Loaded).data as RestockPage).response.product.restock.notification.enabled,
                                x0.O_2.f)
                        composer.i0(notifyState)
                    }
                    val notify = notifyState as U_2
                    composer.r(false)
                    val checked = notify.h() as Boolean
                    val setChecked = notify.a()
                    val cachedScope = composer.O()
                    val coroutineScope = ((if (cachedScope === empty) F0_2.D(x0.d_2.A(kotlin.coroutines.i_2.a, composer), composer)
                            else cachedScope) as x0.v_2).a
                    val enabled = SessionRules.isEnabled(first as Session?)
                    composer.Y(-2102779801)
                    val invalid = composer.g(setChecked) or composer.i(coroutineScope)
                    val model = second as ScreenModel
                    val invalidModel = invalid or composer.i(model)
                    val actionModel = extra as ScreenModel
                    val invalidAll = invalidModel or composer.i(actionModel)
                    var onChange = composer.O()
                    if (invalidAll || onChange === empty) {
                        onChange = ListContent(setChecked, coroutineScope, model, actionModel)
                        composer.i0(onChange)
                    }
                    val onCheckedChange = onChange as Function1<*, *>
                    composer.r(false)
                    ToggleSwitch.content(checked, enabled, onCheckedChange, composer, 0, 0)
                    composer.r(true)
                }
            }
        }
        return Unit
    }
}
