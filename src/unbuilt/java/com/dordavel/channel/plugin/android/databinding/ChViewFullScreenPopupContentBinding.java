/*
 * Wraps the full-screen popup content layout: a ChLinearLayout root with fourteen required
 * children. These are a volume button and icon, body, image-count, link-button, message and
 * profile containers, five text views, a ViewPager2 for media and a TextMessageView. inflate
 * builds R.layout.ch_view_full_screen_popup_content and passes the tree to bind, which resolves
 * every child by id in a fixed order before any binding exists. Either all fourteen are found and
 * exposed as public final fields, or bind throws, so code holding a binding never sees a null
 * field.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ChildViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import binding.RootProvider;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.com.google.android.flexbox.ChFlexboxLayout;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewFullScreenPopupContentBinding implements RootProvider {
    /**
     * The root passed to bind, kept private and reachable only through getRoot.
     */
    @NonNull
    private final ChLinearLayout rootView;

    /**
     * The fields, the constructor parameters and the lookups in bind all use the same order, so a
     * new view needs a matching entry in all three places.
     */
    @NonNull
    public final ChFrameLayout chButtonFullScreenPopupContentVolume;

    @NonNull
    public final ChImageView chImageFullScreenPopupContentVolume;

    @NonNull
    public final ChConstraintLayout chLayoutFullScreenPopupContentBody;

    /**
     * Shares its suffix with chTextFullScreenPopupContentImageMultiple below. This one is the
     * ChFrameLayout container; that one is a ChTextView.
     */
    @NonNull
    public final ChFrameLayout chLayoutFullScreenPopupContentImageMultiple;

    @NonNull
    public final ChLinearLayout chLayoutFullScreenPopupContentLinkButtons;

    @NonNull
    public final ChLinearLayout chLayoutFullScreenPopupContentMessage;

    @NonNull
    public final ChFlexboxLayout chLayoutFullScreenPopupContentProfile;

    @NonNull
    public final ChTextView chTextFullScreenPopupContentFileName;

    @NonNull
    public final ChTextView chTextFullScreenPopupContentImageMultiple;

    @NonNull
    public final ChTextView chTextFullScreenPopupContentName;

    @NonNull
    public final ChTextView chTextFullScreenPopupContentTime;

    @NonNull
    public final ChTextView chTextFullScreenPopupContentWebPageLink;

    /**
     * The only field typed as a plain androidx widget rather than a Ch-prefixed or message view
     * class.
     */
    @NonNull
    public final ViewPager2 chViewFullScreenPopupContentMedia;

    @NonNull
    public final TextMessageView chViewFullScreenPopupContentMessage;

    /**
     * Private, so bind is the only way to get an instance. It stores the fourteen children as
     * given, with no checks of its own, since bind has already rejected nulls.
     */
    private ChViewFullScreenPopupContentBinding(@NonNull ChLinearLayout rootView,
            @NonNull ChFrameLayout chButtonFullScreenPopupContentVolume,
            @NonNull ChImageView chImageFullScreenPopupContentVolume,
            @NonNull ChConstraintLayout chLayoutFullScreenPopupContentBody,
            @NonNull ChFrameLayout chLayoutFullScreenPopupContentImageMultiple,
            @NonNull ChLinearLayout chLayoutFullScreenPopupContentLinkButtons,
            @NonNull ChLinearLayout chLayoutFullScreenPopupContentMessage,
            @NonNull ChFlexboxLayout chLayoutFullScreenPopupContentProfile,
            @NonNull ChTextView chTextFullScreenPopupContentFileName,
            @NonNull ChTextView chTextFullScreenPopupContentImageMultiple,
            @NonNull ChTextView chTextFullScreenPopupContentName,
            @NonNull ChTextView chTextFullScreenPopupContentTime,
            @NonNull ChTextView chTextFullScreenPopupContentWebPageLink,
            @NonNull ViewPager2 chViewFullScreenPopupContentMedia,
            @NonNull TextMessageView chViewFullScreenPopupContentMessage) {
        this.rootView = rootView;
        this.chButtonFullScreenPopupContentVolume = chButtonFullScreenPopupContentVolume;
        this.chImageFullScreenPopupContentVolume = chImageFullScreenPopupContentVolume;
        this.chLayoutFullScreenPopupContentBody = chLayoutFullScreenPopupContentBody;
        this.chLayoutFullScreenPopupContentImageMultiple = chLayoutFullScreenPopupContentImageMultiple;
        this.chLayoutFullScreenPopupContentLinkButtons = chLayoutFullScreenPopupContentLinkButtons;
        this.chLayoutFullScreenPopupContentMessage = chLayoutFullScreenPopupContentMessage;
        this.chLayoutFullScreenPopupContentProfile = chLayoutFullScreenPopupContentProfile;
        this.chTextFullScreenPopupContentFileName = chTextFullScreenPopupContentFileName;
        this.chTextFullScreenPopupContentImageMultiple = chTextFullScreenPopupContentImageMultiple;
        this.chTextFullScreenPopupContentName = chTextFullScreenPopupContentName;
        this.chTextFullScreenPopupContentTime = chTextFullScreenPopupContentTime;
        this.chTextFullScreenPopupContentWebPageLink = chTextFullScreenPopupContentWebPageLink;
        this.chViewFullScreenPopupContentMedia = chViewFullScreenPopupContentMedia;
        this.chViewFullScreenPopupContentMessage = chViewFullScreenPopupContentMessage;
    }

    @Override
    @NonNull
    public ChLinearLayout getRoot() {
        // Returns the same ChLinearLayout that bind cast and stored; each call gives the same
        // instance.
        return rootView;
    }

    @NonNull
    public static ChViewFullScreenPopupContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from and
        // nothing is attached. The caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewFullScreenPopupContentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it never attaches; parent only supplies layout
        // params. Attaching happens in the addView below, which fails if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.ch_view_full_screen_popup_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewFullScreenPopupContentBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it at the first id whose lookup
        // returned null. For example, if the volume button and icon are found but the body is not,
        // id is R.id.ch_layoutFullScreenPopupContentBody. The remaining eleven lookups are then
        // skipped.
        missingId: {
            id = R.id.ch_buttonFullScreenPopupContentVolume;
            ChFrameLayout chButtonFullScreenPopupContentVolume = ChildViewFinder.find(id, rootView);
            if (chButtonFullScreenPopupContentVolume == null) {
                break missingId;
            }

            id = R.id.ch_imageFullScreenPopupContentVolume;
            ChImageView chImageFullScreenPopupContentVolume = ChildViewFinder.find(id, rootView);
            if (chImageFullScreenPopupContentVolume == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentBody;
            ChConstraintLayout chLayoutFullScreenPopupContentBody = ChildViewFinder.find(id, rootView);
            if (chLayoutFullScreenPopupContentBody == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentImageMultiple;
            ChFrameLayout chLayoutFullScreenPopupContentImageMultiple = ChildViewFinder.find(id, rootView);
            if (chLayoutFullScreenPopupContentImageMultiple == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentLinkButtons;
            ChLinearLayout chLayoutFullScreenPopupContentLinkButtons = ChildViewFinder.find(id, rootView);
            if (chLayoutFullScreenPopupContentLinkButtons == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentMessage;
            ChLinearLayout chLayoutFullScreenPopupContentMessage = ChildViewFinder.find(id, rootView);
            if (chLayoutFullScreenPopupContentMessage == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentProfile;
            ChFlexboxLayout chLayoutFullScreenPopupContentProfile = ChildViewFinder.find(id, rootView);
            if (chLayoutFullScreenPopupContentProfile == null) {
                break missingId;
            }

            // The five ChTextView lookups run here in field order: file name, image count, name,
            // time, web page link. A null at any of them stops the rest.
            id = R.id.ch_textFullScreenPopupContentFileName;
            ChTextView chTextFullScreenPopupContentFileName = ChildViewFinder.find(id, rootView);
            if (chTextFullScreenPopupContentFileName == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentImageMultiple;
            ChTextView chTextFullScreenPopupContentImageMultiple = ChildViewFinder.find(id, rootView);
            if (chTextFullScreenPopupContentImageMultiple == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentName;
            ChTextView chTextFullScreenPopupContentName = ChildViewFinder.find(id, rootView);
            if (chTextFullScreenPopupContentName == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentTime;
            ChTextView chTextFullScreenPopupContentTime = ChildViewFinder.find(id, rootView);
            if (chTextFullScreenPopupContentTime == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentWebPageLink;
            ChTextView chTextFullScreenPopupContentWebPageLink = ChildViewFinder.find(id, rootView);
            if (chTextFullScreenPopupContentWebPageLink == null) {
                break missingId;
            }

            // If this lookup returns null, the message names ch_viewFullScreenPopupContentMedia
            // and the TextMessageView below is never looked up.
            id = R.id.ch_viewFullScreenPopupContentMedia;
            ViewPager2 chViewFullScreenPopupContentMedia = ChildViewFinder.find(id, rootView);
            if (chViewFullScreenPopupContentMedia == null) {
                break missingId;
            }

            id = R.id.ch_viewFullScreenPopupContentMessage;
            TextMessageView chViewFullScreenPopupContentMessage = ChildViewFinder.find(id, rootView);
            if (chViewFullScreenPopupContentMessage == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The cast needs the root to
            // be a ChLinearLayout; any other root type throws ClassCastException here instead of
            // the missing-view error.
            return new ChViewFullScreenPopupContentBinding((ChLinearLayout) rootView,
                    chButtonFullScreenPopupContentVolume, chImageFullScreenPopupContentVolume,
                    chLayoutFullScreenPopupContentBody, chLayoutFullScreenPopupContentImageMultiple,
                    chLayoutFullScreenPopupContentLinkButtons,
                    chLayoutFullScreenPopupContentMessage,
                    chLayoutFullScreenPopupContentProfile, chTextFullScreenPopupContentFileName,
                    chTextFullScreenPopupContentImageMultiple, chTextFullScreenPopupContentName,
                    chTextFullScreenPopupContentTime, chTextFullScreenPopupContentWebPageLink,
                    chViewFullScreenPopupContentMedia, chViewFullScreenPopupContentMessage);
        }
        // Reached only through a break. For example, if the name text is found but the time text
        // is not, the message carries the resource name of R.id.ch_textFullScreenPopupContentTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
