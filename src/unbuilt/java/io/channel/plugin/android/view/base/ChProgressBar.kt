/*
 * A ProgressBar that, when inflated from XML, looks up its progress drawable, progress tint and
 * background tint through the theme lookups and assigns the results over what the platform
 * inflated. Each ChannelThemedView method forwards to ChannelThemeHelper, passing this view as the
 * first argument. init calls these methods during construction, which the LeakingThis suppression
 * acknowledges. The class is not open, so no subclass override can run before its own fields
 * exist.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId

import theme.ChannelThemeHelper

@Suppress("LeakingThis")
internal class ChProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        // With no AttributeSet, as when the bar is created in code, none of the three lookups runs
        // and the platform's inflated defaults stay.
        attrs?.let { attributeSet ->
            getThemedResourceIdFrom(
                view = this,
                attrs = attributeSet,
                attrRes = android.R.attr.progressDrawable
            )
                ?.let { it as? DrawableResourceId }
                ?.let { resourceId ->
                    progressDrawable = getThemedDrawable(this, resourceId.resId)
                }

            // The drawable lookup above is dropped unless the resolved id is a DrawableResourceId.
            // Both tint lookups instead pass any ResourceId kind straight to the color-list
            // resolver.
            getThemedResourceIdFrom(
                view = this,
                attrs = attributeSet,
                attrRes = android.R.attr.progressTint
            )?.let {
                // A null color list from the resolver is still assigned, which clears the progress
                // tint rather than keeping the inflated one.
                progressTintList = getThemedStateColorList(this, it.resId)
            }

            getThemedResourceIdFrom(
                view = this,
                attrs = attributeSet,
                attrRes = android.R.attr.progressBackgroundTint
            )?.let {
                progressBackgroundTintList = getThemedStateColorList(this, it.resId)
            }
        }
    }

    /**
     * Every override below is a pure pass-through. This class adds no theming logic beyond init.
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
