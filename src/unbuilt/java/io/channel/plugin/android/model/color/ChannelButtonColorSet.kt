/*
 * Holds three packed ARGB color integers: a background, a gradient and an icon color.
 */
package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt

internal data class ChannelButtonColorSet(
    @ColorInt
    val backgroundColor: Int,
    @ColorInt
    val gradientColor: Int,
    @ColorInt
    val iconColor: Int,
)
