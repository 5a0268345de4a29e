/*
 * A Material TabLayout that, when inflated from XML, resolves one color attribute through the
 * theme lookup and uses the result as the selected-tab indicator color. A non-null Semantic result
 * goes to the ColorSpec overload of setSelectedTabIndicatorColor. That overload turns it into an
 * ARGB int and hands it to the platform setter. The other themed methods all forward to
 * ChannelThemeHelper with this view as the first argument.
 */
package io.channel.plugin.android.view.base

import common.ThemeExempt

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.google.android.material.tabs.TabLayout

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

import theme.ChannelThemeHelper

@Suppress("LeakingThis")
internal class ChTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // Views created in code get no attribute lookup and keep the TabLayout default indicator
        // color.
        if (attrs != null) {
            // The attribute is named by a raw integer id. A null result leaves the inflated
            // indicator color untouched.
            getThemedColor(
                view = this,
                attrs = attrs,
                attrRes = 2130969706
            )?.let { colorSpec ->
                setSelectedTabIndicatorColor(colorSpec)
            }
        }
    }

    /**
     * The Int overload is marked ThemeExempt and passes the value straight to TabLayout without
     * resolving it.
     */
    @ThemeExempt
    override fun setSelectedTabIndicatorColor(color: Int) {
        super.setSelectedTabIndicatorColor(color)
    }

    /**
     * This is the overload init reaches, because a ColorSpec.Semantic cannot bind to the Int
     * parameter.
     */
    fun setSelectedTabIndicatorColor(colorSpec: ColorSpec) {
        super.setSelectedTabIndicatorColor(getThemedColor(view = this, spec = colorSpec))
    }

    override fun getThemedColor(view: View, spec: ColorSpec): Int =
        ChannelThemeHelper.getThemedColor(this, view, spec)

    override fun getThemedDrawable(view: View, resId: Int): Drawable? =
        ChannelThemeHelper.getThemedDrawable(this, view, resId)

    override fun getThemedResourceIdFrom(view: View, attrs: AttributeSet, attrRes: Int): ResourceId? =
        ChannelThemeHelper.getThemedResourceIdFrom(this, view, attrs, attrRes)

    override fun getThemedStateColorList(view: View, resId: Int): ColorStateList? =
        ChannelThemeHelper.getThemedStateColorList(this, view, resId)

    override fun overrideBackground(view: View, attrs: AttributeSet?) {
        ChannelThemeHelper.overrideBackground(this, view, attrs)
    }

    override fun getThemedColor(
        view: View,
        attrs: AttributeSet,
        ints: IntArray,
        attrRes: Int,
        spec: ColorSpec
    ): ColorSpec.Argb =
        ChannelThemeHelper.getThemedColor(this, view, attrs, ints, attrRes, spec)

    override fun getThemedStateColorList(view: View, attrs: AttributeSet, attrRes: Int): ColorStateList? =
        ChannelThemeHelper.getThemedStateColorList(this, view, attrs, attrRes)

    override fun getThemedColor(view: View, attrs: AttributeSet, attrRes: Int): ColorSpec.Semantic? =
        ChannelThemeHelper.getThemedColor(this, view, attrs, attrRes)
}
