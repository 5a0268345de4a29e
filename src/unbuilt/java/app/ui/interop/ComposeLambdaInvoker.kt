/*
 * Wraps several composable render calls in one two-argument function. Each instance stores up to
 * six untyped values and an integer variant tag. invoke casts its first argument to a
 * ComposerState, derives the changed flags, and passes the stored values to the render function
 * the tag selects. The typed constructors fix the tag and decide which slot each argument goes
 * into, so the casts in invoke must match that placement exactly.
 */
package app.ui.interop

import animation.EnterSpec
import animation.ExitSpec

import foundation.ContentScope
import foundation.ContentStyle

import app.product.ui.ProductViews
import app.product.ui.PurchaseSheetRenderer

import composables.ComposableContent
import lang.FunctionType
import purchase.SheetState
import runtime.ComposerState
import runtime.RecomposeFlags
import selection.SelectionColors
import selection.SelectionState
import selection.SelectionViews
import ui.ViewModifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The six value slots are untyped, and what each holds depends on variant. For example, a
 * ContentScope sits in state for variant 3 but in content for variant 1, so a slot's name says
 * nothing about its type.
 */
class ComposeLambdaInvoker private constructor(
    val variant: Int,
    val modifier: Any?,
    val flags: Int,
    val content: Any?,
    val state: Any?,
    val handler: Any?,
    val options: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes variant 3. The scope goes into state, the style into handler and the lambda into
     * content, which is the order the variant 3 branch reads them back in.
     */
    constructor(
        state: ContentScope,
        modifier: ViewModifier,
        handler: ContentStyle,
        content: Function1<*, *>,
        options: ComposableContent,
        flags: Int
    ) : this(3, modifier, flags, content, state, handler, options)

    constructor(
        content: SelectionState,
        state: Function0<*>,
        modifier: ViewModifier,
        handler: SelectionColors,
        options: Function1<*, *>,
        flags: Int
    ) : this(4, modifier, flags, content, state, handler, options)

    /**
     * Takes the variant from the caller, which is how variants 0, 1 and 2 are built. The stored
     * values must then match the casts of that branch, and any tag other than 0 through 4 is
     * rendered by the last branch.
     */
    constructor(
        content: Any?,
        modifier: ViewModifier,
        state: Any?,
        handler: Any?,
        options: FunctionType,
        flags: Int,
        variant: Int
    ) : this(variant, modifier, flags, content, state, handler, options)

    /**
     * Fixes variant 5 and stores the ComposableContent in the modifier slot, which the last branch
     * of invoke casts back to ComposableContent.
     */
    constructor(
        content: Function2<*, *, *>,
        state: SheetState,
        handler: Function2<*, *, *>,
        options: SheetState,
        modifier: ComposableContent,
        flags: Int
    ) : this(5, modifier, flags, content, state, handler, options)

    /**
     * p1 must be a ComposerState and p2 a Number. A value stored with the wrong type for its
     * variant fails here with a ClassCastException, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as ComposerState
                (p2 as Number).toInt()
                // Bit 0 is set on the stored flags before RecomposeFlags.updateChangedFlags sees
                // them, so stored flags of 6 are passed as 7, and flags of 7 stay 7.
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                androidx.compose.ui.viewinterop.a_2.a(
                    content as Function1<*, *>,
                    modifier as ViewModifier,
                    state as Function1<*, *>,
                    handler as Function1<*, *>,
                    options as Function1<*, *>,
                    composer,
                    changed
                )
            }
            1 -> {
                val composer = p1 as ComposerState
                (p2 as Number).toInt()
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                androidx.compose.animation.a_2.c(
                    content as ContentScope,
                    modifier as ViewModifier,
                    state as EnterSpec,
                    handler as ExitSpec,
                    options as ComposableContent,
                    composer,
                    changed
                )
            }
            2 -> {
                val composer = p1 as ComposerState
                (p2 as Number).toInt()
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                ProductViews.renderToggle(
                    content as Boolean,
                    modifier as ViewModifier,
                    state as ContentStyle,
                    handler as String,
                    options as ComposableContent,
                    composer,
                    changed
                )
            }
            3 -> {
                val composer = p1 as ComposerState
                (p2 as Number).toInt()
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                ProductViews.renderSection(
                    state as ContentScope,
                    modifier as ViewModifier,
                    handler as ContentStyle,
                    content as Function1<*, *>,
                    options as ComposableContent,
                    composer,
                    changed
                )
            }
            4 -> {
                val composer = p1 as ComposerState
                (p2 as Number).toInt()
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                SelectionViews.renderSelection(
                    content as SelectionState,
                    state as Function0<*>,
                    modifier as ViewModifier,
                    handler as SelectionColors,
                    options as Function1<*, *>,
                    composer,
                    changed
                )
            }
            else -> {
                // Reached for variant 5 and for any tag not handled above, so a
                // generic-constructor instance with another tag is cast as a purchase sheet.
                val composer = p1 as ComposerState
                (p2 as Number).toInt()
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                PurchaseSheetRenderer.render(
                    content as Function2<*, *, *>,
                    state as SheetState,
                    handler as Function2<*, *, *>,
                    options as SheetState,
                    modifier as ComposableContent,
                    composer,
                    changed
                )
            }
        }
        return Unit
    }
}
