/*
 * Binds the form bubble layout, a constraint-layout root holding seven children: alert and unread
 * badges, a card, an image, a badge frame and two text views. inflate builds the layout and hands
 * its root to bind. bind resolves the children by id in declaration order and returns an immutable
 * binding. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.dordavel.channel.plugin.android.databinding;

import Y6.d0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b4.a_2;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewBubbleFormBinding implements a_2 {
  @NonNull
  private final ChConstraintLayout rootView;

  @NonNull
  public final ChTextView chBadgeBubbleFormAlert;

  @NonNull
  public final ChBorderLayout chBadgeBubbleFormUnread;

  @NonNull
  public final ChCardView chCardBubbleForm;

  @NonNull
  public final ChImageView chImageBubbleForm;

  @NonNull
  public final ChFrameLayout chLayoutBubbleFormBadge;

  @NonNull
  public final ChTextView chTextBubbleFormDescription;

  @NonNull
  public final ChTextView chTextBubbleFormTitle;

  /**
   * Private, so only bind creates instances, and bind has already checked every argument for null.
   */
  private ChViewBubbleFormBinding(@NonNull ChConstraintLayout rootView,
      @NonNull ChTextView chBadgeBubbleFormAlert,
      @NonNull ChBorderLayout chBadgeBubbleFormUnread, @NonNull ChCardView chCardBubbleForm,
      @NonNull ChImageView chImageBubbleForm, @NonNull ChFrameLayout chLayoutBubbleFormBadge,
      @NonNull ChTextView chTextBubbleFormDescription,
      @NonNull ChTextView chTextBubbleFormTitle) {
    this.rootView = rootView;
    this.chBadgeBubbleFormAlert = chBadgeBubbleFormAlert;
    this.chBadgeBubbleFormUnread = chBadgeBubbleFormUnread;
    this.chCardBubbleForm = chCardBubbleForm;
    this.chImageBubbleForm = chImageBubbleForm;
    this.chLayoutBubbleFormBadge = chLayoutBubbleFormBadge;
    this.chTextBubbleFormDescription = chTextBubbleFormDescription;
    this.chTextBubbleFormTitle = chTextBubbleFormTitle;
  }

  @Override
  @NonNull
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewBubbleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewBubbleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated layout; attaching is done below
    // only when requested, and a null parent then throws.
    View root = inflater.inflate(AppResources.layout.ch_view_bubble_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewBubbleFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The alert badge is looked up first, so if several views are missing, its id is the one
      // reported.
      id = AppResources.id.ch_badgeBubbleFormAlert;
      ChTextView chBadgeBubbleFormAlert = (ChTextView) d0_2.b(id, rootView);
      if (chBadgeBubbleFormAlert == null) {
        break missingId;
      }

      id = AppResources.id.ch_badgeBubbleFormUnread;
      ChBorderLayout chBadgeBubbleFormUnread = (ChBorderLayout) d0_2.b(id, rootView);
      if (chBadgeBubbleFormUnread == null) {
        break missingId;
      }

      id = AppResources.id.ch_cardBubbleForm;
      ChCardView chCardBubbleForm = (ChCardView) d0_2.b(id, rootView);
      if (chCardBubbleForm == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageBubbleForm;
      ChImageView chImageBubbleForm = (ChImageView) d0_2.b(id, rootView);
      if (chImageBubbleForm == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutBubbleFormBadge;
      ChFrameLayout chLayoutBubbleFormBadge = (ChFrameLayout) d0_2.b(id, rootView);
      if (chLayoutBubbleFormBadge == null) {
        break missingId;
      }

      id = AppResources.id.ch_textBubbleFormDescription;
      ChTextView chTextBubbleFormDescription = (ChTextView) d0_2.b(id, rootView);
      if (chTextBubbleFormDescription == null) {
        break missingId;
      }

      // The title is the last child checked; only when it is found does control reach the
      // constructor call.
      id = AppResources.id.ch_textBubbleFormTitle;
      ChTextView chTextBubbleFormTitle = (ChTextView) d0_2.b(id, rootView);
      if (chTextBubbleFormTitle == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a root of another type fails with a
      // ClassCastException here instead of returning a binding.
      return new ChViewBubbleFormBinding((ChConstraintLayout) rootView, chBadgeBubbleFormAlert,
          chBadgeBubbleFormUnread, chCardBubbleForm, chImageBubbleForm, chLayoutBubbleFormBadge,
          chTextBubbleFormDescription, chTextBubbleFormTitle);
    }
    // id still holds the lookup that failed; for example, a missing ch_cardBubbleForm, with both
    // badges found, yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
