/*
 * Shows a themed Material 3 date picker dialog and gives callers a handle that holds the confirmed
 * date and can open the dialog. rememberDatePickerState keeps three pieces of state: a visibility
 * flag, the library's DatePickerState for the in-progress pick, and the last confirmed date.
 * Opening the dialog first copies the confirmed date into the picker and then sets the flag, so
 * the dialog composes on the next pass. Only the confirm button writes a new confirmed date back
 * through setDate.
 */
package app.product.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mypage.ui.DatePickerCallback
import app.mypage.ui.fromEpochMillis
import app.mypage.ui.toEpochMillis
import app.theme.AppColors as Palette
import kotlinx.datetime.Instant as DateValue
import kotlin.Any as Event
import app.membercard.ShopifyTheme as AppTheme

abstract class DatePickerDialogs {
    /**
     * Event is an import alias for kotlin.Any, so subclasses receive events of any type.
     */
    abstract fun handleEvent(event: Event)

    companion object {
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun DatePickerContent(
            datePickerState: DatePickerState,
            state: DateValue?,
            closePicker: () -> Unit,
            setDate: (Long) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // The same colors object is passed to both the dialog and the DatePicker inside it, so
            // the container and the accent highlights match.
            val colors = DatePickerDefaults.colors(
                containerColor = AppTheme.colors().surface,
                headlineContentColor = Palette.Accent,
                selectedDayContentColor = AppTheme.colors().surface,
                selectedDayContainerColor = Palette.Accent,
                todayContentColor = Palette.Accent,
                todayDateBorderColor = Palette.Accent,
            )
            // A dismiss by tapping outside or pressing back resets the picker's selection to the
            // confirmed date before closing. The cancel button only closes, and the opener resyncs
            // the selection before the next showing.
            DatePickerDialog(
                onDismissRequest = {
                    datePickerState.selectedDateMillis = state?.toEpochMillis()
                    closePicker()
                },
                confirmButton = {
                    TextButton(onClick = {
                        datePickerState.selectedDateMillis?.let(setDate)
                        closePicker()
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                modifier = modifier,
                dismissButton = {
                    TextButton(onClick = closePicker) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                colors = colors,
            ) {
                DatePicker(state = datePickerState, colors = colors)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun rememberDatePickerState(state: DateValue?): DatePickerCallback {
            // This flag alone decides whether the dialog is composed, and it starts hidden.
            val dateState: MutableState<Boolean> = remember { mutableStateOf(false) }
            // The same millis set both the selected day and the month shown first, so the picker
            // opens on the month of the current date; null leaves both at the library defaults.
            val dateTimeInMillis = state?.toEpochMillis()
            val datePickerState = androidx.compose.material3.rememberDatePickerState(
                initialSelectedDateMillis = dateTimeInMillis,
                initialDisplayedMonthMillis = dateTimeInMillis,
            )
            // Keyed on state, so a new date from the caller replaces any pick confirmed earlier,
            // while the same state keeps the confirmed pick across recompositions.
            val (selectedDate, setSelectedDate) = remember(state) { mutableStateOf(state) }
            if (dateState.value) {
                DatePickerContent(
                    datePickerState = datePickerState,
                    state = selectedDate,
                    closePicker = { dateState.value = false },
                    setDate = { millis -> setSelectedDate(DateValue.fromEpochMillis(millis)) },
                )
            }
            // The opener syncs the picker to the current date and sets the flag; the dialog appears on the next recomposition.
            return DatePickerCallback(selectedDate) {
                datePickerState.selectedDateMillis = selectedDate?.toEpochMillis()
                dateState.value = true
            }
        }
    }
}
