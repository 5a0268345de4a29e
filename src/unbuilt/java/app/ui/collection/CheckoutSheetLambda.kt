/*
 * Holds a variant number and six untyped slots, and on each invoke casts the slots to the types
 * that variant reads and emits one sheet through the composer. Variants 0, 3, 4 and every other
 * number (5 from the first constructor) wrap a CollectionContentRenderer body in
 * SheetScaffold.Render with a loading flag and a refresh callback. Variant 1 renders OptionsSheet
 * and variant 2 renders DetailSheet, each with a HideSheetAction callback. Each constructor fills
 * the slots in the layout that one variant reads, so pairing a layout with another variant fails
 * with ClassCastException at the first mismatched cast.
 */
package app.ui.collection

import Cb.c_2
import F0.f_2
import J0.n_2
import actions.ActionCallbacks
import android.content.Context
import app.mypage.RefreshAction
import app.product.raffle.HideSheetAction
import app.product.raffle.MultiRefreshAction
import app.product.ui.OptionsSheet
import app.product.ui.SheetScaffold
import c0.A_2
import c0.j0_2
import catalog.CatalogItem
import catalog.LoaderHolder
import detail.DetailSheet
import fetch.FetchState
import filters.FilterState
import options.OptionGroup
import product.ProductOptions
import product.QueryCondition
import routing.ScreenRouter
import screen.ScreenContext
import sheet.SheetConfig
import app.apollo.ApolloMutationResult
import app.apollo.EmptyState
import status.RefreshHandler
import t0.B3_2
import x0.U_2
import x0.l_2
import x0.o_2

/**
 * Called with a scope, a composer and an int flag word, in that order.
 */
class CheckoutSheetLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * Set once per constructor: 5, 3, 2 and 1 are fixed, and the seven-parameter constructor
     * stores whatever number it is given.
     */
    val variant: Int
    /**
     * Slot types depend on variant: fourth, for example, is read as ApolloMutationResult in 0, c_2
     * in 1 and 2, QueryCondition in 3, FetchState in 4 and ProductOptions otherwise.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        primary: FetchState,
        secondary: FetchState,
        callbacks: ScreenContext,
        router: ScreenRouter,
        options: ProductOptions,
        actions: ActionCallbacks,
    ) {
        // 5 matches no numbered branch, so invoke takes the else branch, which reads router from
        // fifth and options from fourth, hence the swap against the parameter order.
        variant = 5
        first = primary
        second = secondary
        third = callbacks
        fourth = options
        fifth = router
        sixth = actions
    }

    override fun invoke(
        scope: Any?,
        rawComposer: Any?,
        rawFlags: Any?
    ): Any {
        when (variant) {
            0 -> {
                val paddingValues = scope as j0_2
                val composer = rawComposer as o_2
                val flags = (rawFlags as Number).toInt()
                var realFlags = flags
                // Worked flags: 0 becomes 4 or 2 depending on composer.g, and either way the check
                // below fails and content renders; 16 becomes 18 if composer.g is false, passing
                // the mask test so composer.F decides, or 20 if true, which renders.
                if ((flags and 6) == 0) {
                    realFlags =
                        realFlags or (if (composer.g(paddingValues)) 4 else 2)
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((realFlags and 19) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val nestedModifier =
                        androidx.compose.foundation.layout.a_2
                            .i(n_2.a, paddingValues)
                    val primary = first as FetchState
                    val secondary = second as FetchState
                    // True when either state is EmptyState, not only when both are.
                    val allLoading =
                        primary is EmptyState ||
                            secondary is EmptyState
                    // Paired with composer.r(false) after the callback lookup; the constant key
                    // differs in each branch.
                    composer.Y(385830770)
                    val checkoutStartHandler =
                        composer.g(primary) or
                            composer.g(secondary)
                    var cb = composer.O()
                    // The object from composer.O is reused unless either composer.g call returns
                    // true or it is l_2.a; only then is a new RefreshAction built and passed to
                    // composer.i0.
                    if (checkoutStartHandler ||
                        cb === l_2.a
                    ) {
                        cb =
                            RefreshAction(
                                primary,
                                secondary,
                                3,
                            )
                        composer.i0(cb)
                    }
                    val callback = cb as () -> Unit
                    composer.r(false)
                    // Only the seven-parameter constructor can supply these types here, since the
                    // six-parameter FetchState constructor puts ProductOptions in fourth and a
                    // ScreenRouter in fifth.
                    val state = fourth as ApolloMutationResult
                    val callbacks = third as ScreenContext
                    val context = fifth as Context
                    val onChange = sixth as Function1<*, *>
                    val bodyContent =
                        f_2.d(
                            -332551946,
                            CollectionContentRenderer(state, callbacks, primary, secondary, context, onChange),
                            composer
                        )
                    // Every scaffold call in this class passes 3072 and 0 as its last two
                    // arguments.
                    SheetScaffold.Render(
                        nestedModifier,
                        allLoading,
                        callback,
                        bodyContent,
                        composer,
                        3072,
                        0,
                    )
                }
            }

            // Here the mask is 0x11: flags 16 lets composer.F decide, while 0 or 17 renders; scope
            // is cast to A_2 but not otherwise used.
            1 -> {
                scope as A_2
                val composer = rawComposer as o_2
                val flags = (rawFlags as Number).toInt()
                if ((flags and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(563328189)
                    // Variant 1 keeps the sheet state in third, whereas variant 2 keeps it in
                    // fifth.
                    val coroutineScope = fourth as c_2
                    val scopeChanged = composer.i(coroutineScope)
                    val sheetState = third as B3_2
                    // A plain or on Booleans evaluates both sides, so composer.i and composer.g
                    // both run on every pass.
                    val changed = scopeChanged or composer.g(sheetState)
                    var cb = composer.O()
                    if (changed || cb === l_2.a) {
                        // Visibility is read only when a new HideSheetAction is built.
                        val visibility = fifth as U_2
                        cb = HideSheetAction(coroutineScope, sheetState, visibility, 5)
                        composer.i0(cb)
                    }
                    val callback = cb as () -> Unit
                    composer.r(false)
                    // The first argument is always null here.
                    OptionsSheet.Render(
                        null,
                        second as OptionGroup,
                        first as FetchState,
                        sixth as Function1<*, *>,
                        callback,
                        composer,
                        0,
                    )
                }
            }

            2 -> {
                scope as A_2
                val composer = rawComposer as o_2
                val flags = (rawFlags as Number).toInt()
                if ((flags and 0x11) == 16 && composer.F()) {
                    composer.S()
                } else {
                    // The label is read from the CatalogItem on every non-skipped pass.
                    val label = (first as CatalogItem).label
                    composer.Y(200604324)
                    val coroutineScope = fourth as c_2
                    val scopeChanged = composer.i(coroutineScope)
                    val sheetState = fifth as B3_2
                    val changed = scopeChanged or composer.g(sheetState)
                    var cb = composer.O()
                    if (changed || cb === l_2.a) {
                        val visibility = sixth as U_2
                        cb = HideSheetAction(coroutineScope, sheetState, visibility, 6)
                        composer.i0(cb)
                    }
                    val callback = cb as () -> Unit
                    composer.r(false)
                    // The SheetConfig goes to DetailSheet with a null second argument.
                    val config = second as SheetConfig
                    DetailSheet.Render(
                        third as ScreenContext,
                        null,
                        label,
                        config,
                        callback,
                        composer,
                        0,
                    )
                }
            }

            // No composer.Y/r pair and no stored callback: the refresh callback comes straight
            // from the primary state's payload.
            3 -> {
                val paddingValues = scope as j0_2
                val composer = rawComposer as o_2
                val flags = (rawFlags as Number).toInt()
                var realFlags = flags
                if ((flags and 6) == 0) {
                    realFlags =
                        realFlags or (if (composer.g(paddingValues)) 4 else 2)
                }
                if ((realFlags and 19) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val nestedModifier =
                        androidx.compose.foundation.layout.a_2
                            .i(n_2.a, paddingValues)
                    val primary = first as FetchState
                    // Only the primary state decides the loading flag.
                    val loading = primary is EmptyState
                    // Throws ClassCastException if the payload is not a RefreshHandler, including
                    // when primary is EmptyState and its payload is of another type.
                    val refresh = primary.payload as RefreshHandler
                    val filters = second as FilterState
                    val callbacks = third as ScreenContext
                    val loader = fifth as LoaderHolder
                    val condition = fourth as QueryCondition
                    val onChange = sixth as Function1<*, *>
                    val bodyContent =
                        f_2.d(
                            -2129169077,
                            CollectionContentRenderer(primary, callbacks, filters, condition, onChange, loader),
                            composer
                        )
                    SheetScaffold.Render(
                        nestedModifier,
                        loading,
                        refresh,
                        bodyContent,
                        composer,
                        3072,
                        0,
                    )
                }
            }

            // Variant 4 tracks three fetch states, with the third held in fourth.
            4 -> {
                val paddingValues = scope as j0_2
                val composer = rawComposer as o_2
                val flags = (rawFlags as Number).toInt()
                var realFlags = flags
                if ((flags and 6) == 0) {
                    realFlags =
                        realFlags or (if (composer.g(paddingValues)) 4 else 2)
                }
                if ((realFlags and 19) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val nestedModifier =
                        androidx.compose.foundation.layout.a_2
                            .i(n_2.a, paddingValues)
                    val primary = first as FetchState
                    val tertiary = fourth as FetchState
                    val secondary = second as FetchState
                    // True if any one of the three states is EmptyState.
                    val anyLoading =
                        primary is EmptyState ||
                            secondary is EmptyState ||
                            tertiary is EmptyState
                    composer.Y(1078506989)
                    // All three composer.g calls run because or does not short-circuit, and any
                    // true result rebuilds the MultiRefreshAction.
                    val changed =
                        composer.g(primary) or
                            composer.g(secondary) or
                            composer.g(tertiary)
                    var cb = composer.O()
                    if (changed || cb === l_2.a) {
                        cb = MultiRefreshAction(primary, secondary, tertiary, 2)
                        composer.i0(cb)
                    }
                    val callback = cb as () -> Unit
                    composer.r(false)
                    val callbacks = third as ScreenContext
                    val router = sixth as ScreenRouter
                    // Here fifth holds a String title and sixth a ScreenRouter, unlike variant 5,
                    // which puts the router in fifth.
                    val title = fifth as String
                    val bodyContent =
                        f_2.d(
                            382102717,
                            CollectionContentRenderer(primary, secondary, callbacks, title, router, tertiary, 3),
                            composer
                        )
                    SheetScaffold.Render(
                        nestedModifier,
                        anyLoading,
                        callback,
                        bodyContent,
                        composer,
                        3072,
                        0,
                    )
                }
            }

            else -> {
                // Reached for 5 and any other number outside 0 to 4 given to the seven-parameter
                // constructor.
                val paddingValues = scope as j0_2
                val composer = rawComposer as o_2
                val flags = (rawFlags as Number).toInt()
                var realFlags = flags
                if ((flags and 6) == 0) {
                    realFlags =
                        realFlags or (if (composer.g(paddingValues)) 4 else 2)
                }
                if ((realFlags and 19) == 18 && composer.F()) {
                    composer.S()
                } else {
                    val nestedModifier =
                        androidx.compose.foundation.layout.a_2
                            .i(n_2.a, paddingValues)
                    val primary = first as FetchState
                    val secondary = second as FetchState
                    val anyLoading =
                        primary is EmptyState ||
                            secondary is EmptyState
                    composer.Y(2044485495)
                    val changed =
                        composer.g(primary) or
                            composer.g(secondary)
                    var cb = composer.O()
                    if (changed || cb === l_2.a) {
                        // Same two-state refresh as variant 0, built with 12 instead of 3.
                        cb = RefreshAction(primary, secondary, 12)
                        composer.i0(cb)
                    }
                    val callback = cb as () -> Unit
                    composer.r(false)
                    val callbacks = third as ScreenContext
                    val router = fifth as ScreenRouter
                    val actions = sixth as ActionCallbacks
                    val options = fourth as ProductOptions
                    val bodyContent =
                        f_2.d(
                            306227145,
                            CollectionContentRenderer(primary, secondary, callbacks, router, options, actions),
                            composer
                        )
                    SheetScaffold.Render(
                        nestedModifier,
                        anyLoading,
                        callback,
                        bodyContent,
                        composer,
                        3072,
                        0,
                    )
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }

    /**
     * Slot order follows the parameters except that state goes to fourth and callbacks to third;
     * variant 0 expects ApolloMutationResult, Context and a function here, and variant 4 expects
     * FetchState, String and ScreenRouter.
     */
    constructor(
        primary: FetchState,
        secondary: FetchState,
        state: Any?,
        callbacks: ScreenContext,
        context: Any?,
        onChange: Any?,
        variant: Int,
    ) {
        this.variant = variant
        first = primary
        second = secondary
        fourth = state
        third = callbacks
        fifth = context
        sixth = onChange
    }

    constructor(
        primary: FetchState,
        callbacks: ScreenContext,
        filters: FilterState,
        condition: QueryCondition,
        onChange: Function1<*, *>,
        loader: LoaderHolder,
    ) {
        // Variant 3 layout: filters in second, condition in fourth, loader in fifth and onChange
        // in sixth.
        variant = 3
        first = primary
        third = callbacks
        second = filters
        fourth = condition
        sixth = onChange
        fifth = loader
    }

    constructor(
        callbacks: ScreenContext,
        item: CatalogItem,
        config: SheetConfig,
        coroutineScope: c_2,
        sheetState: B3_2,
        visibility: U_2,
    ) {
        // Variant 2 layout: the CatalogItem in first, config in second, and sheet state and
        // visibility in fifth and sixth.
        variant = 2
        third = callbacks
        first = item
        second = config
        fourth = coroutineScope
        fifth = sheetState
        sixth = visibility
    }

    constructor(
        group: OptionGroup,
        primary: FetchState,
        onChange: Function1<*, *>,
        coroutineScope: c_2,
        sheetState: B3_2,
        visibility: U_2,
    ) {
        // Variant 1 layout: sheet state in third and visibility in fifth, the only constructor
        // that puts something other than a ScreenContext in third.
        variant = 1
        second = group
        first = primary
        sixth = onChange
        fourth = coroutineScope
        third = sheetState
        fifth = visibility
    }
}
