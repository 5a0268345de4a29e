/*
 * Chooses the dark or light date picker style from ThemeUtils' dark-theme check; ChDatePicker
 * wraps its context in this style.
 */
@file:JvmName("ChDatePickerKt")

package io.channel.plugin.android.view.base

import android.content.Context
import com.dordavel.channel.plugin.android.R
import io.channel.plugin.android.util.ThemeUtils

internal fun getDatePickerStyle(context: Context) =
    if (ThemeUtils.isShownInDarkTheme(context)) R.style.DatePickerStyleDark
    else R.style.DatePickerStyle
