/*
 * Draws one of nine screen fragments, picked by an integer mode. One class implements Function2
 * and keeps four untyped fields plus the mode, and `invoke` branches on the mode. Each branch
 * casts the fields to the types it needs, so the constructor arguments must match the mode or a
 * ClassCastException is thrown at the first cast. Every branch casts composerArg to x0.o_2 and
 * starts with the same changed-bits guard. Click and content lambdas are read back with
 * `composer.O()` and rebuilt, then stored with `composer.i0`, only when an input-change check is
 * true or the read value is the `empty` sentinel.
 */
package app.mypage

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.apollo.ApolloMutationResult
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.garrerex.AppInfo
import app.garrerex.AppSettings
import app.garrerex.EntryContent
import app.garrerex.FooterTabData
import app.garrerex.MenuSection
import app.garrerex.NotificationSettingsData
import app.garrerex.PurchaseScope
import app.garrerex.ResourceRef
import app.model.MenuItem
import app.model.PageHeader
import app.mypage.ui.ScreenContext
import app.product.raffle.FetchState
import app.product.raffle.OverlayRoute
import app.product.raffle.ProductInterface
import app.product.ui.AsyncImageBox
import app.product.ui.ErrorBanner
import app.product.ui.MenuItemRow
import app.product.ui.RemoteImage
import app.product.ui.SectionCard
import app.product.ui.iconFor
import shopify.schema.ActionType2
import app.ui.AppButtonDefaults
import app.ui.ColorTokens
import app.ui.Strings

/**
 * A single instance is meant to be invoked as a two-argument function: a composer object and a
 * changed-flags number. The constructors fix all fields, and nothing reassigns them afterwards.
 */
