package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewutils.ViewFinder;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;

import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.button.CancelButton;

/**
 * Holds typed references to every view with an ID in the ch_view_settings_screen layout. Instances
 * come only from bind, so every field is non-null once an instance exists.
 */
public final class ChViewSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final ChFrameLayout rootView;

  @NonNull
  public final CancelButton chButtonSettingsErrorClose;

  @NonNull
  public final GlobalNavigation chGnbSettings;

  @NonNull
  public final ChImageView chImageLanguage;

  @NonNull
  public final ChImageView chImageNotification;

  @NonNull
  public final ChImageView chImageSettingsOption;

  @NonNull
  public final ChImageView chImageTranslate;

  @NonNull
  public final ChLoadingBox chLoadingBoxSettings;

  @NonNull
  public final ChConstraintLayout chOptionSettingsLanguage;

  @NonNull
  public final ChConstraintLayout chOptionSettingsNotification;

  @NonNull
  public final ChConstraintLayout chOptionSettingsTranslate;

  @NonNull
  public final ChToggleView chSwitchSettingsEmailSubscribe;

  @NonNull
  public final ChToggleView chSwitchSettingsSoundVibrate;

  @NonNull
  public final ChToggleView chSwitchSettingsTextingSubscribe;

  @NonNull
  public final ChToggleView chSwitchSettingsTranslation;

  @NonNull
  public final ChTextView chTextLanguage;

  @NonNull
  public final ChTextView chTextSettingsLanguage;

  @NonNull
  public final ChTextView chTextSettingsVersion;

  @NonNull
  public final SettingsHeaderView chViewSettingsHeader;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance.
   */
  private ChViewSettingsScreenBinding(@NonNull ChFrameLayout rootView,
      @NonNull CancelButton chButtonSettingsErrorClose, @NonNull GlobalNavigation chGnbSettings,
      @NonNull ChImageView chImageLanguage, @NonNull ChImageView chImageNotification,
      @NonNull ChImageView chImageSettingsOption, @NonNull ChImageView chImageTranslate,
      @NonNull ChLoadingBox chLoadingBoxSettings,
      @NonNull ChConstraintLayout chOptionSettingsLanguage,
      @NonNull ChConstraintLayout chOptionSettingsNotification,
      @NonNull ChConstraintLayout chOptionSettingsTranslate,
      @NonNull ChToggleView chSwitchSettingsEmailSubscribe,
      @NonNull ChToggleView chSwitchSettingsSoundVibrate,
      @NonNull ChToggleView chSwitchSettingsTextingSubscribe,
      @NonNull ChToggleView chSwitchSettingsTranslation, @NonNull ChTextView chTextLanguage,
      @NonNull ChTextView chTextSettingsLanguage, @NonNull ChTextView chTextSettingsVersion,
      @NonNull SettingsHeaderView chViewSettingsHeader) {
    this.rootView = rootView;
    this.chButtonSettingsErrorClose = chButtonSettingsErrorClose;
    this.chGnbSettings = chGnbSettings;
    this.chImageLanguage = chImageLanguage;
    this.chImageNotification = chImageNotification;
    this.chImageSettingsOption = chImageSettingsOption;
    this.chImageTranslate = chImageTranslate;
    this.chLoadingBoxSettings = chLoadingBoxSettings;
    this.chOptionSettingsLanguage = chOptionSettingsLanguage;
    this.chOptionSettingsNotification = chOptionSettingsNotification;
    this.chOptionSettingsTranslate = chOptionSettingsTranslate;
    this.chSwitchSettingsEmailSubscribe = chSwitchSettingsEmailSubscribe;
    this.chSwitchSettingsSoundVibrate = chSwitchSettingsSoundVibrate;
    this.chSwitchSettingsTextingSubscribe = chSwitchSettingsTextingSubscribe;
    this.chSwitchSettingsTranslation = chSwitchSettingsTranslation;
    this.chTextLanguage = chTextLanguage;
    this.chTextSettingsLanguage = chTextSettingsLanguage;
    this.chTextSettingsVersion = chTextSettingsVersion;
    this.chViewSettingsHeader = chViewSettingsHeader;
  }

  @Override
  @NonNull
  public ChFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ChViewSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params but still returns
    // the layout root rather than the parent. The root is then added by hand below.
    View root = inflater.inflate(AppResources.layout.ch_view_settings_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails on the first one that is absent. rootView
   * must be the root of this layout, because it is cast to ChFrameLayout and any other root type
   * throws ClassCastException.
   */
  @NonNull
  public static ChViewSettingsScreenBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // A null lookup breaks out of this block to the shared error path after it. Falling through to
    // the return means none of the 18 lookups came back null.
    missingId: {
      id = AppResources.id.ch_buttonSettingsErrorClose;
      CancelButton chButtonSettingsErrorClose = ViewFinder.find(id, rootView);
      if (chButtonSettingsErrorClose == null) {
        break missingId;
      }

      id = AppResources.id.ch_gnbSettings;
      GlobalNavigation chGnbSettings = ViewFinder.find(id, rootView);
      if (chGnbSettings == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageLanguage;
      ChImageView chImageLanguage = ViewFinder.find(id, rootView);
      if (chImageLanguage == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageNotification;
      ChImageView chImageNotification = ViewFinder.find(id, rootView);
      if (chImageNotification == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageSettingsOption;
      ChImageView chImageSettingsOption = ViewFinder.find(id, rootView);
      if (chImageSettingsOption == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageTranslate;
      ChImageView chImageTranslate = ViewFinder.find(id, rootView);
      if (chImageTranslate == null) {
        break missingId;
      }

      id = AppResources.id.ch_loadingBoxSettings;
      ChLoadingBox chLoadingBoxSettings = ViewFinder.find(id, rootView);
      if (chLoadingBoxSettings == null) {
        break missingId;
      }

      id = AppResources.id.ch_optionSettingsLanguage;
      ChConstraintLayout chOptionSettingsLanguage = ViewFinder.find(id, rootView);
      if (chOptionSettingsLanguage == null) {
        break missingId;
      }

      id = AppResources.id.ch_optionSettingsNotification;
      ChConstraintLayout chOptionSettingsNotification = ViewFinder.find(id, rootView);
      if (chOptionSettingsNotification == null) {
        break missingId;
      }

      id = AppResources.id.ch_optionSettingsTranslate;
      ChConstraintLayout chOptionSettingsTranslate = ViewFinder.find(id, rootView);
      if (chOptionSettingsTranslate == null) {
        break missingId;
      }

      id = AppResources.id.ch_switchSettingsEmailSubscribe;
      ChToggleView chSwitchSettingsEmailSubscribe = ViewFinder.find(id, rootView);
      if (chSwitchSettingsEmailSubscribe == null) {
        break missingId;
      }

      id = AppResources.id.ch_switchSettingsSoundVibrate;
      ChToggleView chSwitchSettingsSoundVibrate = ViewFinder.find(id, rootView);
      if (chSwitchSettingsSoundVibrate == null) {
        break missingId;
      }

      id = AppResources.id.ch_switchSettingsTextingSubscribe;
      ChToggleView chSwitchSettingsTextingSubscribe = ViewFinder.find(id, rootView);
      if (chSwitchSettingsTextingSubscribe == null) {
        break missingId;
      }

      id = AppResources.id.ch_switchSettingsTranslation;
      ChToggleView chSwitchSettingsTranslation = ViewFinder.find(id, rootView);
      if (chSwitchSettingsTranslation == null) {
        break missingId;
      }

      id = AppResources.id.ch_textLanguage;
      ChTextView chTextLanguage = ViewFinder.find(id, rootView);
      if (chTextLanguage == null) {
        break missingId;
      }

      id = AppResources.id.ch_textSettingsLanguage;
      ChTextView chTextSettingsLanguage = ViewFinder.find(id, rootView);
      if (chTextSettingsLanguage == null) {
        break missingId;
      }

      id = AppResources.id.ch_textSettingsVersion;
      ChTextView chTextSettingsVersion = ViewFinder.find(id, rootView);
      if (chTextSettingsVersion == null) {
        break missingId;
      }

      id = AppResources.id.ch_viewSettingsHeader;
      SettingsHeaderView chViewSettingsHeader = ViewFinder.find(id, rootView);
      if (chViewSettingsHeader == null) {
        break missingId;
      }

      // Only reached when all 18 views were found, so every argument is non-null.
      return new ChViewSettingsScreenBinding((ChFrameLayout) rootView, chButtonSettingsErrorClose,
          chGnbSettings, chImageLanguage, chImageNotification, chImageSettingsOption,
          chImageTranslate, chLoadingBoxSettings, chOptionSettingsLanguage,
          chOptionSettingsNotification, chOptionSettingsTranslate, chSwitchSettingsEmailSubscribe,
          chSwitchSettingsSoundVibrate, chSwitchSettingsTextingSubscribe,
          chSwitchSettingsTranslation, chTextLanguage, chTextSettingsLanguage,
          chTextSettingsVersion, chViewSettingsHeader);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
