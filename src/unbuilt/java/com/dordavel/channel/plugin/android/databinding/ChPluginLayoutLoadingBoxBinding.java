/*
 * Wraps the loading-box layout so callers get its root and five child views as typed fields
 * instead of looking them up one by one. Callers either call inflate, which builds the layout and
 * then hands its root to bind, or call bind directly on a root view they already have. bind looks
 * up each child by resource id in a fixed order and fails fast with a NullPointerException naming
 * the first id it cannot find. Once built, an instance only holds final references and never
 * changes.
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
import com.dordavel.channel.plugin.android.view.external.cpv.CircularProgressView;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.error.ChannelErrorView;

/**
 * The root frame is exposed twice: privately as rootView through getRoot and publicly as
 * chRootLoadingBox, and both refer to the same object.
 */
public final class ChPluginLayoutLoadingBoxBinding implements a_2 {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChannelErrorView chErrorLoadingBoxDefault;

  @NonNull
  public final ChFrameLayout chLayoutLoadingBoxContent;

  @NonNull
  public final ChFrameLayout chLayoutLoadingBoxError;

  @NonNull
  public final ChFrameLayout chLayoutLoadingBoxProgress;

  @NonNull
  public final CircularProgressView chProgressLoadingBoxDefault;

  @NonNull
  public final ChFrameLayout chRootLoadingBox;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked.
   */
  private ChPluginLayoutLoadingBoxBinding(@NonNull ChFrameLayout rootView,
      @NonNull ChannelErrorView chErrorLoadingBoxDefault,
      @NonNull ChFrameLayout chLayoutLoadingBoxContent,
      @NonNull ChFrameLayout chLayoutLoadingBoxError,
      @NonNull ChFrameLayout chLayoutLoadingBoxProgress,
      @NonNull CircularProgressView chProgressLoadingBoxDefault,
      @NonNull ChFrameLayout chRootLoadingBox) {
    this.rootView = rootView;
    this.chErrorLoadingBoxDefault = chErrorLoadingBoxDefault;
    this.chLayoutLoadingBoxContent = chLayoutLoadingBoxContent;
    this.chLayoutLoadingBoxError = chLayoutLoadingBoxError;
    this.chLayoutLoadingBoxProgress = chLayoutLoadingBoxProgress;
    this.chProgressLoadingBoxDefault = chProgressLoadingBoxDefault;
    this.chRootLoadingBox = chRootLoadingBox;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginLayoutLoadingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginLayoutLoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.ch_plugin_layout_loading_box, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginLayoutLoadingBoxBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the id that failed.
    int id;
    missingId: {
      id = AppResources.id.ch_errorLoadingBoxDefault;
      ChannelErrorView chErrorLoadingBoxDefault = (ChannelErrorView) d0_2.b(id, rootView);
      if (chErrorLoadingBoxDefault == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutLoadingBoxContent;
      ChFrameLayout chLayoutLoadingBoxContent = (ChFrameLayout) d0_2.b(id, rootView);
      if (chLayoutLoadingBoxContent == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutLoadingBoxError;
      ChFrameLayout chLayoutLoadingBoxError = (ChFrameLayout) d0_2.b(id, rootView);
      if (chLayoutLoadingBoxError == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutLoadingBoxProgress;
      ChFrameLayout chLayoutLoadingBoxProgress = (ChFrameLayout) d0_2.b(id, rootView);
      if (chLayoutLoadingBoxProgress == null) {
        break missingId;
      }

      id = AppResources.id.ch_progressLoadingBoxDefault;
      CircularProgressView chProgressLoadingBoxDefault = (CircularProgressView) d0_2.b(id, rootView);
      if (chProgressLoadingBoxDefault == null) {
        break missingId;
      }

      // The root itself must be a ChFrameLayout, or this cast throws a ClassCastException before
      // any binding is returned.
      ChFrameLayout chRootLoadingBox = (ChFrameLayout) rootView;

      return new ChPluginLayoutLoadingBoxBinding((ChFrameLayout) rootView, chErrorLoadingBoxDefault,
          chLayoutLoadingBoxContent, chLayoutLoadingBoxError, chLayoutLoadingBoxProgress,
          chProgressLoadingBoxDefault, chRootLoadingBox);
    }
    // For example, if the error view and the content frame are found but the error frame is not,
    // id is ch_layoutLoadingBoxError and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
