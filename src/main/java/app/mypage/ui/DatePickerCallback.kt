package app.mypage.ui

import kotlinx.datetime.Instant

/** A date field's picker (DatePickerDialogs.rememberDatePickerState): the date chosen so far, and [open] to show the dialog. */
class DatePickerCallback(val date: Instant?, val open: () -> Unit)

/** The picker's day (midnight UTC) in milliseconds. */
fun Instant.toEpochMillis(): Long = toEpochMilliseconds()

/** The day the picker answers in milliseconds, as an instant. */
fun Instant.Companion.fromEpochMillis(millis: Long): Instant = fromEpochMilliseconds(millis)
