/*
 * Wraps the ch_holder_item_holiday layout: a ChLinearLayout root with one ChTextView child.
 * inflate creates the tree, bind requires the text view and builds the binding, and getRoot
 * returns the root.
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

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChHolderItemHolidayBinding implements a_2 {
  @NonNull
  private final ChLinearLayout rootView;

  @NonNull
  public final ChTextView chTextHoliday;

  private ChHolderItemHolidayBinding(@NonNull ChLinearLayout rootView,
      @NonNull ChTextView chTextHoliday) {
    this.rootView = rootView;
    this.chTextHoliday = chTextHoliday;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChHolderItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChHolderItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root, and the binding always wraps the
    // layout's own top view. Attaching with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.ch_holder_item_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChHolderItemHolidayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup for ch_textHoliday yields null, the block is left and the message reports
      // that id through getResourceName.
      id = AppResources.id.ch_textHoliday;
      ChTextView chTextHoliday = ((ChTextView) d0_2.b(id, rootView));
      if (chTextHoliday == null) {
        break missingId;
      }

      return new ChHolderItemHolidayBinding((ChLinearLayout) rootView, chTextHoliday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
