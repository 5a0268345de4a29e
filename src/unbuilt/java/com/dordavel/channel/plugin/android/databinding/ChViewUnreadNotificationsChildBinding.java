package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewutils.ViewFinder;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationContentView;
import io.channel.plugin.android.view.base.ChFrameLayout;

/**
 * Binds the one content view of ch_view_unread_notifications_child. The root is a ChFrameLayout
 * wrapping it.
 */
public final class ChViewUnreadNotificationsChildBinding implements ViewBinding {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final UnreadNotificationContentView chViewUnreadNotificationsChildContent;

  private ChViewUnreadNotificationsChildBinding(@NonNull ChFrameLayout rootView,
      @NonNull UnreadNotificationContentView chViewUnreadNotificationsChildContent) {
    this.rootView = rootView;
    this.chViewUnreadNotificationsChildContent = chViewUnreadNotificationsChildContent;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewUnreadNotificationsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewUnreadNotificationsChildBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent. Attaching happens below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.ch_view_unread_notifications_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewUnreadNotificationsChildBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block. A null lookup throws right away with the
    // view's resource name.
    int id = AppResources.id.ch_viewUnreadNotificationsChildContent;
    UnreadNotificationContentView chViewUnreadNotificationsChildContent = ViewFinder.find(id, rootView);
    if (chViewUnreadNotificationsChildContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ChFrameLayout, or this cast throws ClassCastException.
    return new ChViewUnreadNotificationsChildBinding((ChFrameLayout) rootView,
        chViewUnreadNotificationsChildContent);
  }
}