class ScreenContent : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in `invoke`. Branches exist for 0 through 7. Any other value, including
     * negatives, falls to the `else` branch that draws the product column.
     */
    val mode: Int
    /**
     * The primary input, whose type depends on mode. It is a J0.q_2 for 0, a FetchState for 1, a
     * ScreenContext for 2, a FooterTabData for 3, a Cb.c_2 for 4, an ApolloMutationResult for 5,
     * an m6.b_2 for 6, a List<MenuItem> for 7 and a ProductInterface otherwise.
     */
    val state: Any?
    val viewModel: Any?
    val extra: Any?
    val arg: Any?

    constructor(tab: FooterTabData, navigator: ScreenContext, context: Context, language: String) {
        // This constructor always selects the footer-tab branch, so a tab, navigator, context and
        // language need no explicit mode.
        mode = 3
        state = tab
        viewModel = navigator
        extra = context
        // The language string ends up in `arg`, which branch 3 casts to String to choose between
        // the subtitle and `alt` text.
        arg = language
    }

    /**
     * The general constructor takes arguments in the order state, viewModel, arg, extra, mode. The
     * body assigns by name, so this order differs from the field declaration order without mixing
     * values.
     */
    constructor(state: Any?, viewModel: Any?, arg: Any?, extra: Any?, mode: Int) {
        this.mode = mode
        this.state = state
        this.viewModel = viewModel
        this.arg = arg
        this.extra = extra
    }

    /**
     * Each branch repeats its own composer cast and guard. A changedArg that is not a Number
     * throws ClassCastException before anything is drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Sentinel compared by identity with each value returned by `composer.O()`. A match means
        // no handler is stored yet, so a new one is built.
        val empty = x0.l_2.a
        // Base value that every branch extends with sizing and padding calls. It is never used
        // unchanged, except as the column value in the `else` branch.
        val modifier = J0.n_2.a
        when (mode) {
            0 -> {
                val composer = composerArg as x0.o_2
                // Masks the two lowest bits of changedArg. For 2 (binary 10) the mask gives 2, so
                // when `composer.F()` is also true only `composer.S()` runs. For 3 the mask gives
                // 3, and the branch draws whether `composer.F()` is true or not.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // Here `state` must be a J0.q_2. It is padded by 16f on one axis and 0f on the
                    // other before the header is placed.
                    val padded = androidx.compose.foundation.layout.a_2.l(state as J0.q_2, 16f, 0.0f, 2)
                    // Mode 0 wraps the PageHeader with its String into one lambda and the
                    // Function0 from `extra` into a second lambda. Both go to t0.y_2.d together
                    // with the padded value.
                    t0.y_2.d(
                        F0.f_2.d(2049752978, B5.k(2, viewModel as PageHeader, arg as String), composer),
                        padded,
                        null,
                        F0.f_2.d(427447687, C5.q_2(0, extra as Function0<*>), composer),
                        0.0f, null, null, composer, 3078, 244
                    )
                }
            }
            1 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // `current()` may return null, and the safe-call chain below turns a null
                    // scope into null details.
                    val scope = (state as FetchState).current() as PurchaseScope?
                    val details = if (scope != null) scope.query.node.section.body.details else null
                    // When details are missing, this branch calls nothing on the composer past the
                    // guard, so no group is opened and none needs closing.
                    if (details != null) {
                        // Full-width fraction 1.0 first, then 16f of padding on every side, so the
                        // padding sits inside the full width.
                        val boxModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f
                        )
                        val measurePolicy = c0.q_2.e(J0.b_2.a, false)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = J0.a_2.d(boxModifier, composer)
                        val constructor = i1.j_2.b
                        // Opens a node whose close is `composer.r(true)` after
                        // PurchaseDetailsSection. Branches 5, 6 and the `else` branch repeat this
                        // exact sequence, and each `c0` must be balanced by a later close in the
                        // same path.
                        composer.c0()
                        // Either `m(constructor)` or `l0()` runs here, chosen by the `O` flag, and
                        // the same property setters follow in both cases.
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.l0()
                        }
                        x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                        x0.d_2.X(localMap, i1.j_2.e, composer)
                        val setKeyHash = i1.j_2.g
                        // The key-hash setter runs when the `O` flag is set or when `composer.O()`
                        // no longer equals the `P` value captured before the node was opened.
                        if (composer.O || composer.O() != keyHash) {
                            Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                        }
                        x0.d_2.X(materialized, i1.j_2.d, composer)
                        // The navigator, the String from `arg` and the Hb.q_2 from `extra` are
                        // passed straight through with the resolved details.
                        PurchaseDetailsSection(viewModel as ScreenContext, arg as String, details, extra as Hb.q_2, composer, 0)
                        composer.r(true)
                    }
                }
            }
            2 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val navigator = state as ScreenContext
                    // The current entry is read from `navController.D` and may be null. A null
                    // entry, or one with a null `b`, skips the route check and draws the content.
                    val entry = x0.d_2.v(navigator.navController.D, null, null, composer, 48, 2).value as M3.m_2?
                    // Nothing is drawn while an overlay route is in the current hierarchy
                    val hierarchy = entry?.b?.let { Y6.D6_2.c(it) }
                    if (hierarchy != null) {
                        for (destination in hierarchy) {
                            // Each destination is compared by its `f` value against the key built
                            // from the OverlayRoute class. A single match returns from `invoke`
                            // entirely, so no group or surface is emitted.
                            if (O3.b_2.c(Y6.F7_2.c(OverlayRoute::class)) == (destination as M3.E_2).f) {
                                return
                            }
                        }
                    }
                    // Only field `p` of this scheme is used, as the surface colour passed below.
                    val colorScheme = Y6.n5_2.b()
                    val content = F0.f_2.d(
                        1651273356,
                        B5.I_2(viewModel as AppSettings, arg as AppInfo, extra as Ab.K_2, navigator, 5),
                        composer
                    )
                    // The lambda built above carries the AppSettings, AppInfo, Ab.K_2 and
                    // navigator, so branch 2 needs viewModel, arg and extra all set.
                    t0.H2_2.a(null, colorScheme.p, 0L, 0.0f, null, content, composer, 196608)
                }
            }
            3 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val tab = state as FooterTabData
                    // ANNOUNCEMENT tabs are drawn as a SectionCard built from the tab and Context.
                    // Every other type shows either an image or an icon.
                    if (tab.type == ActionType2.ANNOUNCEMENT) {
                        // Each `Y` group key in this branch is closed by exactly one
                        // `composer.r(false)`, including the nested ones below.
                        composer.Y(-171216740)
                        val card = F0.f_2.d(-323524841, B5.k(12, tab, extra as Context), composer)
                        SectionCard(viewModel as ScreenContext, card, composer, 48)
                        composer.r(false)
                    } else {
                        composer.Y(-170101670)
                        val url = tab.url
                        // A tab with a URL loads the image as a 32f-sized box. A tab without one
                        // falls back to the icon looked up from its label, at the same 32f size.
                        if (url != null) {
                            composer.Y(-170015676)
                            val sized = androidx.compose.foundation.layout.c_2.l(modifier, 32f)
                            AsyncImageBox(sized, extra as Context, url.toString(), null, V4.n_2.d, composer, 24582)
                            composer.r(false)
                        } else {
                            composer.Y(-169564533)
                            t0.G1.a(
                                iconFor(tab.label), null,
                                androidx.compose.foundation.layout.c_2.l(modifier, 32f),
                                0L, composer, 432, 8
                            )
                            composer.r(false)
                        }
                        // Closes the outer non-announcement group after whichever inner group,
                        // image or icon, was closed.
                        composer.r(false)
                    }
                    // The title is drawn after the icon or card for every tab type. For "fr" the
                    // subtitle is chosen, because the language is not "en", while "en" alone
                    // selects `alt`.
                    val language = arg as String
                    val isJapanese = language == "ja"
                    val japaneseTitle = tab.subtitle
                    // The Japanese title is shown for every language except English
                    t0.a5_2.b(
                        if (isJapanese || language != "en") japaneseTitle else tab.alt,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(t0.i5_2.a) as t0.h5_2).l, composer, 0, 0, 65534
                    )
                }
            }
            4 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // Both buttons share one layout: full width, 44f high, and 16f horizontal
                    // padding.
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val buttonHeight = 44f
                    val sized = androidx.compose.foundation.layout.c_2.d(fullWidth, buttonHeight)
                    val horizontalPadding = 16f
                    val firstModifier = androidx.compose.foundation.layout.a_2.l(sized, horizontalPadding, 0.0f, 2)
                    val contentPadding = AppButtonDefaults.contentPadding
                    composer.Y(-77769187)
                    // The Cb.c_2 value, together with each mutation result and `onSelect`, feeds
                    // the change checks that decide when a click handler is rebuilt.
                    val scope = state as Cb.c_2
                    val scopeChanged = composer.i(scope)
                    val firstResult = viewModel as ApolloMutationResult
                    val firstChanged = scopeChanged or composer.i(firstResult)
                    val onSelect = arg as Function1<*, *>
                    val firstAllChanged = firstChanged or composer.g(onSelect)
                    var firstClick = composer.O()
                    if (firstAllChanged || firstClick === empty) {
                        // The trailing 0 marks the first button's handler. The second button
                        // builds the same kind of handler with 1 and its own result.
                        firstClick = W4.p_2(scope, firstResult, onSelect, 0)
                        composer.i0(firstClick)
                    }
                    val onFirstClick = firstClick as Function0<*>
                    composer.r(false)
                    // The first button uses `t0.S1_2.b` with AppButtonDefaults content padding.
                    // The second uses `t0.S1_2.m` and passes null padding.
                    t0.S1_2.b(
                        onFirstClick, firstModifier, false, null, null, null, null, contentPadding, null,
                        W4.d_2.a, composer, 817889328, 380
                    )
                    // Rebuilt from `modifier` with the same fraction, height and padding instead
                    // of reusing `firstModifier`, so the two buttons size alike.
                    val secondModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), buttonHeight
                        ),
                        horizontalPadding, 0.0f, 2
                    )
                    composer.Y(-77749770)
                    val scopeChangedAgain = composer.i(scope)
                    val secondResult = extra as ApolloMutationResult
                    // The `or` (rather than `||`) makes every check call run even when an earlier
                    // one is already true.
                    val secondChanged = scopeChangedAgain or composer.i(secondResult) or composer.g(onSelect)
                    var secondClick = composer.O()
                    if (secondChanged || secondClick === empty) {
                        secondClick = W4.p_2(scope, secondResult, onSelect, 1)
                        composer.i0(secondClick)
                    }
                    val onSecondClick = secondClick as Function0<*>
                    composer.r(false)
                    t0.S1_2.m(
                        onSecondClick, secondModifier, false, null, null, null, null, null, null,
                        W4.d_2.b, composer, 805306416, 508
                    )
                }
            }
            5 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(-1906355980)
                    val result = state as ApolloMutationResult
                    val navigator = viewModel as ScreenContext
                    // A mutation error is shown first. If the load also failed, a second banner
                    // for the ErrorState error appears below it.
                    val error = result.error
                    if (error != null) {
                        ErrorBanner(navigator, error, composer, 0)
                    }
                    composer.r(false)
                    val fetchState = arg as FetchState
                    // InitState and EmptyState only open and close an empty group, so nothing is
                    // drawn while loading or when empty.
                    if (fetchState is InitState) {
                        composer.Y(-1906349827)
                        composer.r(false)
                    } else if (fetchState is EmptyState) {
                        composer.Y(-1906348291)
                        composer.r(false)
                    } else if (fetchState is ErrorState) {
                        composer.Y(-1906346789)
                        ErrorBanner(navigator, fetchState.error, composer, 0)
                        composer.r(false)
                    } else {
                        // Any FetchState subtype other than the four handled ones throws the value
                        // built by `Q4.E_2.t`.
                        if (fetchState !is SuccessState) {
                            throw Q4.E_2.t(-1906347488, composer, false)
                        }
                        composer.Y(1032992536)
                        // The column fills the width, and `Z6.P3_2.b(composer)` supplies the
                        // second argument to `Z6.P3_2.c`.
                        val scrollModifier = Z6.P3_2.c(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Z6.P3_2.b(composer)
                        )
                        val arrangement = c0.l_2.c
                        val columnPolicy = c0.x_2.a(arrangement, J0.b_2.v, composer, 0)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = J0.a_2.d(scrollModifier, composer)
                        val constructor = i1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.l0()
                        }
                        val setMeasurePolicy = i1.j_2.f
                        x0.d_2.X(columnPolicy, setMeasurePolicy, composer)
                        val setLocalMap = i1.j_2.e
                        x0.d_2.X(localMap, setLocalMap, composer)
                        val setKeyHash = i1.j_2.g
                        if (composer.O || composer.O() != keyHash) {
                            Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = i1.j_2.d
                        x0.d_2.X(materialized, setModifier, composer)
                        composer.Y(213028719)
                        // `data` must be a ResourceRef, or the cast throws. Its content only
                        // proceeds when it is an EntryContent, and any other content closes the
                        // group and draws nothing inside the column.
                        val content = (fetchState.data as ResourceRef).content
                        val entry = content as? EntryContent
                        if (entry == null) {
                            composer.r(false)
                        } else {
                            // The image spans the full width, with 2.0f passed to `a_2.d`.
                            val imageModifier = androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 2.0f
                            )
                            val imageUrl = entry.image.url
                            val contentScale = g1.i_2.g
                            val placeholder = Y4.d_2.e
                            RemoteImage(imageModifier, imageUrl.f, contentScale, placeholder, composer, 3462, 0)
                            val spacing = 20f
                            // The inner column is padded 20f on all sides, and the same 20f is
                            // reused as the spacer height under the title.
                            val innerModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing)
                            val innerPolicy = c0.x_2.a(arrangement, J0.b_2.w, composer, 48)
                            val innerKeyHash = composer.P
                            val innerLocalMap = composer.n()
                            val innerMaterialized = J0.a_2.d(innerModifier, composer)
                            composer.c0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.l0()
                            }
                            x0.d_2.X(innerPolicy, setMeasurePolicy, composer)
                            x0.d_2.X(innerLocalMap, setLocalMap, composer)
                            if (composer.O || composer.O() != innerKeyHash) {
                                Q4.E_2.G(innerKeyHash, composer, innerKeyHash, setKeyHash)
                            }
                            x0.d_2.X(innerMaterialized, setModifier, composer)
                            val titleStyle = (composer.l(t0.i5_2.a) as t0.h5_2).k
                            t0.a5_2.b(
                                entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534
                            )
                            c0.e_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer)
                            // Enabled only when no mutation is loading and the entry allows it.
                            // For example, loading=true with entry.enabled=true still disables the
                            // button.
                            val enabled = !result.loading && entry.enabled
                            val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                            composer.Y(-1910834612)
                            var click = composer.O()
                            // This handler has no input-change check. It is built only when
                            // `composer.O()` returns `empty`, so a later `extra` is not picked up.
                            if (click === empty) {
                                click = A5.q_2(extra as x0.U_2, 24)
                                composer.i0(click)
                            }
                            val onClick = click as Function0<*>
                            composer.r(false)
                            t0.S1_2.b(
                                onClick, buttonModifier, enabled, null, null, null, null, null, null,
                                F0.f_2.d(-1715288971, A5.v_2(19, entry, result), composer),
                                composer, 805306422, 504
                            )
                            // The first close ends the inner column. The second closes group
                            // 213028719, matching the close on the null-entry path.
                            composer.r(true)
                            composer.r(false)
                        }
                        // These close the outer scrolling column, then group 1032992536 opened for
                        // the success case.
                        composer.r(true)
                        composer.r(false)
                    }
                }
            }
            6 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(1894933862)
                    val status = (state as m6.b_2).status
                    // Any status other than `m6.e_2.a` shows the permission prompt. `m6.e_2.a`
                    // shows the settings list loaded from `viewModel`.
                    if (status != m6.e_2.a) {
                        val fill = androidx.compose.foundation.layout.c_2.b
                        val columnPolicy = c0.x_2.a(c0.l_2.e, J0.b_2.v, composer, 6)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = J0.a_2.d(fill, composer)
                        val constructor = i1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.l0()
                        }
                        val setMeasurePolicy = i1.j_2.f
                        x0.d_2.X(columnPolicy, setMeasurePolicy, composer)
                        val setLocalMap = i1.j_2.e
                        x0.d_2.X(localMap, setLocalMap, composer)
                        val setKeyHash = i1.j_2.g
                        if (composer.O || composer.O() != keyHash) {
                            Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = i1.j_2.d
                        x0.d_2.X(materialized, setModifier, composer)
                        // One colour, derived from textColor with 0.6f, is shared by the message
                        // text and the button label lambda.
                        val messageColor = Q0.v_2.b(ColorTokens.textColor, 0.6f)
                        t0.a5_2.b(
                            Strings.CustomerNotificationSettingNeedNotificationPermission.toString(),
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), messageColor, 0L, null, null, null, 0L,
                            null, C1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130552
                        )
                        c0.e_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 16f), composer)
                        val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        // The button sits in a full-width box, so `J0.b_2.e` positions it within
                        // that width.
                        val boxPolicy = c0.q_2.e(J0.b_2.e, false)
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
                            Q4.E_2.G(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        x0.d_2.X(boxMaterialized, setModifier, composer)
                        composer.Y(-1143233445)
                        val context = extra as Context
                        val contextChanged = composer.i(context)
                        var openSettings = composer.O()
                        // The settings-opening handler is rebuilt whenever the Context changes,
                        // and otherwise kept.
                        if (contextChanged || openSettings === empty) {
                            openSettings = g4.p_2(context, 3)
                            composer.i0(openSettings)
                        }
                        val onOpenSettings = openSettings as Function0<*>
                        composer.r(false)
                        t0.S1_2.j(
                            onOpenSettings, null, false, null, null, null, null, null, null,
                            F0.f_2.d(-318536685, T4.n0_2(messageColor, 4), composer), composer, 805306368, 510
                        )
                        j6.q_2.s(composer, true, true, false)
                    } else {
                        // In this path the group opened with key 1894933862 closes here, before
                        // the load state is inspected.
                        composer.r(false)
                        // In this branch `viewModel` holds the load state and `arg` holds the
                        // navigator, unlike branch 5, where `arg` held the load state.
                        val fetchState = viewModel as FetchState
                        if (fetchState is InitState) {
                            composer.Y(1894993025)
                            composer.r(false)
                        } else if (fetchState is EmptyState) {
                            composer.Y(1894994561)
                            composer.r(false)
                        } else {
                            val isError = fetchState is ErrorState
                            val navigator = arg as ScreenContext
                            if (isError) {
                                composer.Y(1894996063)
                                ErrorBanner(navigator, (fetchState as ErrorState).error, composer, 0)
                                composer.r(false)
                            } else {
                                if (fetchState !is SuccessState) {
                                    throw Q4.E_2.t(1894992386, composer, false)
                                }
                                composer.Y(-1384555658)
                                // The items sit deep in the notification settings response. The
                                // cast requires `data` to be NotificationSettingsData.
                                val items = (fetchState.data as NotificationSettingsData)
                                    .query.customer.settings.notification.section.body.items
                                composer.Y(1895005126)
                                // The list lambda is rebuilt when the navigator, the load state or
                                // the item list changes, and is handed to `Y6.q0.b` as its
                                // content.
                                val listChanged = composer.i(navigator) or composer.g(fetchState) or composer.i(items)
                                var listContent = composer.O()
                                if (listChanged || listContent === empty) {
                                    listContent = G5.h_2(items, navigator, fetchState)
                                    composer.i0(listContent)
                                }
                                val content = listContent as Function1<*, *>
                                composer.r(false)
                                Y6.q0.b(null, null, null, false, null, null, null, false, content, composer, 0, 255)
                                composer.r(false)
                            }
                        }
                    }
                }
            }
            7 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // An empty list emits nothing after the guard. Each item opens a group with
                    // the same key and closes it before its row is drawn.
                    for (item in state as List<MenuItem>) {
                        composer.Y(1894865990)
                        val navigator = viewModel as ScreenContext
                        val navigatorChanged = composer.i(navigator)
                        val section = extra as MenuSection
                        val changed = navigatorChanged or composer.i(section)
                        var click = composer.O()
                        if (changed || click === empty) {
                            // The handler is built from the navigator and MenuSection only, not
                            // from `item`, so every row gets a handler with the same inputs.
                            click = q5.a_2(8, navigator, section)
                            composer.i0(click)
                        }
                        val onClick = click as Function0<*>
                        composer.r(false)
                        // `arg` must be an r1.J_2 and is passed unchanged to every row.
                        MenuItemRow(navigator, item, arg as r1.J_2, onClick, composer, 0, 0)
                    }
                }
            }
            else -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // The fallback branch opens a column holding the product header and, when
                    // enabled, a search field. It is closed by `composer.r(true)` at the end.
                    val columnPolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(columnPolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    val product = state as ProductInterface
                    val isRoot = product.isRoot
                    val navigator = arg as ScreenContext
                    // Root products get `t0.y_2.d` with three lambdas built from the navigator and
                    // product. Other products get `t0.y_2.f`, whose first lambda uses the
                    // FetchState in `extra`.
                    if (isRoot) {
                        composer.Y(2069464385)
                        t0.y_2.d(
                            F0.f_2.d(1286648116, p5.a_2(navigator, 9), composer),
                            null,
                            F0.f_2.d(-665901838, w5.h_2(product, navigator, 0), composer),
                            F0.f_2.d(-531448279, D5.f_2(navigator, 8), composer),
                            0.0f, null, null, composer, 3462, 242
                        )
                        composer.r(false)
                    } else {
                        composer.Y(2069941134)
                        t0.y_2.f(
                            F0.f_2.d(290259220, D5.l_2(extra as FetchState, 4), composer),
                            null,
                            F0.f_2.d(-373733098, w5.h_2(product, navigator, 1), composer),
                            null, 0.0f, null, null, composer, 390, 250
                        )
                        composer.r(false)
                    }
                    // This group wraps the optional search field and is closed after the `if`,
                    // whether search is enabled or not.
                    composer.Y(1590827107)
                    if ((viewModel as AppSettings).features.search.enabled) {
                        // An empty inputs array and an initializer from `R4.l1_2(22)` are passed
                        // to `Y6.a5_2.b`. The result must be an x0.U_2 whose value is a String.
                        val inputs = arrayOf<Any?>()
                        composer.Y(1590829038)
                        var init = composer.O()
                        if (init === empty) {
                            init = R4.l1_2(22)
                            composer.i0(init)
                        }
                        val initQuery = init as Function0<*>
                        composer.r(false)
                        val query = Y6.a5_2.b(inputs, null, null, initQuery, composer, 3072, 6) as x0.U_2
                        val alignment = J0.b_2.w
                        val element = HorizontalAlignElement(alignment)
                        val text = query.value as String
                        composer.Y(1590836235)
                        val queryChanged = composer.g(query)
                        var valueChange = composer.O()
                        // The value-change handler depends only on `query`. The search handler
                        // below also depends on the navigator, so both are rebuilt when their
                        // inputs change.
                        if (queryChanged || valueChange === empty) {
                            valueChange = B5.G_2(query, 18)
                            composer.i0(valueChange)
                        }
                        val onValueChange = valueChange as Function1<*, *>
                        composer.r(false)
                        composer.Y(1590838287)
                        val searchChanged = composer.g(query) or composer.i(navigator)
                        var search = composer.O()
                        if (searchChanged || search === empty) {
                            search = A5.m_2(20, navigator, query)
                            composer.i0(search)
                        }
                        val onSearch = search as Function1<*, *>
                        // The focus handler is built once from `va.b_2(4)` when the value returned
                        // is `empty`, with no input-change check.
                        var focusChange = Q4.E_2.x(1590849594, composer, false)
                        if (focusChange === empty) {
                            focusChange = va.b_2(4)
                            composer.i0(focusChange)
                        }
                        val onFocusChange = focusChange as Function1<*, *>
                        composer.r(false)
                        Y6.P7_2.a(
                            text, onValueChange, onSearch, onFocusChange, element, false, w5.d_2.a, w5.d_2.b,
                            F0.f_2.d(790906918, T4.l0_2(query, 6), composer), null, null, composer, 918580224, 384
                        )
                        // A 16f spacer follows the search field and is emitted only when search is
                        // enabled.
                        c0.e_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 16f), composer)
                    }
                    composer.r(false)
                    // Closes the column opened at the start of this branch, after the search group
                    // is closed.
                    composer.r(true)
                }
            }
        }
    }
}
