/*
 * Wraps the ch_component_operation_time layout. inflate creates the tree and passes it to bind,
 * which fetches a card background, a state icon, a right-arrow image and a state text by their
 * ids, one after another. Each must be non-null before the binding is built. The first missing one
 * ends the lookups and is reported by name. The root is cast to ChFrameLayout, and getRoot returns
 * it unchanged.
 */
package com.dordavel.channel.plugin.android.databinding;

import Y6.d0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b4.a_2;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentOperationTimeBinding implements a_2 {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChCardView chButtonOperationBackground;

  @NonNull
  public final ChImageView chImageOperationState;

  @NonNull
  public final ChImageView chImageRightArrow;

  @NonNull
  public final ChTextView chTextOperationState;

  private ChComponentOperationTimeBinding(@NonNull ChFrameLayout rootView,
      @NonNull ChCardView chButtonOperationBackground,
      @NonNull ChImageView chImageOperationState, @NonNull ChImageView chImageRightArrow,
      @NonNull ChTextView chTextOperationState) {
    this.rootView = rootView;
    this.chButtonOperationBackground = chButtonOperationBackground;
    this.chImageOperationState = chImageOperationState;
    this.chImageRightArrow = chImageRightArrow;
    this.chTextOperationState = chTextOperationState;
  }

  @NonNull
  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChComponentOperationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, so the
    // caller sizes it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChComponentOperationTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root; passing
    // parent still gives that root matching layout params.
    View root = inflater.inflate(AppResources.layout.ch_component_operation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChComponentOperationTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it names
    // the view that came back null. For example, if only ch_textOperationState is absent, the
    // first three lookups succeed and the message ends with that name.
    missingId: {
      id = AppResources.id.ch_buttonOperationBackground;
      ChCardView chButtonOperationBackground = ((ChCardView) d0_2.b(id, rootView));
      if (chButtonOperationBackground == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageOperationState;
      ChImageView chImageOperationState = ((ChImageView) d0_2.b(id, rootView));
      if (chImageOperationState == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageRightArrow;
      ChImageView chImageRightArrow = ((ChImageView) d0_2.b(id, rootView));
      if (chImageRightArrow == null) {
        break missingId;
      }

      id = AppResources.id.ch_textOperationState;
      ChTextView chTextOperationState = ((ChTextView) d0_2.b(id, rootView));
      if (chTextOperationState == null) {
        break missingId;
      }

      return new ChComponentOperationTimeBinding((ChFrameLayout) rootView,
          chButtonOperationBackground, chImageOperationState, chImageRightArrow,
          chTextOperationState);
    }
    // Turns the numeric id into its resource name so the error is readable; this runs only when a
    // required child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
