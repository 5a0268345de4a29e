/*
 * Wraps the chat title layout, whose root is a ChLoadingBox, in an object with final references to
 * eight child views: three avatars, three frame layouts and two text views. Each inflate overload
 * turns the layout resource into a view tree and calls bind on it, and bind can also be called
 * directly on a tree that was inflated elsewhere. bind resolves the children in a fixed order and
 * throws at the first absent one, so no instance is created with a missing child.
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
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewChatTitleBinding implements ViewBinding {
    @NonNull
    private final ChLoadingBox rootView;

    @NonNull
    public final AvatarLayout chAvatarChatTitleBottomAvatar;

    @NonNull
    public final AvatarLayout chAvatarChatTitleSingleAvatar;

    @NonNull
    public final AvatarLayout chAvatarChatTitleTopAvatar;

    @NonNull
    public final ChFrameLayout chLayoutChatTitleAvatar;

    @NonNull
    public final ChFrameLayout chLayoutChatTitleDoubleAvatar;

    @NonNull
    public final ChFrameLayout chLayoutChatTitleSingleAvatar;

    @NonNull
    public final ChTextView chTextChatTitleOperationTime;

    @NonNull
    public final ChTextView chTextChatTitleTitle;

    /**
     * Reached only from bind, after each of the eight children has been checked for null.
     */
    private ChViewChatTitleBinding(@NonNull ChLoadingBox rootView,
                                  @NonNull AvatarLayout chAvatarChatTitleBottomAvatar,
                                  @NonNull AvatarLayout chAvatarChatTitleSingleAvatar,
                                  @NonNull AvatarLayout chAvatarChatTitleTopAvatar,
                                  @NonNull ChFrameLayout chLayoutChatTitleAvatar,
                                  @NonNull ChFrameLayout chLayoutChatTitleDoubleAvatar,
                                  @NonNull ChFrameLayout chLayoutChatTitleSingleAvatar,
                                  @NonNull ChTextView chTextChatTitleOperationTime,
                                  @NonNull ChTextView chTextChatTitleTitle) {
        this.rootView = rootView;
        this.chAvatarChatTitleBottomAvatar = chAvatarChatTitleBottomAvatar;
        this.chAvatarChatTitleSingleAvatar = chAvatarChatTitleSingleAvatar;
        this.chAvatarChatTitleTopAvatar = chAvatarChatTitleTopAvatar;
        this.chLayoutChatTitleAvatar = chLayoutChatTitleAvatar;
        this.chLayoutChatTitleDoubleAvatar = chLayoutChatTitleDoubleAvatar;
        this.chLayoutChatTitleSingleAvatar = chLayoutChatTitleSingleAvatar;
        this.chTextChatTitleOperationTime = chTextChatTitleOperationTime;
        this.chTextChatTitleTitle = chTextChatTitleTitle;
    }

    @Override
    @NonNull
    public ChLoadingBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes a null parent, which means no parent layout params are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChatTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // inflate is given false so that it returns the inflated root; attaching, when asked for,
        // is done separately by addView.
        View root = inflater.inflate(AppResources.layout.ch_view_chat_title, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes this call throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChatTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block bypasses the return, so control reaches the throw only when
        // some lookup gave null.
        missingId: {
            id = AppResources.id.ch_avatarChatTitleBottomAvatar;
            // A null result survives the cast and is caught by the check below; a view of the
            // wrong type throws ClassCastException.
            AvatarLayout chAvatarChatTitleBottomAvatar = (AvatarLayout) ViewFinder.findChildView(id, rootView);
            if (chAvatarChatTitleBottomAvatar == null) {
                break missingId;
            }

            id = AppResources.id.ch_avatarChatTitleSingleAvatar;
            AvatarLayout chAvatarChatTitleSingleAvatar = (AvatarLayout) ViewFinder.findChildView(id, rootView);
            if (chAvatarChatTitleSingleAvatar == null) {
                break missingId;
            }

            id = AppResources.id.ch_avatarChatTitleTopAvatar;
            AvatarLayout chAvatarChatTitleTopAvatar = (AvatarLayout) ViewFinder.findChildView(id, rootView);
            if (chAvatarChatTitleTopAvatar == null) {
                break missingId;
            }

            id = AppResources.id.ch_layoutChatTitleAvatar;
            ChFrameLayout chLayoutChatTitleAvatar = (ChFrameLayout) ViewFinder.findChildView(id, rootView);
            if (chLayoutChatTitleAvatar == null) {
                break missingId;
            }

            id = AppResources.id.ch_layoutChatTitleDoubleAvatar;
            ChFrameLayout chLayoutChatTitleDoubleAvatar = (ChFrameLayout) ViewFinder.findChildView(id, rootView);
            if (chLayoutChatTitleDoubleAvatar == null) {
                break missingId;
            }

            id = AppResources.id.ch_layoutChatTitleSingleAvatar;
            ChFrameLayout chLayoutChatTitleSingleAvatar = (ChFrameLayout) ViewFinder.findChildView(id, rootView);
            if (chLayoutChatTitleSingleAvatar == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several ids are absent, the error reports
            // the earliest one in the order. For example, if both ch_avatarChatTitleTopAvatar and
            // ch_textChatTitleTitle are missing, only the top avatar is named.
            id = AppResources.id.ch_textChatTitleOperationTime;
            ChTextView chTextChatTitleOperationTime = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatTitleOperationTime == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChatTitleTitle;
            ChTextView chTextChatTitleTitle = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChatTitleTitle == null) {
                break missingId;
            }

            // This requires the layout's top view to be a ChLoadingBox, or the cast throws
            // ClassCastException.
            return new ChViewChatTitleBinding((ChLoadingBox) rootView, chAvatarChatTitleBottomAvatar,
                    chAvatarChatTitleSingleAvatar, chAvatarChatTitleTopAvatar, chLayoutChatTitleAvatar,
                    chLayoutChatTitleDoubleAvatar, chLayoutChatTitleSingleAvatar,
                    chTextChatTitleOperationTime, chTextChatTitleTitle);
        }
        // Here id holds the last lookup attempted, which is the one that returned null, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
