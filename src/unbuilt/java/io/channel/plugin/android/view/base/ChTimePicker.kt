/*
 * A TimePicker whose context is wrapped in a ContextThemeWrapper before the superclass constructor
 * runs. The style chosen by getTimePickerStyle is therefore in effect when TimePicker inflates its
 * children. After construction, init hides the platform's input-mode toggle if it can be found by
 * id. The themed methods only forward to ChannelThemeHelper, and unlike the other Ch views no
 * theme lookup is made during init.
 */
package io.channel.plugin.android.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TimePicker

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

import theme.ChannelThemeHelper

@SuppressLint("DiscouragedApi")
@Suppress("LeakingThis")
internal class ChTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TimePicker(
    ContextThemeWrapper(context, getTimePickerStyle(context)),
    attrs,
    defStyleAttr
), ChannelThemedView {

    /**
     * getIdentifier returns 0 when the android package has no such id, so takeIf stops the chain
     * there. findViewById can also return null, which ends it as well. INVISIBLE keeps the
     * toggle's space in the layout rather than removing it.
     */
    init {
        // Hide the platform's input mode toggle button
        resources.getIdentifier("toggle_mode", "id", "android")
            .takeIf { it != 0 }
            ?.let { toggleModeId ->
                findViewById<View>(toggleModeId)
            }
            ?.let { toggleView ->
                toggleView.visibility = View.INVISIBLE
            }
    }

    /**
     * All overrides below are one-line forwards to ChannelThemeHelper with this picker as the
     * first argument.
     */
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
