/*
 * Binds the bubble layout, a constraint-layout root holding sixteen typed child views: avatar,
 * badges, media icons and image, text labels, link-button and profile containers, and a message
 * view. inflate builds the layout and passes its root to bind. bind resolves every child by id in
 * the order declared and builds the binding only when all sixteen are found. On the first null
 * lookup it stops and throws a NullPointerException that carries that id's resource name. A
 * maintainer adding a view must add the field, the constructor parameter and assignment, a lookup
 * step in bind, and the argument in the constructor call, all in matching positions.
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
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.com.google.android.flexbox.ChFlexboxLayout;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Every public field is final and non-null once bind succeeds, so callers can use any child
 * without checking it.
 */
public final class ChViewBubbleBinding implements a_2 {
  @NonNull
  private final ChConstraintLayout rootView;

  @NonNull
  public final AvatarLayout chAvatarBubble;

  @NonNull
  public final ChTextView chBadgeBubbleAlert;

  @NonNull
  public final ChBorderLayout chBadgeBubbleUnread;

  @NonNull
  public final ChImageView chIconBubbleMediaVideo;

  @NonNull
  public final ChImageView chIconBubbleMediaYoutube;

  @NonNull
  public final ChImageView chImageBubbleMedia;

  @NonNull
  public final ChFrameLayout chLayoutBubbleBadge;

  @NonNull
  public final ChLinearLayout chLayoutBubbleContent;

  @NonNull
  public final ChLinearLayout chLayoutBubbleLinkButtons;

  @NonNull
  public final ChFlexboxLayout chLayoutBubbleProfileContent;

  @NonNull
  public final ChTextView chTextBubbleFileName;

  @NonNull
  public final ChTextView chTextBubbleName;

  @NonNull
  public final ChTextView chTextBubbleTime;

  @NonNull
  public final ChTextView chTextBubbleWebPageLink;

  @NonNull
  public final ChCardView chViewBubbleMedia;

  @NonNull
  public final TextMessageView chViewBubbleMessage;

  /**
   * The constructor takes its seventeen views by position, and several share a type, such as five
   * ChTextView and three ChImageView. Swapping two arguments of the same type would compile but
   * would wire the wrong views.
   */
  private ChViewBubbleBinding(@NonNull ChConstraintLayout rootView,
      @NonNull AvatarLayout chAvatarBubble, @NonNull ChTextView chBadgeBubbleAlert,
      @NonNull ChBorderLayout chBadgeBubbleUnread, @NonNull ChImageView chIconBubbleMediaVideo,
      @NonNull ChImageView chIconBubbleMediaYoutube, @NonNull ChImageView chImageBubbleMedia,
      @NonNull ChFrameLayout chLayoutBubbleBadge, @NonNull ChLinearLayout chLayoutBubbleContent,
      @NonNull ChLinearLayout chLayoutBubbleLinkButtons,
      @NonNull ChFlexboxLayout chLayoutBubbleProfileContent,
      @NonNull ChTextView chTextBubbleFileName, @NonNull ChTextView chTextBubbleName,
      @NonNull ChTextView chTextBubbleTime, @NonNull ChTextView chTextBubbleWebPageLink,
      @NonNull ChCardView chViewBubbleMedia, @NonNull TextMessageView chViewBubbleMessage) {
    this.rootView = rootView;
    this.chAvatarBubble = chAvatarBubble;
    this.chBadgeBubbleAlert = chBadgeBubbleAlert;
    this.chBadgeBubbleUnread = chBadgeBubbleUnread;
    this.chIconBubbleMediaVideo = chIconBubbleMediaVideo;
    this.chIconBubbleMediaYoutube = chIconBubbleMediaYoutube;
    this.chImageBubbleMedia = chImageBubbleMedia;
    this.chLayoutBubbleBadge = chLayoutBubbleBadge;
    this.chLayoutBubbleContent = chLayoutBubbleContent;
    this.chLayoutBubbleLinkButtons = chLayoutBubbleLinkButtons;
    this.chLayoutBubbleProfileContent = chLayoutBubbleProfileContent;
    this.chTextBubbleFileName = chTextBubbleFileName;
    this.chTextBubbleName = chTextBubbleName;
    this.chTextBubbleTime = chTextBubbleTime;
    this.chTextBubbleWebPageLink = chTextBubbleWebPageLink;
    this.chViewBubbleMedia = chViewBubbleMedia;
    this.chViewBubbleMessage = chViewBubbleMessage;
  }

