/*
 * Wraps one inflated home screen layout and gives callers typed references to its thirteen named
 * children and its ChFrameLayout root. Either inflate overload builds the view tree from the
 * layout resource and passes it to bind. bind fetches every child by ID, stops at the first one
 * that comes back null, and otherwise feeds them all to the private constructor. References are
 * resolved once and kept in final fields, so a child swapped out of the tree later is still the
 * one the field points to.
 */
package com.dordavel.channel.plugin.android.databinding;

import views.ChildViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;

import io.channel.plugin.android.feature.lounge.screens.home.view.BrandCoverImageView;
import io.channel.plugin.android.feature.lounge.screens.home.view.ChannelNameView;
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.button.CancelButton;

public final class ChViewHomeScreenBinding implements ViewBinding {
  /**
   * Private and typed as ChFrameLayout; getRoot is the only way out, and the cast in bind makes a
   * root of any other class fail with ClassCastException.
   */
  @NonNull
  private final ChFrameLayout rootView;

  /**
   * This and the next field share the CancelButton type, so the compiler would not catch them
   * being swapped; only the resource IDs used in bind tell them apart.
   */
  @NonNull
  public final CancelButton chButtonHomeScreenClose;

  @NonNull
  public final CancelButton chButtonHomeScreenErrorClose;

  @NonNull
  public final IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers;

  @NonNull
  public final MainChatCardView chCardHomeScreenMainChatCard;

  @NonNull
  public final WelcomeChatCardView chCardHomeScreenWelcomeChatCard;

  /**
   * Same pairing risk as the two CancelButton fields: both loading boxes are ChLoadingBox, so only
   * their IDs in bind keep them apart.
   */
  @NonNull
  public final ChLoadingBox chLoadingBoxHomeScreen;

  @NonNull
  public final ChLoadingBox chLoadingBoxHomeScreenMediaInstagram;

  @NonNull
  public final NestedScrollView chScrollHomeScreen;

  @NonNull
  public final UnreadNotificationCardsView chStackHomeScreenUnreadChats;

  @NonNull
  public final BrandCoverImageView chViewHomeScreenBrandCoverImage;

  @NonNull
  public final ChannelNameView chViewHomeScreenChannelName;

  @NonNull
  public final InstagramView chViewHomeScreenInstagram;

  @NonNull
  public final LoungeMediaErrorCardView chViewHomeScreenInstagramError;

