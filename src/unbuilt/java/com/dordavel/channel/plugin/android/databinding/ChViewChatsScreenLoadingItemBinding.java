/*
 * Wraps the chats-screen loading item layout, whose binding holds only its root. inflate builds
 * R.layout.ch_view_chats_screen_loading_item and passes the result to bind, which checks it and
 * wraps it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binding.RootProvider;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChatsScreenLoadingItemBinding implements RootProvider {
    @NonNull
    private final ChLinearLayout rootView;

    private ChViewChatsScreenLoadingItemBinding(@NonNull ChLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ChLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChatsScreenLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChatsScreenLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done below with addView, not by the inflater. parent, when given, only
        // supplies layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.ch_view_chats_screen_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChatsScreenLoadingItemBinding bind(@NonNull View rootView) {
        // No child lookups are done, so bind fails in two ways: a null view, reported with the
        // message "rootView", or a root that is not a ChLinearLayout, which fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChViewChatsScreenLoadingItemBinding((ChLinearLayout) rootView);
    }
}
