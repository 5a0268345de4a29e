/*
 * Holds typed references to the four views of the welcome chat card: the new-chat button, the
 * message card, the chat view and the manager working-state view. The inflate overloads create the
 * layout and pass its root to bind, and callers that already have a root call bind directly. bind
 * looks up each view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot resolve, so a returned binding never holds a null field.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.button.NewChatButton;

public final class ChViewWelcomeChatCardBinding implements ViewBinding {
  @NonNull
  private final ChCardView rootView;

  @NonNull
  public final NewChatButton chButtonWelcomeCardNewChat;

  @NonNull
  public final ChCardView chLayoutWelcomeCardMessage;

  @NonNull
  public final ChatView chViewWelcomeChat;

  @NonNull
  public final ManagerWorkingStateView chViewWelcomeChatManagerWorkingState;

  private ChViewWelcomeChatCardBinding(@NonNull ChCardView rootView,
      @NonNull NewChatButton chButtonWelcomeCardNewChat,
      @NonNull ChCardView chLayoutWelcomeCardMessage, @NonNull ChatView chViewWelcomeChat,
      @NonNull ManagerWorkingStateView chViewWelcomeChatManagerWorkingState) {
    this.rootView = rootView;
    this.chButtonWelcomeCardNewChat = chButtonWelcomeCardNewChat;
    this.chLayoutWelcomeCardMessage = chLayoutWelcomeCardMessage;
    this.chViewWelcomeChat = chViewWelcomeChat;
    this.chViewWelcomeChatManagerWorkingState = chViewWelcomeChatManagerWorkingState;
  }

  @Override
  @NonNull
  public ChCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewWelcomeChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-generated layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewWelcomeChatCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so the returned root is the card itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.ch_view_welcome_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewWelcomeChatCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and each failure breaks out with id left at the failing
    // resource. For example, if both the chat view and the working-state view are missing, the
    // break happens at ch_viewWelcomeChat, and only that id is reported.
    missingId: {
      id = AppResources.id.ch_buttonWelcomeCardNewChat;
      NewChatButton chButtonWelcomeCardNewChat = (NewChatButton) ViewFinder.find(id, rootView);
      if (chButtonWelcomeCardNewChat == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutWelcomeCardMessage;
      ChCardView chLayoutWelcomeCardMessage = (ChCardView) ViewFinder.find(id, rootView);
      if (chLayoutWelcomeCardMessage == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewWelcomeChat;
      ChatView chViewWelcomeChat = (ChatView) ViewFinder.find(id, rootView);
      if (chViewWelcomeChat == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewWelcomeChatManagerWorkingState;
      ManagerWorkingStateView chViewWelcomeChatManagerWorkingState = (ManagerWorkingStateView) ViewFinder.find(id, rootView);
      if (chViewWelcomeChatManagerWorkingState == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ChCardView; another root
      // type throws ClassCastException.
      return new ChViewWelcomeChatCardBinding((ChCardView) rootView, chButtonWelcomeCardNewChat,
          chLayoutWelcomeCardMessage, chViewWelcomeChat, chViewWelcomeChatManagerWorkingState);
    }
    // Only reachable through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
