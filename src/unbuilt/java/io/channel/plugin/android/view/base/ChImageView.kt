/*
 * An AppCompatImageView that applies a themed tint list and background from its attributes when
 * constructed, and exposes a ColorSpec tint that works through a color filter instead of the image
 * tint list.
 */
package io.channel.plugin.android.view.base

import Za.d_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.channel.plugin.android.model.color.ColorSpec

@Suppress("LeakingThis")
open class ChImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let {
            // A missing attribute yields null and is skipped, so the null branch of the private
            // setTint is never reached from here.
            getThemedStateColorList(it, 2130969801)?.let(::setTint)
            overrideBackground(it)
        }
    }

    /**
     * Passing null clears only the color filter; a tint list applied from attributes stays in
     * place.
     */
    fun setTint(color: ColorSpec?) = if (color == null) {
        super.setColorFilter(null)
    } else {
        super.setColorFilter(getThemedColor(color), PorterDuff.Mode.SRC_IN)
    }

    private fun setTint(colorList: ColorStateList?) = if (colorList == null) {
        // 명시적으로 null 전달하면 tint 해제
        super.setImageTintList(null)
    } else {
        super.setImageTintList(colorList)
        super.setImageTintMode(PorterDuff.Mode.SRC_IN)
    }

    @d_2
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }
}
