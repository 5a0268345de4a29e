/*
 * Wraps the ch_holder_chats layout, which holds a single ChatView under a ChFrameLayout root.
 * inflate creates the tree, bind looks up the ChatView by id and builds the binding, and getRoot
 * hands back the root. A missing ChatView raises a NullPointerException that names the id.
 */
package com.dordavel.channel.plugin.android.databinding;

import Y6.d0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import b4.a_2;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChHolderChatsBinding implements a_2 {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChatView chViewChats;

  private ChHolderChatsBinding(@NonNull ChFrameLayout rootView, @NonNull ChatView chViewChats) {
    this.rootView = rootView;
    this.chViewChats = chViewChats;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChHolderChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChHolderChatsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.ch_holder_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChHolderChatsBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single exit: a null ChatView skips
    // construction and falls through to the error below, with id still set to ch_viewChats.
    missingId: {
      id = AppResources.id.ch_viewChats;
      ChatView chViewChats = ((ChatView) d0_2.b(id, rootView));
      if (chViewChats == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ChFrameLayout.
      return new ChHolderChatsBinding((ChFrameLayout) rootView, chViewChats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
