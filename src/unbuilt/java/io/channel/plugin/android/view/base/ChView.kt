/*
 * A plain View that hands its background to ChannelThemeHelper.overrideBackground during
 * construction and forwards every themed lookup to that helper with itself as the first argument.
 * The class is open, yet all themed methods and the Int setBackgroundColor are final. A subclass
 * therefore cannot change what init calls before its own fields exist.
 */
package io.channel.plugin.android.view.base

import common.ThemeExempt

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

import theme.ChannelThemeHelper

@Suppress("LeakingThis")
internal open class ChView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // attrs is passed through even when null, so views created in code also go through the
        // helper.
        overrideBackground(view = this, attrs = attrs)
    }

    /**
     * Final and marked ThemeExempt, so a raw ARGB int goes straight to View without resolution.
     */
    @ThemeExempt
    @Suppress("OVERRIDE_DEPRECATION")
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Resolves the spec against this view first, then calls super directly with the resulting int.
     */
    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(this.getThemedColor(view = this, spec = colorSpec))
    }

    final override fun getThemedColor(view: View, spec: ColorSpec): Int =
        ChannelThemeHelper.getThemedColor(this, view, spec)

    final override fun getThemedDrawable(view: View, resId: Int): Drawable? =
        ChannelThemeHelper.getThemedDrawable(this, view, resId)

    final override fun getThemedResourceIdFrom(view: View, attrs: AttributeSet, attrRes: Int): ResourceId? =
        ChannelThemeHelper.getThemedResourceIdFrom(this, view, attrs, attrRes)

    final override fun getThemedStateColorList(view: View, resId: Int): ColorStateList? =
        ChannelThemeHelper.getThemedStateColorList(this, view, resId)

    final override fun overrideBackground(view: View, attrs: AttributeSet?) {
        ChannelThemeHelper.overrideBackground(this, view, attrs)
    }

    final override fun getThemedColor(
        view: View,
        attrs: AttributeSet,
        ints: IntArray,
        attrRes: Int,
        spec: ColorSpec
    ): ColorSpec.Argb =
        ChannelThemeHelper.getThemedColor(this, view, attrs, ints, attrRes, spec)

    final override fun getThemedStateColorList(view: View, attrs: AttributeSet, attrRes: Int): ColorStateList? =
        ChannelThemeHelper.getThemedStateColorList(this, view, attrs, attrRes)

    final override fun getThemedColor(view: View, attrs: AttributeSet, attrRes: Int): ColorSpec.Semantic? =
        ChannelThemeHelper.getThemedColor(this, view, attrs, attrRes)
}
