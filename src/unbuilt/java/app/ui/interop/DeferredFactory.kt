/*
 * Defers construction behind a no-argument function. Variant 0 builds a HostedViewHolder from an
 * Android context and a composition parent and returns its layout node. Variant 1 builds an
 * ItemState from window and time values, a range, date rules and a locale. Each invoke creates a
 * new object, and nothing is cached.
 */
package app.ui.interop

import android.content.Context
import android.view.View

import node.NodeOwner

import java.util.Locale

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.ranges.IntRange

import calendar.DateRules
import calendar.ItemState

import runtime.CompositionParent

import saving.StateRegistry

/**
 * Slots are shared across variants: variant 0 keeps the touch root view in locale, while variant 1
 * keeps the window id in context and the time in callback.
 */
class DeferredFactory private constructor(
    val variant: Int,
    val index: Int,
    val context: Any?,
    val callback: Any?,
    val range: Any?,
    val binding: Any?,
    val locale: Any?
) : Function0<Any?> {

    constructor(context: Context, callback: Function1<*, *>, range: CompositionParent, binding: StateRegistry, index: Int, touchRootView: View) : this(
        0, index, context, callback, range, binding, touchRootView
    )

    constructor(windowId: Long?, timeInMillis: Long?, range: IntRange, index: Int, binding: DateRules, locale: Locale) : this(
        1, index, windowId, timeInMillis, range, binding, locale
    )

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // The view is also cast to NodeOwner below, so it must implement both types or
                // invoke fails with a ClassCastException.
                val touchRootView = locale as View
                val cacheKey = range as CompositionParent
                return HostedViewHolder(
                    context as Context,
                    callback as Function1<*, *>,
                    cacheKey,
                    binding as StateRegistry,
                    index,
                    touchRootView as NodeOwner
                ).getLayoutNode()
            }
            else -> {
                val finalRange = range as IntRange
                return ItemState(
                    context as Long?,
                    callback as Long?,
                    finalRange,
                    index,
                    binding as DateRules,
                    locale as Locale
                )
            }
        }
    }
}
