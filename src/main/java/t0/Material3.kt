/*
 * Maps short names onto material3 composables and theme values. Each wrapper function takes the
 * full argument list of a library composable, followed by a Composer, change flags and a default
 * mask. It forwards only a few of those arguments (modifier, slot lambdas, text, colour,
 * alignment, style) to the library call it runs inside composer.call, so the library's own
 * defaults decide everything else. Slot arguments arrive as Any and are turned by composableAs
 * into the composable lambda type the library parameter expects. The typealiases and extension
 * properties give short names to SheetState, Typography, two of its styles, FontWeight.Bold,
 * onPrimary and Color.Black.
 */
@file:Suppress("ClassName", "UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package t0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import app.ui.compose.call
import app.ui.compose.callValue
import app.ui.compose.composableAs

/*
 * androidx.compose.material3's obfuscated names in compiled-form code (see x0/Runtime.kt): each
 * composable takes the compiled call's arguments (the composer, the change flags and the mask of
 * defaulted arguments last) and hands the ones the callers give to the library composable.
 */

@OptIn(ExperimentalMaterial3Api::class)
typealias B3_2 = SheetState

/**
 * hide is a suspend call, so this must run in a coroutine rather than in composition; it returns
 * only once the sheet has finished hiding.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.b() = hide()

/**
 * The CompositionLocal that holds the theme's Typography; its current value can only be read while
 * composing.
 */
object i5_2 { val a = LocalTypography }

/** Scaffold. */
object m3_2 {
    /**
     * Only modifier, topBar, bottomBar and content reach Scaffold. The snackbar host, FAB, its
     * position, both colours and the insets are accepted and dropped. The default mask is never
     * read: a null argument is what selects the fallback.
     */
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, windowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.call(changed) {
        // A null bar becomes an empty composable. Content is typed to take PaddingValues because
        // Scaffold hands its body the inner padding left by the bars.
        Scaffold(
            modifier ?: Modifier,
            topBar = topBar?.let { composableAs<@Composable () -> Unit>(it) } ?: {},
            bottomBar = bottomBar?.let { composableAs<@Composable () -> Unit>(it) } ?: {},
            content = composableAs<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}

/** ModalBottomSheet and rememberModalBottomSheetState. */
@OptIn(ExperimentalMaterial3Api::class)
object v2_2 {
    /**
     * Forwards only the dismiss callback, modifier, sheet state and content. Width, shape,
     * colours, elevation, scrim, drag handle, insets and properties keep ModalBottomSheet's
     * defaults, and changed1 is never passed on.
     */
    fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.call(changed) {
        // Content gets a ColumnScope receiver because the sheet lays its content out in a column.
        ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState, content = composableAs<@Composable ColumnScope.() -> Unit>(content))
    }

    /**
     * Unlike the composables above, the flags and mask come first and the composer before the one
     * real argument. With skipPartiallyExpanded true, the remembered state has no half-expanded
     * stop.
     */
    fun f(changed: Int, default: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
        composer.callValue { rememberModalBottomSheetState(skipPartiallyExpanded) }
}

/** AlertDialog. */
object S1_2 {
    /**
     * confirmButton is required, so it is converted unconditionally. Each optional slot stays null
     * when absent, which makes AlertDialog leave that slot out instead of drawing an empty one.
     */
    fun a(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call(changed) {
        // The first three arguments are positional and follow AlertDialog's order of
        // onDismissRequest, confirmButton and modifier; the rest are named.
        AlertDialog(
            onDismissRequest,
            composableAs<@Composable () -> Unit>(confirmButton),
            modifier ?: Modifier,
            dismissButton = dismissButton?.let { composableAs<@Composable () -> Unit>(it) },
            icon = icon?.let { composableAs<@Composable () -> Unit>(it) },
            title = title?.let { composableAs<@Composable () -> Unit>(it) },
            text = text?.let { composableAs<@Composable () -> Unit>(it) },
        )
    }
}

/** Text, with the arguments that compiled-form callers set (text, modifier, color, textAlign, style). */
object a5_2 {
    /**
     * Font size, font style, weight, family, letter spacing, decoration, line height, overflow,
     * wrapping, line limits and onTextLayout never reach Text. To take effect, any of them must be
     * carried inside style.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call(changed) {
        // color and style use safe casts, so null or a value of another type falls back to
        // Color.Unspecified and the current LocalTextStyle. textAlign uses a plain cast: null
        // passes through, but a non-TextAlign value throws ClassCastException.
        Text(text, modifier ?: Modifier, color as? Color ?: Color.Unspecified, textAlign = textAlign as TextAlign?, style = style as? TextStyle ?: LocalTextStyle.current)
    }
}

/**
 * Same type as Typography, so the j and k extensions below work on values declared under either
 * name.
 */
typealias h5_2 = Typography

/** Typography's bodyLarge. */
val Typography.j: TextStyle get() = bodyLarge

/** Typography's bodyMedium. */
val androidx.compose.material3.Typography.k: androidx.compose.ui.text.TextStyle get() = bodyMedium

/** FontWeight.Bold, as the cart's titles name it. */
val androidx.compose.ui.text.font.FontWeight.Companion.h: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Bold

/** The colour scheme's onPrimary (a label on a primary button). */
val androidx.compose.material3.ColorScheme.b: Color get() = onPrimary

/** Color.Black, the fill of the cart's info icon. */
val Color.Companion.c: Color get() = Color.Black
