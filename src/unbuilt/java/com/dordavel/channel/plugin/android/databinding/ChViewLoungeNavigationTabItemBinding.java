/*
 * Binds a single navigation tab item layout whose root is a ChConstraintLayout, unlike the
 * ChFrameLayout roots of the other bindings here. Four children are required, two ChImageView and
 * two ChTextView. inflate builds the tree and hands it to bind, which checks the children in a
 * fixed order and either constructs the binding or throws NullPointerException naming the first
 * absent ID.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ChildViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewLoungeNavigationTabItemBinding implements ViewBinding {
  /**
   * Typed as ChConstraintLayout, so the cast in bind fails with ClassCastException if the item
   * layout's root is any other class.
   */
  @NonNull
  private final ChConstraintLayout rootView;

  @NonNull
  public final ChImageView chImageTabItem;

  @NonNull
  public final ChImageView chImageUnread;

  @NonNull
  public final ChTextView chTextAlert;

  @NonNull
  public final ChTextView chTextTabItem;

  /**
   * Parameters come in same-typed pairs, image views then text views; swapping chImageTabItem with
   * chImageUnread, or chTextAlert with chTextTabItem, in bind's call would still compile and wire
   * the wrong views.
   */
  private ChViewLoungeNavigationTabItemBinding(@NonNull ChConstraintLayout rootView,
      @NonNull ChImageView chImageTabItem, @NonNull ChImageView chImageUnread,
      @NonNull ChTextView chTextAlert, @NonNull ChTextView chTextTabItem) {
    this.rootView = rootView;
    this.chImageTabItem = chImageTabItem;
    this.chImageUnread = chImageUnread;
    this.chTextAlert = chTextAlert;
    this.chTextTabItem = chTextTabItem;
  }

  @Override
  @NonNull
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewLoungeNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewLoungeNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item's ConstraintLayout root even when a parent
    // is given; addView is the only attaching step.
    View root = inflater.inflate(AppResources.layout.ch_view_lounge_navigation_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewLoungeNavigationTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is tab image, unread image, alert text, tab text. With the unread image and
      // the tab text both absent, the message names ch_imageUnread because the break happens at
      // the second check.
      id = AppResources.id.ch_imageTabItem;
      ChImageView chImageTabItem = (ChImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (chImageTabItem == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageUnread;
      ChImageView chImageUnread = (ChImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (chImageUnread == null) {
        break missingId;
      }

      id = AppResources.id.ch_textAlert;
      ChTextView chTextAlert = (ChTextView) ChildViewFinder.findChildViewById(id, rootView);
      if (chTextAlert == null) {
        break missingId;
      }

      id = AppResources.id.ch_textTabItem;
      ChTextView chTextTabItem = (ChTextView) ChildViewFinder.findChildViewById(id, rootView);
      if (chTextTabItem == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast last, after every child was
      // found.
      return new ChViewLoungeNavigationTabItemBinding((ChConstraintLayout) rootView, chImageTabItem,
          chImageUnread, chTextAlert, chTextTabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
