package app.imagekeys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.RequestContext

class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, context: RequestContext): String {
        // Resource URIs can resolve to different drawables in day and night mode.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uiMode = context.context.resources.configuration.uiMode
            // Masking drops the other uiMode bits, so only a night-mode switch changes the key;
            // night mode on appends 32.
            val nightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
            return "$data-$nightMode"
        } else {
            return data.toString()
        }
    }
}
