/*
 * Describes a color as either a color resource id with an alpha ratio or a packed ARGB integer;
 * the class is sealed, so a `when` over it covers both cases without an else branch.
 */
package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import io.channel.plugin.android.util.ColorUtils

internal sealed class ColorSpec {
    companion object {
        @JvmField
        val TRANSPARENT: ColorSpec = Argb(android.graphics.Color.TRANSPARENT)

        @JvmField
        val BLACK: ColorSpec = Argb(android.graphics.Color.BLACK)

        @JvmField
        val WHITE: ColorSpec = Argb(android.graphics.Color.WHITE)
    }

    data class Semantic @JvmOverloads constructor(
        @ColorRes
        val colorResId: Int,
        /**
         * This is only for alpha-based range, not generic multiplier
         * alphaRatio between 0 and 1 is guaranteed
         */
        val alphaRatio: Double = 1.0,
    ) : ColorSpec() {
        init {
            // Throws IllegalArgumentException at construction for ratios such as 1.5 or -0.1, so
            // no instance exists with an out-of-range ratio.
            require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
        }
    }

    data class Argb(
        @ColorInt
        val colorInt: Int,
    ) : ColorSpec() {
        /**
         * Returns a new Argb whose color comes from ColorUtils.setAlpha and leaves this instance
         * unchanged.
         */
        fun withAlpha(alphaRatio: Double) = Argb(
            colorInt = ColorUtils.setAlpha(colorInt, alphaRatio),
        )
    }
}
