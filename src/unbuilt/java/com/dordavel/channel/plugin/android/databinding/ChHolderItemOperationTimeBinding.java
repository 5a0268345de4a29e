/*
 * Wraps the ch_holder_item_operation_time layout: a ChLinearLayout root with a dot image and two
 * text views below it. inflate creates the tree and passes it to bind. bind looks up the three
 * children in a fixed order and builds the binding only when all are non-null. getRoot returns the
 * root unchanged.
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

import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChHolderItemOperationTimeBinding implements a_2 {
  @NonNull
  private final ChLinearLayout rootView;

  @NonNull
  public final ChImageView chImageDot;

  @NonNull
  public final ChTextView chTextDayOfWeeks;

  @NonNull
  public final ChTextView chTextTimeRange;

  /**
   * Private; only bind calls it, after its null checks have passed.
   */
  private ChHolderItemOperationTimeBinding(@NonNull ChLinearLayout rootView,
      @NonNull ChImageView chImageDot, @NonNull ChTextView chTextDayOfWeeks,
      @NonNull ChTextView chTextTimeRange) {
    this.rootView = rootView;
    this.chImageDot = chImageDot;
    this.chTextDayOfWeeks = chTextDayOfWeeks;
    this.chTextTimeRange = chTextTimeRange;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChHolderItemOperationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChHolderItemOperationTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.ch_holder_item_operation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChHolderItemOperationTimeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With ch_imageDot and ch_textTimeRange both missing, the
    // first lookup already breaks out, so the message names ch_imageDot and the later absence goes
    // unreported.
    missingId: {
      id = AppResources.id.ch_imageDot;
      ChImageView chImageDot = ((ChImageView) d0_2.b(id, rootView));
      if (chImageDot == null) {
        break missingId;
      }

      id = AppResources.id.ch_textDayOfWeeks;
      ChTextView chTextDayOfWeeks = ((ChTextView) d0_2.b(id, rootView));
      if (chTextDayOfWeeks == null) {
        break missingId;
      }

      id = AppResources.id.ch_textTimeRange;
      ChTextView chTextTimeRange = ((ChTextView) d0_2.b(id, rootView));
      if (chTextTimeRange == null) {
        break missingId;
      }

      return new ChHolderItemOperationTimeBinding((ChLinearLayout) rootView, chImageDot,
          chTextDayOfWeeks, chTextTimeRange);
    }
    // getResourceName renders the failing id as its full resource name so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
