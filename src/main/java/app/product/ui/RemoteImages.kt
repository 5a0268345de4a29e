package app.product.ui

import android.graphics.BitmapFactory
import android.util.LruCache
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
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.compose.call
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How long a connection to an image's server, and each read from it, may take. */
private const val IMAGE_TIMEOUT_MILLIS = 15_000

/**
 * The decoded images by URL, for the whole process, up to an eighth of the heap in bytes: an image
 * shown again (a card scrolled back into view, Home on return, one URL in several places) is drawn
 * at once and not downloaded again.
 */
private val imageCache = object : LruCache<String, ImageBitmap>(minOf(Runtime.getRuntime().maxMemory() / 8, Int.MAX_VALUE.toLong()).toInt()) {
    override fun sizeOf(key: String, value: ImageBitmap) = value.asAndroidBitmap().byteCount
}

/**
 * The image at [url]: from [imageCache], or else loaded off the main thread (and then cached); null
 * until it has loaded, or if it cannot load.
 */
@Composable
private fun rememberRemoteImage(url: String?): ImageBitmap? {
    val image by produceState(url?.let { imageCache.get(it) }, url) {
        value = url?.let { imageCache.get(it) ?: withContext(Dispatchers.IO) { download(it) } }
    }
    return image
}

/** Downloads and decodes the image at [url] into [imageCache]; null if it cannot. */
private fun download(url: String): ImageBitmap? = runCatching {
    val connection = URL(url).openConnection().apply {
        connectTimeout = IMAGE_TIMEOUT_MILLIS
        readTimeout = IMAGE_TIMEOUT_MILLIS
    }
    connection.getInputStream().use { stream -> BitmapFactory.decodeStream(stream)?.asImageBitmap() }
}.getOrNull()?.also { imageCache.put(url, it) }

/**
 * The image at [url] (see [rememberRemoteImage]), drawn as an Image; [placeholder] until it has
 * loaded, or if it cannot load. The app's one way of showing an image from the network.
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    placeholder: @Composable () -> Unit = {},
) {
    val image = rememberRemoteImage(url)
    if (image != null) {
        Image(image, contentDescription, modifier, contentScale = contentScale)
    } else {
        placeholder()
    }
}

/** An image loaded from a URL, in the compiled form DestinationContentLambda calls. */
object AsyncImageBox {
    @JvmStatic
    fun render(modifier: Modifier, url: String, crossfade: Boolean, contentScale: ContentScale, composer: Composer, changed: Int) = composer.call(changed) {
        RemoteImage(url, modifier, contentScale)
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
