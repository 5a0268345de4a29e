package app.product.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.compose.call
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The image at [url], loaded off the main thread; null until it has loaded, or if it cannot load. */
@Composable
fun rememberRemoteImage(url: String?): ImageBitmap? {
    val image by produceState<ImageBitmap?>(null, url) {
        value = url?.let {
            withContext(Dispatchers.IO) {
                runCatching { URL(it).openStream().use { stream -> BitmapFactory.decodeStream(stream)?.asImageBitmap() } }.getOrNull()
            }
        }
    }
    return image
}

/** An image loaded from a URL, in the compiled form DestinationContentLambda calls. */
object AsyncImageBox {
    @JvmStatic
    fun render(modifier: Modifier, url: String, crossfade: Boolean, contentScale: ContentScale, composer: Composer, changed: Int) = composer.call(changed) {
        val image = rememberRemoteImage(url)
        if (image != null) {
            Image(image, null, modifier, contentScale = contentScale)
        }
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
