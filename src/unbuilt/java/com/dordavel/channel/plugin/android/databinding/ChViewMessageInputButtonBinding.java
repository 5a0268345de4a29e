/*
 * Holds the root of an inflated layout and the one ChCardView child inside it. Both inflate
 * overloads inflate the layout and then call bind, which finds the child by ID and either builds
 * the instance or throws an error that names the missing ID.
 */
package com.dordavel.channel.plugin.android.databinding;

import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binding.BindingRoot;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewMessageInputButtonBinding implements BindingRoot {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final ChCardView chButtonStartNewChat;

  private ChViewMessageInputButtonBinding(@NonNull ChFrameLayout rootView,
      @NonNull ChCardView chButtonStartNewChat) {
    this.rootView = rootView;
    this.chButtonStartNewChat = chButtonStartNewChat;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewMessageInputButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewMessageInputButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; attaching is done separately, and
    // only when asked for.
    View root = inflater.inflate(AppResources.layout.ch_view_message_input_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewMessageInputButtonBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    int id;
    missingId: {
      id = AppResources.id.ch_buttonStartNewChat;
      ChCardView chButtonStartNewChat = (ChCardView) ViewLookup.findById(id, rootView);
      if (chButtonStartNewChat == null) {
        break missingId;
      }

      // The root is cast to ChFrameLayout only once the child has been found, so a root of the
      // wrong type fails here with a ClassCastException.
      return new ChViewMessageInputButtonBinding((ChFrameLayout) rootView, chButtonStartNewChat);
    }
    // Runs only after the break, with id still holding ch_buttonStartNewChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
