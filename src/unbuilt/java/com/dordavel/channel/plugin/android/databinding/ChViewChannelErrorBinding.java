/*
 * Wraps the channel error layout in an object with typed references to its root frame layout and
 * six named child views. Both inflate overloads build the view tree from the layout resource and
 * then hand it to bind, so every instance passes through the same lookups. bind searches the tree
 * for each required id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. As a result, an instance exists only when every field
 * holds a view, and the fields are set once in the private constructor.
 */
package com.dordavel.channel.plugin.android.databinding;

import viewutil.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChannelErrorBinding implements ViewBinding {
    @NonNull
    private final ChFrameLayout rootView;

    @NonNull
    public final AvatarLayout chAvatarChannelError;

    @NonNull
    public final BezierButton chButtonChannelErrorRefresh;

    @NonNull
    public final ChImageView chImageChannelError;

    @NonNull
    public final ChTextView chTextChannelErrorDescription;

    @NonNull
    public final ChTextView chTextChannelErrorTitle;

    @NonNull
    public final ChLinearLayout chViewHomeScreenError;

    /**
     * Private, so the only path to an instance is bind, which has already rejected each null child
     * before calling this.
     */
    private ChViewChannelErrorBinding(@NonNull ChFrameLayout rootView,
                                     @NonNull AvatarLayout chAvatarChannelError,
                                     @NonNull BezierButton chButtonChannelErrorRefresh,
                                     @NonNull ChImageView chImageChannelError,
                                     @NonNull ChTextView chTextChannelErrorDescription,
                                     @NonNull ChTextView chTextChannelErrorTitle,
                                     @NonNull ChLinearLayout chViewHomeScreenError) {
        this.rootView = rootView;
        this.chAvatarChannelError = chAvatarChannelError;
        this.chButtonChannelErrorRefresh = chButtonChannelErrorRefresh;
        this.chImageChannelError = chImageChannelError;
        this.chTextChannelErrorDescription = chTextChannelErrorDescription;
        this.chTextChannelErrorTitle = chTextChannelErrorTitle;
        this.chViewHomeScreenError = chViewHomeScreenError;
    }

    @Override
    @NonNull
    public ChFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChannelErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root takes no layout params from any container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout params and inflate
        // returns the inflated view rather than parent; the addView below does the attaching.
        View root = inflater.inflate(AppResources.layout.ch_view_channel_error, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChannelErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw after it.
        missingId: {
            id = AppResources.id.ch_avatarChannelError;
            // The cast throws ClassCastException if the view under this id has another type; a
            // null result passes the cast and is caught by the check below.
            AvatarLayout chAvatarChannelError = (AvatarLayout) ViewFinder.findChildView(id, rootView);
            if (chAvatarChannelError == null) {
                break missingId;
            }

            id = AppResources.id.ch_buttonChannelErrorRefresh;
            BezierButton chButtonChannelErrorRefresh = (BezierButton) ViewFinder.findChildView(id, rootView);
            if (chButtonChannelErrorRefresh == null) {
                break missingId;
            }

            id = AppResources.id.ch_imageChannelError;
            ChImageView chImageChannelError = (ChImageView) ViewFinder.findChildView(id, rootView);
            if (chImageChannelError == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChannelErrorDescription;
            ChTextView chTextChannelErrorDescription = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChannelErrorDescription == null) {
                break missingId;
            }

            id = AppResources.id.ch_textChannelErrorTitle;
            ChTextView chTextChannelErrorTitle = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextChannelErrorTitle == null) {
                break missingId;
            }

            id = AppResources.id.ch_viewHomeScreenError;
            ChLinearLayout chViewHomeScreenError = (ChLinearLayout) ViewFinder.findChildView(id, rootView);
            if (chViewHomeScreenError == null) {
                break missingId;
            }

            // This is reached only after all six lookups found a view; the cast requires the
            // layout's top view to be a ChFrameLayout.
            return new ChViewChannelErrorBinding((ChFrameLayout) rootView, chAvatarChannelError,
                    chButtonChannelErrorRefresh, chImageChannelError, chTextChannelErrorDescription,
                    chTextChannelErrorTitle, chViewHomeScreenError);
        }
        // id still holds the lookup that failed. For example, if the avatar and refresh button are
        // found but the image is not, id is ch_imageChannelError and its full resource name ends
        // up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
