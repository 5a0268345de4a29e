/*
 * Wraps the see-all button layout, whose root card is itself the only bound view. inflate creates
 * the layout, optionally adds it to a parent and hands it to bind, which rejects null and casts
 * the root to ChCardView.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.view.base.ChCardView;

public final class ChViewUnreadNotificationsSeeAllButtonBinding implements ViewBinding {
  @NonNull
  private final ChCardView rootView;

  @NonNull
  public final ChCardView chCardUnreadNotificationsSeeAll;

  private ChViewUnreadNotificationsSeeAllButtonBinding(@NonNull ChCardView rootView,
      @NonNull ChCardView chCardUnreadNotificationsSeeAll) {
    this.rootView = rootView;
    this.chCardUnreadNotificationsSeeAll = chCardUnreadNotificationsSeeAll;
  }

  @Override
  @NonNull
  public ChCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterward, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.ch_view_unread_notifications_see_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewUnreadNotificationsSeeAllButtonBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name rather than failing later at a cast or a field access.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the card field and rootView are the same object, so
    // getRoot() and chCardUnreadNotificationsSeeAll return the same view. A root that is not a
    // ChCardView fails here with a ClassCastException.
    ChCardView chCardUnreadNotificationsSeeAll = (ChCardView) rootView;

    return new ChViewUnreadNotificationsSeeAllButtonBinding((ChCardView) rootView,
        chCardUnreadNotificationsSeeAll);
  }
}
