/*
 * A FrameLayout that themes its background from its attributes when constructed and accepts
 * ColorSpec backgrounds resolved to themed color ints.
 */
package io.channel.plugin.android.view.base

import Za.d_2
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.channel.plugin.android.model.color.ColorSpec

@Suppress("LeakingThis")
open class ChFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        attrs?.let { overrideBackground(it) }
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    /**
     * Final, so subclasses cannot change the raw-int path; the ColorSpec overload reaches the
     * platform setter through super and skips this method.
     */
    @d_2
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }
}
