/*
 * A CardView that, when constructed with attributes, resolves its foreground drawable and card
 * background through the ChannelThemedView helpers, and adds ColorSpec setters that turn a spec
 * into a themed color int before calling the platform setters.
 */
package io.channel.plugin.android.view.base

import Za.d_2
import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId

@Suppress("LeakingThis")
open class ChCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), ChannelThemedView {

    init {
        overrideColors(attrs)
    }

    private fun overrideColors(attrs: AttributeSet?) {
        // Views built in code with no attributes keep CardView's default foreground and card
        // background.
        if (attrs == null) return

        setForeground(getThemedResourceIdFrom(attrs, android.R.attr.foreground))
        // A missing themed background attribute falls back to transparent, so a card inflated
        // without it shows no card color.
        setCardBackgroundColor(getThemedColor(attrs, 2130968714) ?: ColorSpec.TRANSPARENT)
    }

    private fun setForeground(resource: ResourceId?) {
        // Any other resource kind, or null, leaves the foreground unchanged.
        if (resource is DrawableResourceId) {
            super.setForeground(getThemedDrawable(resource.resId))
        }
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    fun setCardBackgroundColor(colorSpec: ColorSpec) {
        super.setCardBackgroundColor(getThemedColor(colorSpec))
    }

    @d_2
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    @d_2
    final override fun setCardBackgroundColor(color: Int) {
        super.setCardBackgroundColor(color)
    }
}
