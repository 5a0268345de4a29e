/*
 * Wraps the chat title loading layout, whose root is a ShimmerFrameLayout, and looks up no child
 * views. Both inflate overloads delegate to bind, which only checks the root for null and casts
 * it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.libs.shimmer.ShimmerFrameLayout;

public final class ChViewChatTitleLoadingBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    private ChViewChatTitleLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChatTitleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChatTitleLoadingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.ch_view_chat_title_loading, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChatTitleLoadingBinding bind(@NonNull View rootView) {
        // The check is explicit because @NonNull is not enforced at runtime; the message names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
        return new ChViewChatTitleLoadingBinding((ShimmerFrameLayout) rootView);
    }
}
