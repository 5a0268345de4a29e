/*
 * Exposes foundation-layout row and box pieces under short names: the start arrangement, row
 * scope, weight, the row and box measure policies, and a spacer emitted through a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "UNUSED_PARAMETER")

package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose.call
import app.ui.compose.callValue

/* androidx.compose.foundation.layout's obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias p0 = MeasurePolicy

/**
 * Start packs the row's children against its leading edge.
 */
object l_2 { val a: Arrangement.Horizontal = Arrangement.Start }

object o0_2 {
    /**
     * Builds the row measure policy through callValue on composer; changed is not read.
     */
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.callValue { rowMeasurePolicy(arrangement, alignment) }
}

object r0 { val a: RowScope = RowScopeInstance }

/** RowScope's weight. */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

/** Box's measure policy. */
object q_2 {
    // Forwards to the internal box-policy helper, which the file-level suppressions make
    // reachable.
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * Emits an empty Spacer, sized only by modifier.
 */
object e_2 { fun b(modifier: Modifier, composer: Composer) = composer.call { Spacer(modifier) } }
