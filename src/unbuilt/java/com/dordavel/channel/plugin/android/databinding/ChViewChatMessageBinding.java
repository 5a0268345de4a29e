/*
 * Wraps the chat message layout, rooted at a ChConstraintLayout, in an object holding final
 * references to ten child views. These include an avatar, a badge frame, a content layout, a
 * TextMessageView, several text views and an unread marker view. Both inflate overloads build the
 * tree from the layout resource and delegate to bind. bind fetches each child by id in a fixed
 * order and throws a NullPointerException naming the first id not found. Because of that
 * all-or-nothing check, code holding an instance can use every field without null checks.
 */
package com.dordavel.channel.plugin.android.databinding;

import viewutil.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.base.ChView;

public final class ChViewChatMessageBinding implements ViewBinding {
    @NonNull
    private final ChConstraintLayout rootView;

    @NonNull
    public final AvatarLayout chAvatarChatItem;

    @NonNull
    public final ChFrameLayout chBadgeChatItem;

    @NonNull
    public final ChLinearLayout chLayoutChatItemContent;

    @NonNull
    public final ChTextView chTextChatItemAlert;

    @NonNull
    public final TextMessageView chTextChatItemMessageBlock;

    @NonNull
    public final ChTextView chTextChatItemMessageOgWebPageLink;

    @NonNull
    public final ChTextView chTextChatItemMessagePlainText;

    @NonNull
    public final ChTextView chTextChatItemName;

    @NonNull
    public final ChTextView chTextChatItemTime;

    @NonNull
    public final ChView chViewChatItemUnread;

    /**
     * The constructor is private, so bind is the single place that creates instances, and only
     * after every child was found.
     */
    private ChViewChatMessageBinding(@NonNull ChConstraintLayout rootView,
                                    @NonNull AvatarLayout chAvatarChatItem,
                                    @NonNull ChFrameLayout chBadgeChatItem,
                                    @NonNull ChLinearLayout chLayoutChatItemContent,
                                    @NonNull ChTextView chTextChatItemAlert,
                                    @NonNull TextMessageView chTextChatItemMessageBlock,
                                    @NonNull ChTextView chTextChatItemMessageOgWebPageLink,
                                    @NonNull ChTextView chTextChatItemMessagePlainText,
                                    @NonNull ChTextView chTextChatItemName,
                                    @NonNull ChTextView chTextChatItemTime,
                                    @NonNull ChView chViewChatItemUnread) {
        this.rootView = rootView;
        this.chAvatarChatItem = chAvatarChatItem;
        this.chBadgeChatItem = chBadgeChatItem;
        this.chLayoutChatItemContent = chLayoutChatItemContent;
        this.chTextChatItemAlert = chTextChatItemAlert;
        this.chTextChatItemMessageBlock = chTextChatItemMessageBlock;
        this.chTextChatItemMessageOgWebPageLink = chTextChatItemMessageOgWebPageLink;
        this.chTextChatItemMessagePlainText = chTextChatItemMessagePlainText;
        this.chTextChatItemName = chTextChatItemName;
        this.chTextChatItemTime = chTextChatItemTime;
        this.chViewChatItemUnread = chViewChatItemUnread;
    }

    @Override
    @NonNull
    public ChConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root is inflated without parent layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChatMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the returned view is the layout root itself; parent
        // is used only for layout params before the optional addView.
        View root = inflater.inflate(AppResources.layout.ch_view_chat_message, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true; otherwise addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChatMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block gives every lookup one shared exit: break skips the constructor call
        // and lands on the exception below.
        missingId: {
            id = AppResources.id.ch_avatarChatItem;
            AvatarLayout chAvatarChatItem = (AvatarLayout) ViewFinder.findChildView(id, rootView);
            if (chAvatarChatItem == null) {
                break missingId;
            }

            id = AppResources.id.ch_badgeChatItem;
            ChFrameLayout chBadgeChatItem = (ChFrameLayout) ViewFinder.findChildView(id, rootView);
            if (chBadgeChatItem == null) {
                break missingId;
            }

            id = AppResources.id.ch_layoutChatItemContent;
            ChLinearLayout chLayoutChatItemContent = (ChLinearLayout) ViewFinder.findChildView(id, rootView);
            if (chLayoutChatItemContent == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatItemAlert;
            ChTextView chTextChatItemAlert = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatItemAlert == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatItemMessageBlock;
            // The cast must match the view class in the layout. If this id resolves to a different
            // view type, a ClassCastException is thrown here rather than the NullPointerException
            // used for missing ids.
            TextMessageView chTextChatItemMessageBlock = (TextMessageView) ViewFinder.findChildView(id, rootView);
            if (chTextChatItemMessageBlock == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatItemMessageOgWebPageLink;
            ChTextView chTextChatItemMessageOgWebPageLink = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatItemMessageOgWebPageLink == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatItemMessagePlainText;
            ChTextView chTextChatItemMessagePlainText = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatItemMessagePlainText == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatItemName;
            ChTextView chTextChatItemName = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatItemName == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatItemTime;
            ChTextView chTextChatItemTime = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatItemTime == null) {
                break missingId;
            }

            id = AppResources.id.ch_viewChatItemUnread;
            // This is the tenth and last lookup. If it fails, all nine earlier views were found
            // and discarded, and only ch_viewChatItemUnread is named in the error.
            ChView chViewChatItemUnread = (ChView) ViewFinder.findChildView(id, rootView);
            if (chViewChatItemUnread == null) {
                break missingId;
            }

            // The root is cast only after the children are found, so a layout whose top view is
            // not a ChConstraintLayout fails here with ClassCastException.
            return new ChViewChatMessageBinding((ChConstraintLayout) rootView, chAvatarChatItem,
                    chBadgeChatItem, chLayoutChatItemContent, chTextChatItemAlert,
                    chTextChatItemMessageBlock, chTextChatItemMessageOgWebPageLink,
                    chTextChatItemMessagePlainText, chTextChatItemName, chTextChatItemTime,
                    chViewChatItemUnread);
        }
        // getResourceName turns the numeric id into its full package, type and entry name. For
        // example, if the first three lookups succeed and ch_textChatItemAlert is absent, the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
