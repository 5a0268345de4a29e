package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewutils.ViewFinder;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.FormView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Binds the bubble and form views of ch_view_unread_notifications_content. Both must be present,
 * since bind fails on either one missing.
 */
public final class ChViewUnreadNotificationsContentBinding implements ViewBinding {
  @NonNull
  private final ChLinearLayout rootView;

  @NonNull
  public final BubbleView chViewUnreadNotificationsContent;

  @NonNull
  public final FormView chViewUnreadNotificationsFormContent;

  private ChViewUnreadNotificationsContentBinding(@NonNull ChLinearLayout rootView,
      @NonNull BubbleView chViewUnreadNotificationsContent,
      @NonNull FormView chViewUnreadNotificationsFormContent) {
    this.rootView = rootView;
    this.chViewUnreadNotificationsContent = chViewUnreadNotificationsContent;
    this.chViewUnreadNotificationsFormContent = chViewUnreadNotificationsFormContent;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewUnreadNotificationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewUnreadNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.ch_view_unread_notifications_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewUnreadNotificationsContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name whichever view was
    // missing.
    int id;
    // The bubble is checked before the form, so if both are missing, only the bubble's ID is
    // reported.
    missingId: {
      id = AppResources.id.ch_viewUnreadNotificationsContent;
      BubbleView chViewUnreadNotificationsContent = ViewFinder.find(id, rootView);
      if (chViewUnreadNotificationsContent == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewUnreadNotificationsFormContent;
      FormView chViewUnreadNotificationsFormContent = ViewFinder.find(id, rootView);
      if (chViewUnreadNotificationsFormContent == null) {
        break missingId;
      }

      // rootView must be a ChLinearLayout, or this cast throws ClassCastException.
      return new ChViewUnreadNotificationsContentBinding((ChLinearLayout) rootView,
          chViewUnreadNotificationsContent, chViewUnreadNotificationsFormContent);
    }
    // getResourceName turns the ID into a readable name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
