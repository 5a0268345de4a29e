/*
 * Gives typed access to the main chat card layout: a ChCardView root with a message input button,
 * a chat view and a manager working state view, all required. inflate builds the tree and calls
 * bind; bind resolves the three children in order and passes them to the private constructor, or
 * throws NullPointerException with the first absent ID's name.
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

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MessageInputButton;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;

public final class ChViewMainChatCardBinding implements ViewBinding {
  /**
   * The root is a ChCardView, so getRoot returns that type and the cast in bind rejects any other
   * root class with ClassCastException.
   */
  @NonNull
  private final ChCardView rootView;

  @NonNull
  public final MessageInputButton chButtonMessageInputView;

  @NonNull
  public final ChatView chViewMainChat;

  @NonNull
  public final ManagerWorkingStateView chViewMainChatManagerWorkingState;

  /**
   * Private; only bind builds an instance, after each of the three children was found non-null.
   */
  private ChViewMainChatCardBinding(@NonNull ChCardView rootView,
      @NonNull MessageInputButton chButtonMessageInputView, @NonNull ChatView chViewMainChat,
      @NonNull ManagerWorkingStateView chViewMainChatManagerWorkingState) {
    this.rootView = rootView;
    this.chButtonMessageInputView = chButtonMessageInputView;
    this.chViewMainChat = chViewMainChat;
    this.chViewMainChatManagerWorkingState = chViewMainChatManagerWorkingState;
  }

  @Override
  @NonNull
  public ChCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewMainChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewMainChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.ch_view_main_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewMainChatCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first: if the input button is missing, the chat views are never looked up and the
      // message names ch_buttonMessageInputView.
      id = AppResources.id.ch_buttonMessageInputView;
      MessageInputButton chButtonMessageInputView = (MessageInputButton) ChildViewFinder.findChildViewById(id, rootView);
      if (chButtonMessageInputView == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewMainChat;
      ChatView chViewMainChat = (ChatView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewMainChat == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewMainChatManagerWorkingState;
      ManagerWorkingStateView chViewMainChatManagerWorkingState = (ManagerWorkingStateView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewMainChatManagerWorkingState == null) {
        break missingId;
      }

      // Built only once all three children are non-null; the cast of rootView happens here, last.
      return new ChViewMainChatCardBinding((ChCardView) rootView, chButtonMessageInputView,
          chViewMainChat, chViewMainChatManagerWorkingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
