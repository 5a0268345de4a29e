package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.DatePicker

/**
 * [DatePicker] 런타임 테마 오버라이드.
 */
@Suppress("LeakingThis")
class ChDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.datePickerStyle
) : DatePicker(
    ContextThemeWrapper(context, getDatePickerStyle(context)),
    attrs,
    defStyleAttr
), ChannelThemedView
