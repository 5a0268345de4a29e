/*
 * An AppCompatEditText that, when constructed with attributes, applies a themed background, hint
 * and text color state lists, and a themed compound drawable tint, and offers ColorSpec setters
 * that resolve to a single themed color int.
 */
package io.channel.plugin.android.view.base

import Za.d_2
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import io.channel.plugin.android.model.color.ColorSpec

/**
 * [EditText] 런타임 테마 오버라이드.
 *
 * ## DrawableTint
 *
 * drawable tint 속성을 별도로 파싱해 [setDrawableTint]로 직접 tint를 적용한다.
 */
@Suppress("LeakingThis")
open class ChEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130969095
) : AppCompatEditText(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let {
            overrideBackground(it)

            // State lists keep per-state colors, while the ColorSpec setters below apply one color
            // to every state.
            getThemedStateColorList(it, android.R.attr.textColorHint)?.let(::setHintTextColor)
            getThemedStateColorList(it, android.R.attr.textColor)?.let(::setTextColor)
            getThemedColor(it, 2130969083)?.let(::setDrawableTint)
        }
    }

    fun setHintTextColor(hintTextColor: ColorSpec) {
        super.setHintTextColor(getThemedColor(hintTextColor))
    }

    fun setTextColor(textColor: ColorSpec) {
        super.setTextColor(getThemedColor(textColor))
    }

    fun setDrawableTint(drawableTintColor: ColorSpec) {
        // Only drawables present at call time are tinted; null slots among start, top, end and
        // bottom are skipped, and drawables set later stay untinted.
        compoundDrawablesRelative.forEach {
            // SRC_IN paints the color only where the drawable is opaque, so its shape is kept.
            it?.colorFilter = PorterDuffColorFilter(
                getThemedColor(drawableTintColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    @d_2
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    @d_2
    final override fun setTextColor(color: Int) {
        super.setTextColor(color)
    }
}
