/*
 * Wraps the ch_component_cancel_button layout. inflate builds the view tree and hands it to bind,
 * which looks up an icon (ChImageView) and a card background (ChCardView) under the root. Both
 * must be non-null before the binding is built, and they are stored with the root in final fields.
 * bind casts the root to ChFrameLayout without checking its type first.
 */
package com.dordavel.channel.plugin.android.databinding;

import Y6.d0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b4.a_2;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentCancelButtonBinding implements a_2 {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChImageView chImageButtonIcon;

  @NonNull
  public final ChCardView chViewButtonBackground;

  private ChComponentCancelButtonBinding(@NonNull ChFrameLayout rootView,
      @NonNull ChImageView chImageButtonIcon, @NonNull ChCardView chViewButtonBackground) {
    this.rootView = rootView;
    this.chImageButtonIcon = chImageButtonIcon;
    this.chViewButtonBackground = chViewButtonBackground;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChComponentCancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChComponentCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.ch_component_cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChComponentCancelButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the identifier that failed. For example, a found icon but a null background leaves id at
    // ch_viewButtonBackground, and the message names that id.
    missingId: {
      id = AppResources.id.ch_imageButtonIcon;
      ChImageView chImageButtonIcon = ((ChImageView) d0_2.b(id, rootView));
      if (chImageButtonIcon == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewButtonBackground;
      ChCardView chViewButtonBackground = ((ChCardView) d0_2.b(id, rootView));
      if (chViewButtonBackground == null) {
        break missingId;
      }

      return new ChComponentCancelButtonBinding((ChFrameLayout) rootView, chImageButtonIcon,
          chViewButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
