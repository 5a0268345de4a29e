/*
 * Wraps the expandable text banner layout, a ChFrameLayout root holding a button text view, a card
 * and an ExpandableTextView. inflate builds R.layout.ch_view_expandable_text_banner and passes the
 * tree to bind. bind looks up the three children in a fixed order and returns a binding only when
 * all are found, so each public field is non-null for the life of the binding.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ChildViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binding.RootProvider;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.feature.chat.view.ExpandableTextView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewExpandableTextBannerBinding implements RootProvider {
    @NonNull
    private final ChFrameLayout rootView;

    /**
     * Set once by the private constructor, which only bind calls, and only after each lookup has
     * been checked for null.
     */
    @NonNull
    public final ChTextView chButtonExpandableTextBanner;

    @NonNull
    public final ChCardView chCardExpandableTextBanner;

    @NonNull
    public final ExpandableTextView chTextExpandableTextBanner;

    private ChViewExpandableTextBannerBinding(@NonNull ChFrameLayout rootView,
            @NonNull ChTextView chButtonExpandableTextBanner,
            @NonNull ChCardView chCardExpandableTextBanner,
            @NonNull ExpandableTextView chTextExpandableTextBanner) {
        this.rootView = rootView;
        this.chButtonExpandableTextBanner = chButtonExpandableTextBanner;
        this.chCardExpandableTextBanner = chCardExpandableTextBanner;
        this.chTextExpandableTextBanner = chTextExpandableTextBanner;
    }

    @Override
    @NonNull
    public ChFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewExpandableTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewExpandableTextBannerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent, if any, only guides layout params. Attaching is left to the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ch_view_expandable_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewExpandableTextBannerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run button, card, then text. The first null breaks out with id still set to that
        // view's id, so later views are not looked up and the message names only the first missing
        // one.
        missingId: {
            id = R.id.ch_buttonExpandableTextBanner;
            ChTextView chButtonExpandableTextBanner = ChildViewFinder.find(id, rootView);
            if (chButtonExpandableTextBanner == null) {
                break missingId;
            }

            id = R.id.ch_cardExpandableTextBanner;
            ChCardView chCardExpandableTextBanner = ChildViewFinder.find(id, rootView);
            if (chCardExpandableTextBanner == null) {
                break missingId;
            }

            id = R.id.ch_textExpandableTextBanner;
            ExpandableTextView chTextExpandableTextBanner = ChildViewFinder.find(id, rootView);
            if (chTextExpandableTextBanner == null) {
                break missingId;
            }

            // The cast needs the root to be a ChFrameLayout; any other type throws
            // ClassCastException rather than the missing-view error.
            return new ChViewExpandableTextBannerBinding((ChFrameLayout) rootView,
                    chButtonExpandableTextBanner, chCardExpandableTextBanner,
                    chTextExpandableTextBanner);
        }
        // Reached only through a break. For example, if the button is found but the card is not,
        // id is R.id.ch_cardExpandableTextBanner and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
