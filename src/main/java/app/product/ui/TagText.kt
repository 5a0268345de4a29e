/*
 * Renders a text fragment as a full-width, padded block whose background and text colors come from
 * parseColor, and resolves format tags to TextFormat values. renderFragment shows linked fragments
 * underlined and opens the link through the platform URI handler on click. Unlinked fragments get
 * plain text. findFormatTag handles two cases: a tag without the "format:" prefix is matched
 * against the TextFormat.all list, and a prefixed tag is looked up by its stripped name in the
 * given map.
 */
package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.format.TextFormat
import model.PageBlock as TextFragment

@Composable
fun renderFragment(fragment: TextFragment) {
    // This is read here because composition locals can only be read in composable code, and the
    // click lambda is not composable.
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(parseColor(fragment.backgroundColor))
            .padding(16.dp)
    ) {
        if (fragment.url != null) {
            // Fragments with a link are underlined and open the link on click.
            Text(
                text = fragment.text,
                modifier = Modifier.clickable { fragment.url?.let { uriHandler.openUri(it.urlString) } },
                color = parseColor(fragment.fontColor),
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            Text(
                text = fragment.text,
                color = parseColor(fragment.fontColor),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

fun findFormatTag(tag: String, tags: Map<String, *>): TextFormat? {
    val tagName = tag.removePrefix("format:")
    // removePrefix returns the same instance when the prefix is absent.
    if (tagName === tag) {
        // Without the prefix, the full tag is compared with each known format's tag, giving null
        // if none matches.
        return TextFormat.all.find { it.tag == tag }
    }
    // With the prefix, "format:bold" looks up "bold" in tags. A missing key or a value that is not
    // a TextFormat gives null.
    return tags[tagName] as? TextFormat
}
