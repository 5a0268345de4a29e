package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.compose.call
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

/**
 * The image at [url], loaded by Coil (its memory and disk caches keep an image shown again), drawn
 * as an Image; [placeholder] until it has loaded, or if it cannot load. The app's one way of
 * showing an image from the network.
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    crossfade: Boolean = false,
    placeholder: @Composable () -> Unit = {},
) {
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(crossfade).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        loading = { placeholder() },
        error = { placeholder() },
        contentScale = contentScale,
    )
}

/** An image loaded from a URL, in the compiled form DestinationContentLambda calls. */
object AsyncImageBox {
    @JvmStatic
    fun render(modifier: Modifier, url: String, crossfade: Boolean, contentScale: ContentScale, composer: Composer, changed: Int) = composer.call(changed) {
        RemoteImage(url, modifier, contentScale, crossfade = crossfade)
    }
}

/** A row with a title and a subtitle, highlighted when selected (compiled form, as it is called). */
object SelectableListItem {
    @JvmStatic
    fun render(
        selected: Boolean,
        modifier: Modifier,
        enabled: Boolean,
        title: String,
        subtitle: String,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.call(changed) {
        val background = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        Column(modifier.background(background).padding(16.dp)) {
            Text(title, style = style)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