  @Override
  @NonNull
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the inflated root is returned whether or not
    // it is attached next.
    View root = inflater.inflate(AppResources.layout.ch_view_bubble, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewBubbleBinding bind(@NonNull View rootView) {
    // Only the last id assigned before a failed lookup survives to the exception, which is why
    // each step overwrites id before it looks a view up.
    int id;
    // Every check below breaks to the same exit, so lookups after the first missing view never run
    // and the error names only that first one.
    missingId: {
      // The lookups run in the same order as the fields, so the first missing view in declaration
      // order is the one reported.
      id = AppResources.id.ch_avatarBubble;
      AvatarLayout chAvatarBubble = (AvatarLayout) d0_2.b(id, rootView);
      if (chAvatarBubble == null) {
        break missingId;
      }

      id = AppResources.id.ch_badgeBubbleAlert;
      ChTextView chBadgeBubbleAlert = (ChTextView) d0_2.b(id, rootView);
      if (chBadgeBubbleAlert == null) {
        break missingId;
      }

      id = AppResources.id.ch_badgeBubbleUnread;
      ChBorderLayout chBadgeBubbleUnread = (ChBorderLayout) d0_2.b(id, rootView);
      if (chBadgeBubbleUnread == null) {
        break missingId;
      }

      id = AppResources.id.ch_iconBubbleMediaVideo;
      ChImageView chIconBubbleMediaVideo = (ChImageView) d0_2.b(id, rootView);
      if (chIconBubbleMediaVideo == null) {
        break missingId;
      }

      id = AppResources.id.ch_iconBubbleMediaYoutube;
      ChImageView chIconBubbleMediaYoutube = (ChImageView) d0_2.b(id, rootView);
      if (chIconBubbleMediaYoutube == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageBubbleMedia;
      ChImageView chImageBubbleMedia = (ChImageView) d0_2.b(id, rootView);
      if (chImageBubbleMedia == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutBubbleBadge;
      ChFrameLayout chLayoutBubbleBadge = (ChFrameLayout) d0_2.b(id, rootView);
      if (chLayoutBubbleBadge == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutBubbleContent;
      ChLinearLayout chLayoutBubbleContent = (ChLinearLayout) d0_2.b(id, rootView);
      if (chLayoutBubbleContent == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutBubbleLinkButtons;
      ChLinearLayout chLayoutBubbleLinkButtons = (ChLinearLayout) d0_2.b(id, rootView);
      if (chLayoutBubbleLinkButtons == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutBubbleProfileContent;
      ChFlexboxLayout chLayoutBubbleProfileContent = (ChFlexboxLayout) d0_2.b(id, rootView);
      if (chLayoutBubbleProfileContent == null) {
        break missingId;
      }

      id = AppResources.id.ch_textBubbleFileName;
      ChTextView chTextBubbleFileName = (ChTextView) d0_2.b(id, rootView);
      if (chTextBubbleFileName == null) {
        break missingId;
      }

      id = AppResources.id.ch_textBubbleName;
      ChTextView chTextBubbleName = (ChTextView) d0_2.b(id, rootView);
      if (chTextBubbleName == null) {
        break missingId;
      }

      id = AppResources.id.ch_textBubbleTime;
      ChTextView chTextBubbleTime = (ChTextView) d0_2.b(id, rootView);
      if (chTextBubbleTime == null) {
        break missingId;
      }

      id = AppResources.id.ch_textBubbleWebPageLink;
      ChTextView chTextBubbleWebPageLink = (ChTextView) d0_2.b(id, rootView);
      if (chTextBubbleWebPageLink == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewBubbleMedia;
      ChCardView chViewBubbleMedia = (ChCardView) d0_2.b(id, rootView);
      if (chViewBubbleMedia == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all sixteen children were found.
      id = AppResources.id.ch_viewBubbleMessage;
      TextMessageView chViewBubbleMessage = (TextMessageView) d0_2.b(id, rootView);
      if (chViewBubbleMessage == null) {
        break missingId;
      }

      // The root is cast here and not checked beforehand, so a root that is not a
      // ChConstraintLayout throws a ClassCastException rather than the missing-view error.
      return new ChViewBubbleBinding((ChConstraintLayout) rootView, chAvatarBubble, chBadgeBubbleAlert,
          chBadgeBubbleUnread, chIconBubbleMediaVideo, chIconBubbleMediaYoutube, chImageBubbleMedia,
          chLayoutBubbleBadge, chLayoutBubbleContent, chLayoutBubbleLinkButtons,
          chLayoutBubbleProfileContent, chTextBubbleFileName, chTextBubbleName, chTextBubbleTime,
          chTextBubbleWebPageLink, chViewBubbleMedia, chViewBubbleMessage);
    }
    // For example, if everything through ch_textBubbleName is found but ch_textBubbleTime is not,
    // id still holds ch_textBubbleTime and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