  /**
   * Private, so bind is the only place an instance is made, and it passes only views already
   * checked against null. The argument order in bind must match this parameter order exactly,
   * since several same-typed pairs would compile if swapped.
   */
  private ChViewHomeScreenBinding(@NonNull ChFrameLayout rootView,
      @NonNull CancelButton chButtonHomeScreenClose,
      @NonNull CancelButton chButtonHomeScreenErrorClose,
      @NonNull IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers,
      @NonNull MainChatCardView chCardHomeScreenMainChatCard,
      @NonNull WelcomeChatCardView chCardHomeScreenWelcomeChatCard,
      @NonNull ChLoadingBox chLoadingBoxHomeScreen,
      @NonNull ChLoadingBox chLoadingBoxHomeScreenMediaInstagram,
      @NonNull NestedScrollView chScrollHomeScreen,
      @NonNull UnreadNotificationCardsView chStackHomeScreenUnreadChats,
      @NonNull BrandCoverImageView chViewHomeScreenBrandCoverImage,
      @NonNull ChannelNameView chViewHomeScreenChannelName,
      @NonNull InstagramView chViewHomeScreenInstagram,
      @NonNull LoungeMediaErrorCardView chViewHomeScreenInstagramError) {
    this.rootView = rootView;
    this.chButtonHomeScreenClose = chButtonHomeScreenClose;
    this.chButtonHomeScreenErrorClose = chButtonHomeScreenErrorClose;
    this.chCardHomeScreenIntegratedMessengers = chCardHomeScreenIntegratedMessengers;
    this.chCardHomeScreenMainChatCard = chCardHomeScreenMainChatCard;
    this.chCardHomeScreenWelcomeChatCard = chCardHomeScreenWelcomeChatCard;
    this.chLoadingBoxHomeScreen = chLoadingBoxHomeScreen;
    this.chLoadingBoxHomeScreenMediaInstagram = chLoadingBoxHomeScreenMediaInstagram;
    this.chScrollHomeScreen = chScrollHomeScreen;
    this.chStackHomeScreenUnreadChats = chStackHomeScreenUnreadChats;
    this.chViewHomeScreenBrandCoverImage = chViewHomeScreenBrandCoverImage;
    this.chViewHomeScreenChannelName = chViewHomeScreenChannelName;
    this.chViewHomeScreenInstagram = chViewHomeScreenInstagram;
    this.chViewHomeScreenInstagramError = chViewHomeScreenInstagramError;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching; the inflater then has no
   * parent to build the root's layout params from, and the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ChViewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ChViewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // is what bind needs; parent is still passed so it can turn the root's XML layout attributes
    // into layout params.
    View root = inflater.inflate(AppResources.layout.ch_view_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so attaching does not change which view becomes
    // the binding root.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as every ID resolves to a view of the expected
   * class; a child of another class fails its cast with ClassCastException before the null check
   * is reached.
   */
  @NonNull
  public static ChViewHomeScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return straight to the error lines with id still holding the
    // lookup that failed; the return is the only normal exit from the block.
    missingId: {
      // id is set before each lookup so it names the view being sought when a break fires.
      // Example: close button present, error close button absent, so id is
      // ch_buttonHomeScreenErrorClose at the second break.
      id = AppResources.id.ch_buttonHomeScreenClose;
      CancelButton chButtonHomeScreenClose = (CancelButton) ChildViewFinder.findChildViewById(id, rootView);
      if (chButtonHomeScreenClose == null) {
        break missingId;
      }

      id = AppResources.id.ch_buttonHomeScreenErrorClose;
      CancelButton chButtonHomeScreenErrorClose = (CancelButton) ChildViewFinder.findChildViewById(id, rootView);
      if (chButtonHomeScreenErrorClose == null) {
        break missingId;
      }

      id = AppResources.id.ch_cardHomeScreenIntegratedMessengers;
      IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers = (IntegratedMessengersCardView) ChildViewFinder.findChildViewById(id, rootView);
      if (chCardHomeScreenIntegratedMessengers == null) {
        break missingId;
      }

      id = AppResources.id.ch_cardHomeScreenMainChatCard;
      MainChatCardView chCardHomeScreenMainChatCard = (MainChatCardView) ChildViewFinder.findChildViewById(id, rootView);
      if (chCardHomeScreenMainChatCard == null) {
        break missingId;
      }

      id = AppResources.id.ch_cardHomeScreenWelcomeChatCard;
      WelcomeChatCardView chCardHomeScreenWelcomeChatCard = (WelcomeChatCardView) ChildViewFinder.findChildViewById(id, rootView);
      if (chCardHomeScreenWelcomeChatCard == null) {
        break missingId;
      }

      id = AppResources.id.ch_loadingBoxHomeScreen;
      ChLoadingBox chLoadingBoxHomeScreen = (ChLoadingBox) ChildViewFinder.findChildViewById(id, rootView);
      if (chLoadingBoxHomeScreen == null) {
        break missingId;
      }

      id = AppResources.id.ch_loadingBoxHomeScreenMediaInstagram;
      ChLoadingBox chLoadingBoxHomeScreenMediaInstagram = (ChLoadingBox) ChildViewFinder.findChildViewById(id, rootView);
      if (chLoadingBoxHomeScreenMediaInstagram == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent: with both this scroll
      // view and the close button missing, the close button's ID is reported because it is checked
      // first.
      id = AppResources.id.ch_scrollHomeScreen;
      NestedScrollView chScrollHomeScreen = (NestedScrollView) ChildViewFinder.findChildViewById(id, rootView);
      if (chScrollHomeScreen == null) {
        break missingId;
      }

      id = AppResources.id.ch_stackHomeScreenUnreadChats;
      UnreadNotificationCardsView chStackHomeScreenUnreadChats = (UnreadNotificationCardsView) ChildViewFinder.findChildViewById(id, rootView);
      if (chStackHomeScreenUnreadChats == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewHomeScreenBrandCoverImage;
      BrandCoverImageView chViewHomeScreenBrandCoverImage = (BrandCoverImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewHomeScreenBrandCoverImage == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewHomeScreenChannelName;
      ChannelNameView chViewHomeScreenChannelName = (ChannelNameView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewHomeScreenChannelName == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewHomeScreenInstagram;
      InstagramView chViewHomeScreenInstagram = (InstagramView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewHomeScreenInstagram == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewHomeScreenInstagramError;
      LoungeMediaErrorCardView chViewHomeScreenInstagramError = (LoungeMediaErrorCardView) ChildViewFinder.findChildViewById(id, rootView);
      if (chViewHomeScreenInstagramError == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens here, last, so a
      // wrong root class surfaces only for an otherwise complete tree.
      return new ChViewHomeScreenBinding((ChFrameLayout) rootView, chButtonHomeScreenClose,
          chButtonHomeScreenErrorClose, chCardHomeScreenIntegratedMessengers,
          chCardHomeScreenMainChatCard, chCardHomeScreenWelcomeChatCard, chLoadingBoxHomeScreen,
          chLoadingBoxHomeScreenMediaInstagram, chScrollHomeScreen, chStackHomeScreenUnreadChats,
          chViewHomeScreenBrandCoverImage, chViewHomeScreenChannelName, chViewHomeScreenInstagram,
          chViewHomeScreenInstagramError);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
