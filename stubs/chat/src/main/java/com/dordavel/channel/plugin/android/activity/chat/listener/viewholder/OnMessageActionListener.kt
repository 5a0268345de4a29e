// Stands in for the chat SDK's (Channel Talk's) listener of message actions, which is not served
// here: the type only, as the app's code (ActionDispatcher kind 23) names it.
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

/** Told when the user acts on a chat message. */
interface OnMessageActionListener
