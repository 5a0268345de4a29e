package app.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.mypage.ui.DatePickerCallback
import app.state.FetchState
import app.strings.Strings
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The server's check of a profile's birth date: [details] names what it refused. */
class BirthdateValidation(val details: Details?) {
    /** [birthdate] is the server's message about the birth date, null when it took it. */
    class Details(val birthdate: String?)
}

/**
 * A form over its requests: [content], pulled down to run them again ([onBackClick]), with the
 * refresh indicator while [isLoading].
 */
@Composable
fun SheetScaffold(modifier: Modifier, isLoading: Boolean, onBackClick: () -> Unit, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = isLoading, onRefresh = onBackClick, modifier = modifier) { content() }
}

/** Runs the requests of [states] again (each its own way: a query's exec or fetch). */
fun handleBack(vararg states: FetchState) {
    states.forEach { state ->
        when (state) {
            is InitState -> state.exec()
            is SuccessState -> state.fetch()
            is ErrorState -> state.fetch()
        }
    }
}

/** A form's scroll position. */
@Composable
fun rememberFormScrollState(): ScrollState = rememberScrollState()

/** Lets a form taller than the screen scroll. */
fun Modifier.formScroll(state: ScrollState): Modifier = verticalScroll(state)

/**
 * Offers the field to the system's autofill as [types] (e.g. the email address) while it has the
 * focus; what autofill fills in reaches [onFill].
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(types: List<AutofillType>, onFill: (String) -> Unit): Modifier = composed {
    val node = remember { AutofillNode(types, onFill = onFill) }
    val autofill = LocalAutofill.current
    val tree = LocalAutofillTree.current
    DisposableEffect(node) {
        tree += node
        onDispose { tree.children.remove(node.id) }
    }
    onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
        .onFocusChanged { focus ->
            if (focus.isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node)
        }
}

/**
 * The birth date field: the date chosen in [state] (year/month/day), or empty; a tap runs
 * [onClick] (which opens the picker). Read only: the date is only picked. It shows the error with
 * [showError], or when the server found the date not [isValid].
 */
@Composable
fun BirthdateSelector(state: DatePickerCallback, onClick: () -> Unit, showError: Boolean, isValid: Boolean = true) {
    val isError = showError || !isValid
    val day = state.date?.toLocalDateTime(TimeZone.UTC)?.date
    OutlinedTextField(
        value = day?.let { "%04d/%02d/%02d".format(it.year, it.monthNumber, it.dayOfMonth) }.orEmpty(),
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().semantics { role = Role.Button }.clickable(onClick = onClick),
        enabled = false,
        readOnly = true,
        label = { Text(Strings.ShopifyCustomerSignUpPageBirthdate.toString()) },
        isError = isError,
        singleLine = true,
        // Drawn as an enabled field: disabled only so that the keyboard stays away.
        colors = MaterialTheme.colorScheme.let {
            OutlinedTextFieldDefaults.colors(
                disabledTextColor = it.onSurface,
                disabledBorderColor = if (isError) it.error else it.outline,
                disabledLabelColor = if (isError) it.error else it.onSurfaceVariant,
            )
        },
    )
}
