// Stands in for the chat SDK's (Channel Talk's) message view holder, which is not served here: only
// the member the app's code calls (ActionDispatcher kind 23, a lambda R8 merged out of the SDK).
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener

/** A chat message of the host (the shop) in the messenger's list. */
class HostMessageHolder {
    companion object {
        /** Hands the message's action to [listener]; the stand-in has no messages, so it does nothing. */
        @JvmStatic
        fun g(holder: HostMessageHolder, listener: OnMessageActionListener) = Unit
    }
}
