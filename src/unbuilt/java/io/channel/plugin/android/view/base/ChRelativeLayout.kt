/*
 * A RelativeLayout that hands its background to ChannelThemeHelper.overrideBackground while it is
 * being constructed, and forwards every themed lookup to that helper with itself as the first
 * argument. The class is open, but every themed method and the Int setBackgroundColor are final.
 * So the calls made from init cannot reach a subclass override whose fields are not yet
 * initialised.
 */
package io.channel.plugin.android.view.base

import common.ThemeExempt

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

import theme.ChannelThemeHelper

@Suppress("LeakingThis")
open class ChRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // attrs is passed on even when null, as for a layout created in code.
        overrideBackground(view = this, attrs = attrs)
    }

    /**
     * Final and marked ThemeExempt, so a raw ARGB int goes to the platform setter untouched and no
     * subclass can reroute it.
     */
    @ThemeExempt
    @Suppress("OVERRIDE_DEPRECATION")
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        // Resolves the spec to an ARGB int against this view, then calls super directly. The int
        // reaches the same platform setter as the exempt overload above.
        super.setBackgroundColor(getThemedColor(view = this, spec = colorSpec))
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
