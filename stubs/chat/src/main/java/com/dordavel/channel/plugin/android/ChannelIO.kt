// Stands in for the chat SDK's (Channel Talk's) entry point, which is not served here: boot keeps
// the member the app boots it with, and showMessenger shows a plain dialog saying it is the chat,
// with that member, in place of the SDK's messenger.
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.app.AlertDialog

/** What the app boots the chat with: the logged-in customer (both null for a guest). */
class BootConfig(val memberId: String?, val name: String?)

object ChannelIO {
    private var booted: BootConfig? = null

    @JvmStatic
    fun boot(config: BootConfig) {
        booted = config
    }

    @JvmStatic
    fun isBooted(): Boolean = booted != null

    @JvmStatic
    fun showMessenger(activity: Activity) {
        val member = booted ?: return
        AlertDialog.Builder(activity).setTitle("Chat")
            .setMessage("The shop's chat (a stand-in) for ${member.name ?: "a guest"}${member.memberId?.let { " ($it)" }.orEmpty()}")
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
