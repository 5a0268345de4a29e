/*
 * Declares the theme lookups each Ch view implements. Every method takes the view to resolve
 * against as a separate argument.
 */
package io.channel.plugin.android.view.base

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ResourceId

/**
 * A view that resolves its colors, drawables and resources through the channel theme.
 */
interface ChannelThemedView {

    /**
     * Returns a resolved ARGB int, while the attribute-based overloads below return ColorSpec
     * values.
     */
    fun getThemedColor(
        view: View,
        spec: ColorSpec,
    ): Int

    fun getThemedDrawable(
        view: View,
        resId: Int
    ): Drawable?

    fun getThemedResourceIdFrom(
        view: View,
        attrs: AttributeSet,
        attrRes: Int
    ): ResourceId?

    fun getThemedStateColorList(
        view: View,
        resId: Int
    )
        : ColorStateList?

    fun overrideBackground(
        view: View,
        attrs: AttributeSet?
    )

    /**
     * This overload's result is non-null, unlike the three-argument overload, which returns a
     * nullable Semantic spec.
     */
    fun getThemedColor(
        view: View,
        attrs: AttributeSet,
        ints: IntArray,
        attrRes: Int,
        spec: ColorSpec
    ): ColorSpec.Argb

    /**
     * Resolves a color state list from an XML attribute rather than from a resource id.
     */
    fun getThemedStateColorList(
        view: View,
        attrs: AttributeSet,
        attrRes: Int
    )
        : ColorStateList?

    fun getThemedColor(
        view: View,
        attrs: AttributeSet,
        attrRes: Int,
    ): ColorSpec.Semantic?
}
