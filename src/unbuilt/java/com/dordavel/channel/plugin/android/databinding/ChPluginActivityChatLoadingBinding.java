/*
 * Wraps the ch_plugin_activity_chat_loading layout, whose root is a ShimmerFrameLayout with no
 * child lookups. inflate builds it, bind checks the root for null and casts it, and getRoot
 * returns it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b4.a_2;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.libs.shimmer.ShimmerFrameLayout;

public final class ChPluginActivityChatLoadingBinding implements a_2 {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ChPluginActivityChatLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginActivityChatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginActivityChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that bind always gets the
    // ShimmerFrameLayout root. A true flag needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.ch_plugin_activity_chat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginActivityChatLoadingBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; a non-null view of another type fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChPluginActivityChatLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
