/*
 * Supplies the content lambdas for a screen's padded body and for its loaded sections, with the
 * kind choosing which one runs. Ten kinds (0 through 5 and 7 through 10) take padding, a composer
 * and changed bits. They render StateScaffold with the fetch state's loading flag, its ScreenData
 * and a remembered ScreenBody built from the same player and uiState with its own body kind. Kind
 * 6 and every remaining kind ignore the padding argument and render a single section from the
 * loaded data: product details for kind 6, a collection item otherwise. Each branch either skips
 * to the group end or renders, never both.
 */
package app.product.raffle

import androidx.compose.foundation.layout.a_2
import app.garrerex.ProductResponse
import collection.CollectionItemInfo
import composable.ComposableContents
import fetch.FetchState
import functions.TripleFunction
import layout.PaddingValues
import productui.ProductDetailsSection
import runtime.Composer
import screencontext.ScreenContext
import screens.CollectionItemSection
import screens.StateScaffold
import screenstate.LoadedState
import screenstate.LoadingState
import screenstate.ScreenData
import uimodifier.EmptyModifier

// The changed-flag checks skip recomposition when the inputs are unchanged and skipping is allowed
class ContentLambda(
    val player: FetchState,
    val uiState: ScreenContext,
    val kind: Int
) : TripleFunction {

    /**
     * Takes the same fields with uiState first and forwards them by name, so either argument order
     * builds an identical object. The two constructors differ in parameter types, so they do not
     * clash.
     */
    constructor(
        uiState: ScreenContext,
        player: FetchState,
        kind: Int
    ) : this(
        player = player,
        uiState = uiState,
        kind = kind
    )

    /**
     * p1 must be PaddingValues for the padded kinds, p2 a Composer and p3 a Number holding the
     * changed bits. Any mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked example: with changed = 16 the bits under mask 6 are clear, so the
                // padding check ORs in 2 when unchanged, giving 18; 18 and 0x13 is 18, so the
                // branch skips if the composer allows it. If the padding changed, it ORs in 4
                // instead, giving 20, which masks to 16, so the branch renders. A value with bit 0
                // set, such as 17, can never reach 18 and always renders. When bits under mask 6
                // are already set, composer.changed is not consulted.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the scaffold modifier from EmptyModifier and this call's padding
                    // values on every render.
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    // The loading flag is true only while player is a LoadingState. player.state
                    // must be ScreenData or the cast throws. The body is remembered under a fixed
                    // key and wraps ScreenBody kind 0.
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(1337194044, ScreenBody(player, uiState, 0), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 3.
            1 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(-1673855486, ScreenBody(player, uiState, 3), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 5.
            2 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(121084318, ScreenBody(player, uiState, 5), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 7.
            3 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(1542283908, ScreenBody(player, uiState, 7), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 8.
            4 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(-107464045, ScreenBody(player, uiState, 8), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 11.
            5 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(-869553986, ScreenBody(player, uiState, 11), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With no padding argument, only bits 0 and 4 decide. changed = 16 masks to 16 and
                // skips when allowed, while 17 masks to 17 and 0 masks to 0, and both of those
                // render.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Requires player to be a LoadedState whose data is a ProductResponse;
                    // otherwise the casts throw ClassCastException.
                    val details = ((player as LoadedState).data as ProductResponse).product.details
                    ProductDetailsSection.render(uiState, details, composer, 0)
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 12.
            7 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(839276119, ScreenBody(player, uiState, 12), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 13.
            8 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(9888071, ScreenBody(player, uiState, 13), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 14.
            9 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(205804861, ScreenBody(player, uiState, 14), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Identical to kind 0 apart from the remember key and ScreenBody kind 15.
            10 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.i(EmptyModifier, paddingValues)
                    StateScaffold.render(
                        modifier,
                        player is LoadingState,
                        player.state as ScreenData,
                        ComposableContents.rememberContent(112982190, ScreenBody(player, uiState, 15), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            else -> {
                // Every kind outside 0 through 10, including negative ones, renders a collection
                // item section. p1 is never read here.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // player must be a LoadedState carrying CollectionItemInfo, or the cast
                    // throws.
                    val info = (player as LoadedState).data as CollectionItemInfo
                    CollectionItemSection.render(uiState, info, composer, 0)
                }
            }
        }
        // Callers receive Unit from every kind, whether the branch rendered or skipped.
        return Unit
    }
}
