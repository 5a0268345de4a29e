/*
 * Wraps the chats-screen loading layout. inflate builds R.layout.ch_view_chats_screen_loading and
 * passes the root to bind, which looks up the one required child by id and returns an object
 * holding the root and that child. If the lookup returns null, bind throws instead, so a binding
 * either exists with both references set or is not created.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ChildViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binding.RootProvider;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChatsScreenLoadingBinding implements RootProvider {
    @NonNull
    private final ChLinearLayout rootView;

    @NonNull
    public final GlobalNavigation chGnbChatsScreenLoading;

    private ChViewChatsScreenLoadingBinding(@NonNull ChLinearLayout rootView,
            @NonNull GlobalNavigation chGnbChatsScreenLoading) {
        this.rootView = rootView;
        this.chGnbChatsScreenLoading = chGnbChatsScreenLoading;
    }

    @Override
    @NonNull
    public ChLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChatsScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChatsScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Passing parent only lets it take layout params
        // from it, and the addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ch_view_chats_screen_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChatsScreenLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so after a break the message names the lookup that returned
        // null.
        missingId: {
            id = R.id.ch_gnbChatsScreenLoading;
            GlobalNavigation chGnbChatsScreenLoading = ChildViewFinder.find(id, rootView);
            if (chGnbChatsScreenLoading == null) {
                break missingId;
            }

            // The cast needs the root to be a ChLinearLayout; any other root type throws
            // ClassCastException here.
            return new ChViewChatsScreenLoadingBinding((ChLinearLayout) rootView, chGnbChatsScreenLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
