/*
 * Gives typed access to an integrated messenger card layout: a ChFrameLayout root with two
 * required children, a ChBorderLayout and a ChLinearLayout. The inflate overloads produce the tree
 * and pass it to bind, which resolves both children in order and builds the binding, or throws
 * NullPointerException naming the first absent ID.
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
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewIntegratedMessengerCardBinding implements ViewBinding {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChBorderLayout chButtonIntegratedMessengersMore;

  @NonNull
  public final ChLinearLayout chLayoutIntegratedMessengersContainer;

  /**
   * Private and reached only from bind after both lookups passed, so neither field is ever null.
   */
  private ChViewIntegratedMessengerCardBinding(@NonNull ChFrameLayout rootView,
      @NonNull ChBorderLayout chButtonIntegratedMessengersMore,
      @NonNull ChLinearLayout chLayoutIntegratedMessengersContainer) {
    this.rootView = rootView;
    this.chButtonIntegratedMessengersMore = chButtonIntegratedMessengersMore;
    this.chLayoutIntegratedMessengersContainer = chLayoutIntegratedMessengersContainer;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewIntegratedMessengerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView runs only when attachToParent is true, and then parent must be non-null; the
   * inflater itself never attaches, so root is the card's own root rather than parent.
   */
  @NonNull
  public static ChViewIntegratedMessengerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.ch_view_integrated_messenger_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewIntegratedMessengerCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The border layout is looked up first, so if both children are absent the error names
      // ch_buttonIntegratedMessengersMore, not the container.
      id = AppResources.id.ch_buttonIntegratedMessengersMore;
      ChBorderLayout chButtonIntegratedMessengersMore = (ChBorderLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (chButtonIntegratedMessengersMore == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutIntegratedMessengersContainer;
      ChLinearLayout chLayoutIntegratedMessengersContainer = (ChLinearLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (chLayoutIntegratedMessengersContainer == null) {
        break missingId;
      }

      // A root that is not a ChFrameLayout fails here with ClassCastException, and only after both
      // children were found.
      return new ChViewIntegratedMessengerCardBinding((ChFrameLayout) rootView,
          chButtonIntegratedMessengersMore, chLayoutIntegratedMessengersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
