/*
 * Wraps the lounge navigation tab layout: a ChFrameLayout root holding a required ChTabLayout and
 * ChBlurView. inflate produces the tree and calls bind, which resolves the tab layout, then the
 * blur view, and builds the binding only if both are non-null; otherwise it throws
 * NullPointerException with the absent ID's resource name.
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

import io.channel.libs.blurview.ChBlurView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChTabLayout;

public final class ChViewLoungeNavigationTabBinding implements ViewBinding {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChTabLayout chNavigationTab;

  @NonNull
  public final ChBlurView chViewNavigationBackground;

  /**
   * Private constructor fed only by bind, so the three references are set once and never
   * reassigned.
   */
  private ChViewLoungeNavigationTabBinding(@NonNull ChFrameLayout rootView,
      @NonNull ChTabLayout chNavigationTab, @NonNull ChBlurView chViewNavigationBackground) {
    this.rootView = rootView;
    this.chNavigationTab = chNavigationTab;
    this.chViewNavigationBackground = chViewNavigationBackground;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewLoungeNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build the root's layout params from; the
    // caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewLoungeNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.ch_view_lounge_navigation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewLoungeNavigationTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.ch_navigationTab;
      ChTabLayout chNavigationTab = (ChTabLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (chNavigationTab == null) {
        break missingId;
      }

      // Reached only after the tab layout was found; a missing blur view leaves id at
      // ch_viewNavigationBackground for the message below.
      id = AppResources.id.ch_viewNavigationBackground;
      ChBlurView chViewNavigationBackground = (ChBlurView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewNavigationBackground == null) {
        break missingId;
      }

      return new ChViewLoungeNavigationTabBinding((ChFrameLayout) rootView, chNavigationTab,
          chViewNavigationBackground);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is not in these
    // resources, and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
