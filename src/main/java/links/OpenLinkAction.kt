package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import web.Url

/**
 * Opens [url] in the browser. [kind] tells apart the links of one page (the sign-up's privacy,
 * personal data and terms links are 3, 4 and 5); they all open the same way.
 */
class OpenLinkAction(private val url: Url, private val context: Context, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.value)))
    }
}
