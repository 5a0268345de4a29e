/*
 * Chooses the style resource ChTimePicker wraps its context with, picking the dark variant when
 * ThemeUtils reports the dark theme.
 */
@file:JvmName("ChTimePickerKt")

package io.channel.plugin.android.view.base

import android.content.Context

import com.dordavel.channel.plugin.android.R

import io.channel.plugin.android.util.ThemeUtils

internal fun getTimePickerStyle(
    context: Context
): Int {
    return when (ThemeUtils.isShownInDarkTheme(context)) {
        true -> R.style.TimePickerStyleDark
        false -> R.style.TimePickerStyle
    }
}
