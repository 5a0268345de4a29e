/*
 * Holds typed references to the views of the unread-notifications root layout so callers don't
 * look them up again. A caller either inflates the layout through one of the inflate overloads,
 * which then hand the new root to bind, or calls bind directly on a root it already has. bind
 * resolves the read-all button, the progress view and the content view by id. It fails with a
 * NullPointerException naming the first view it cannot find, so a returned binding always has all
 * three fields set.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.external.cpv.CircularProgressView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationContentView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewUnreadNotificationsRootBinding implements ViewBinding {
  @NonNull
  private final ChLinearLayout rootView;

  @NonNull
  public final ChTextView chButtonUnreadNotificationsRootReadAll;

  @NonNull
  public final CircularProgressView chProgressUnreadNotificationsReadChats;

  @NonNull
  public final UnreadNotificationContentView chViewUnreadNotificationsRootContent;

  private ChViewUnreadNotificationsRootBinding(@NonNull ChLinearLayout rootView,
      @NonNull ChTextView chButtonUnreadNotificationsRootReadAll,
      @NonNull CircularProgressView chProgressUnreadNotificationsReadChats,
      @NonNull UnreadNotificationContentView chViewUnreadNotificationsRootContent) {
    this.rootView = rootView;
    this.chButtonUnreadNotificationsRootReadAll = chButtonUnreadNotificationsRootReadAll;
    this.chProgressUnreadNotificationsReadChats = chProgressUnreadNotificationsReadChats;
    this.chViewUnreadNotificationsRootContent = chViewUnreadNotificationsRootContent;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewUnreadNotificationsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewUnreadNotificationsRootBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, and
    // attaching is done by hand below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.ch_view_unread_notifications_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewUnreadNotificationsRootBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // only when all three views are found does the block return. For example, if the progress view
    // is absent, the break at its check leaves id at ch_progressUnreadNotificationsReadChats, and
    // the exception message names that resource.
    missingId: {
      id = AppResources.id.ch_buttonUnreadNotificationsRootReadAll;
      ChTextView chButtonUnreadNotificationsRootReadAll = (ChTextView) ViewFinder.find(id, rootView);
      if (chButtonUnreadNotificationsRootReadAll == null) {
        break missingId;
      }

      id = AppResources.id.ch_progressUnreadNotificationsReadChats;
      CircularProgressView chProgressUnreadNotificationsReadChats = (CircularProgressView)ViewFinder.find(id, rootView);
      if (chProgressUnreadNotificationsReadChats == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewUnreadNotificationsRootContent;
      UnreadNotificationContentView chViewUnreadNotificationsRootContent = (UnreadNotificationContentView)ViewFinder.find(id, rootView);
      if (chViewUnreadNotificationsRootContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ChLinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ChViewUnreadNotificationsRootBinding((ChLinearLayout) rootView,
          chButtonUnreadNotificationsRootReadAll, chProgressUnreadNotificationsReadChats,
          chViewUnreadNotificationsRootContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
