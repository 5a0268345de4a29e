package app.product.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.compose.call

/*
 * The parts of the condition page's filter rows (app.product.ItemRowContent) that it calls in
 * compiled form: each takes the composer, the change flags and the mask of defaulted arguments last.
 */

/** A checkbox; [enabled] is left at its default when [default] marks it. */
object CheckboxContent {
    fun render(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.call(changed) { Checkbox(checked, onCheckedChange, enabled = enabled || default and 2 != 0) }
}

/** An icon without a description (the row's title says what it opens). */
object IconContent {
    fun render(icon: ImageVector, modifier: Modifier, tint: Any?, composer: Composer, changed: Int, default: Int) =
        composer.call(changed) { Icon(icon, null, modifier) }
}

object AppIcons {
    /** The arrow at the end of a row that opens a sheet or a dialog. */
    fun trailingArrow(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** The hidden password's toggle (the shown one is [SVisibilityIcon]): a lock, from the core icons. */
    fun visibilityOff(): ImageVector = Icons.Filled.Lock
}

object RowModifiers {
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    /** A row child centred vertically (the rows' trailing icon). */
    @Suppress("UNUSED_PARAMETER")
    fun alignCenterVertically(vararg unused: Int): Modifier = with(c0.r0.a) { Modifier.align(Alignment.CenterVertically) }
}
