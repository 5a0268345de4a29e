/*
 * Binds the brand cover layout, a constraint-layout root holding a gradient view and an image
 * view, to typed fields. inflate builds the layout and passes its root to bind. bind resolves the
 * two children in order and returns a binding, or throws a NullPointerException naming the first
 * missing id.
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

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChView;

public final class ChViewBrandCoverImageBinding implements a_2 {
  @NonNull
  private final ChConstraintLayout rootView;

  @NonNull
  public final ChView chBackgroundBrandCoverGradient;

  @NonNull
  public final ChImageView chImageBrandCoverImage;

  @NonNull
  public final ChConstraintLayout chLayoutBrandCover;

  private ChViewBrandCoverImageBinding(@NonNull ChConstraintLayout rootView,
      @NonNull ChView chBackgroundBrandCoverGradient, @NonNull ChImageView chImageBrandCoverImage,
      @NonNull ChConstraintLayout chLayoutBrandCover) {
    this.rootView = rootView;
    this.chBackgroundBrandCoverGradient = chBackgroundBrandCoverGradient;
    this.chImageBrandCoverImage = chImageBrandCoverImage;
    this.chLayoutBrandCover = chLayoutBrandCover;
  }

  @Override
  @NonNull
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewBrandCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewBrandCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root; attaching happens below
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.ch_view_brand_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewBrandCoverImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block is the only path to the exception below, because a successful run
    // returns from inside it.
    missingId: {
      id = AppResources.id.ch_backgroundBrandCoverGradient;
      ChView chBackgroundBrandCoverGradient = (ChView) d0_2.b(id, rootView);
      if (chBackgroundBrandCoverGradient == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageBrandCoverImage;
      ChImageView chImageBrandCoverImage = (ChImageView) d0_2.b(id, rootView);
      if (chImageBrandCoverImage == null) {
        break missingId;
      }

      // chLayoutBrandCover is the root itself, cast the same way as the rootView argument below,
      // so a root that is not a ChConstraintLayout fails here with a ClassCastException.
      ChConstraintLayout chLayoutBrandCover = (ChConstraintLayout) rootView;

      return new ChViewBrandCoverImageBinding((ChConstraintLayout) rootView,
          chBackgroundBrandCoverGradient, chImageBrandCoverImage, chLayoutBrandCover);
    }
    // The resource name of the unresolved id is put into the message; for example, if the image is
    // missing, the message names ch_imageBubbleBrandCoverImage's entry as it is given by the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
