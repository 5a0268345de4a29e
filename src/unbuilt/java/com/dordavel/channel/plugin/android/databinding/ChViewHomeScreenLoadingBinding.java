/*
 * Binds the home screen loading layout, whose only named child is a brand cover image view, to a
 * typed object with a ChFrameLayout root. inflate builds the tree and calls bind; bind fetches the
 * one child, then casts the root and constructs the binding, or throws if the child is absent.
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

import io.channel.plugin.android.feature.lounge.screens.home.view.BrandCoverImageView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewHomeScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final BrandCoverImageView chViewHomeScreenLoadingBrandCoverImage;

  /**
   * Private; bind is the only caller and passes a child it has already checked against null.
   */
  private ChViewHomeScreenLoadingBinding(@NonNull ChFrameLayout rootView,
      @NonNull BrandCoverImageView chViewHomeScreenLoadingBrandCoverImage) {
    this.rootView = rootView;
    this.chViewHomeScreenLoadingBrandCoverImage = chViewHomeScreenLoadingBrandCoverImage;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewHomeScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewHomeScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent for layout params, then attaches by hand so
    // root stays the inflated view.
    View root = inflater.inflate(AppResources.layout.ch_view_home_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewHomeScreenLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, any failure reports this ID, and the root cast below is never
      // reached in that case.
      id = AppResources.id.ch_viewHomeScreenLoadingBrandCoverImage;
      BrandCoverImageView chViewHomeScreenLoadingBrandCoverImage = (BrandCoverImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewHomeScreenLoadingBrandCoverImage == null) {
        break missingId;
      }

      return new ChViewHomeScreenLoadingBinding((ChFrameLayout) rootView,
          chViewHomeScreenLoadingBrandCoverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
