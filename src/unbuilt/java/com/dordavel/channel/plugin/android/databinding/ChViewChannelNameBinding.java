/*
 * Wraps the channel name layout, a ChLinearLayout, in an object with final references to seven
 * child views: one avatar, two OperationTimeView buttons, two inner linear layouts and two name
 * text views. Callers get an instance either by inflating the layout resource through an inflate
 * overload or by passing an existing tree to bind. Both routes end in bind, which fetches the
 * children in a fixed order and throws at the first id it cannot find. No instance is ever built
 * with a missing child.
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

import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.OperationTimeView;

public final class ChViewChannelNameBinding implements ViewBinding {
    @NonNull
    private final ChLinearLayout rootView;

    @NonNull
    public final AvatarLayout chAvatarDefaultTypeChannelProfile;

    @NonNull
    public final OperationTimeView chButtonDefaultTypeShowOperationTime;

    @NonNull
    public final OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime;

    @NonNull
    public final ChLinearLayout chLayoutDefaultType;

    @NonNull
    public final ChLinearLayout chLayoutEmptyCoverAreaType;

    @NonNull
    public final ChTextView chTextDefaultTypeChannelName;

    @NonNull
    public final ChTextView chTextEmptyCoverAreaTypeChannelName;

    private ChViewChannelNameBinding(@NonNull ChLinearLayout rootView,
                                    @NonNull AvatarLayout chAvatarDefaultTypeChannelProfile,
                                    @NonNull OperationTimeView chButtonDefaultTypeShowOperationTime,
                                    @NonNull OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime,
                                    @NonNull ChLinearLayout chLayoutDefaultType,
                                    @NonNull ChLinearLayout chLayoutEmptyCoverAreaType,
                                    @NonNull ChTextView chTextDefaultTypeChannelName,
                                    @NonNull ChTextView chTextEmptyCoverAreaTypeChannelName) {
        this.rootView = rootView;
        this.chAvatarDefaultTypeChannelProfile = chAvatarDefaultTypeChannelProfile;
        this.chButtonDefaultTypeShowOperationTime = chButtonDefaultTypeShowOperationTime;
        this.chButtonEmptyCoverAreaTypeShowOperationTime = chButtonEmptyCoverAreaTypeShowOperationTime;
        this.chLayoutDefaultType = chLayoutDefaultType;
        this.chLayoutEmptyCoverAreaType = chLayoutEmptyCoverAreaType;
        this.chTextDefaultTypeChannelName = chTextDefaultTypeChannelName;
        this.chTextEmptyCoverAreaTypeChannelName = chTextEmptyCoverAreaTypeChannelName;
    }

    @Override
    @NonNull
    public ChLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewChannelNameBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload creates a detached view with no parent layout params; use the
        // three-argument form to have the layout's root params honored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewChannelNameBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated view as the return value; parent, when given, only
        // supplies layout params until addView below attaches it.
        View root = inflater.inflate(AppResources.layout.ch_view_channel_name, parent, false);
        if (attachToParent) {
            // This throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChViewChannelNameBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null from any lookup jumps out of this block to the error path, so the return inside
        // is reached only on full success.
        missingId: {
            id = AppResources.id.ch_avatarDefaultTypeChannelProfile;
            AvatarLayout chAvatarDefaultTypeChannelProfile = (AvatarLayout) ViewFinder.findChildView(id, rootView);
            if (chAvatarDefaultTypeChannelProfile == null) {
                break missingId;
            }

            id = AppResources.id.ch_buttonDefaultTypeShowOperationTime;
            // Both OperationTimeView lookups are required even though their ids differ. A layout
            // file that kept only one of them would fail here or at the next lookup.
            OperationTimeView chButtonDefaultTypeShowOperationTime = (OperationTimeView) ViewFinder.findChildView(id, rootView);
            if (chButtonDefaultTypeShowOperationTime == null) {
                break missingId;
            }

            id = AppResources.id.ch_buttonEmptyCoverAreaTypeShowOperationTime;
            // The cast does not reject null, which is why each lookup is followed by an explicit
            // null check; a view of another type throws ClassCastException instead.
            OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime = (OperationTimeView) ViewFinder.findChildView(id, rootView);
            if (chButtonEmptyCoverAreaTypeShowOperationTime == null) {
                break missingId;
            }

            id = AppResources.id.ch_layoutDefaultType;
            ChLinearLayout chLayoutDefaultType = (ChLinearLayout) ViewFinder.findChildView(id, rootView);
            if (chLayoutDefaultType == null) {
                break missingId;
            }

            id = AppResources.id.ch_layoutEmptyCoverAreaType;
            ChLinearLayout chLayoutEmptyCoverAreaType = (ChLinearLayout) ViewFinder.findChildView(id, rootView);
            if (chLayoutEmptyCoverAreaType == null) {
                break missingId;
            }

            id = AppResources.id.ch_textDefaultTypeChannelName;
            ChTextView chTextDefaultTypeChannelName = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextDefaultTypeChannelName == null) {
                break missingId;
            }

            id = AppResources.id.ch_textEmptyCoverAreaTypeChannelName;
            ChTextView chTextEmptyCoverAreaTypeChannelName = (ChTextView) ViewFinder.findChildView(id, rootView);
            if (chTextEmptyCoverAreaTypeChannelName == null) {
                break missingId;
            }

            // The root must itself be a ChLinearLayout, or this cast throws ClassCastException
            // after all seven children were found.
            return new ChViewChannelNameBinding((ChLinearLayout) rootView, chAvatarDefaultTypeChannelProfile,
                    chButtonDefaultTypeShowOperationTime, chButtonEmptyCoverAreaTypeShowOperationTime,
                    chLayoutDefaultType, chLayoutEmptyCoverAreaType, chTextDefaultTypeChannelName,
                    chTextEmptyCoverAreaTypeChannelName);
        }
        // Only the first missing id is reported. For example, if both ch_layoutDefaultType and
        // ch_textDefaultTypeChannelName are absent, the lookup stops at ch_layoutDefaultType and
        // the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
