package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.PageSection
import app.theme.AppColors
import app.ui.compose.call

/**
 * Composables that compiled-form callers (ComposeLambda) call with their compiled signature:
 * parameters, then the composer and the changed flags (and the defaults mask).
 */
object ListTextKt {
    /** One text line of a list; [modifier] is optional (bit 1 of [defaults]). */
    @JvmStatic
    fun ListText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composer.call(changed) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
    }
}

object PlaceholderItemKt {
    /** A grey row standing for an item that is still loading. */
    @JvmStatic
    fun PlaceholderItem(changed: Int, composer: Composer) = composer.call(changed) {
        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).height(48.dp).background(AppColors.outline, MaterialTheme.shapes.small))
    }
}

/** A section of the product page (ComposeLambda kind 22); ProductPageSections.kt has no such section. */
object PageSectionContent {
    @JvmStatic
    fun ProductPageSection(section: PageSection, composer: Composer, changed: Int) = composer.call(changed) {
        Box {}
    }
}
