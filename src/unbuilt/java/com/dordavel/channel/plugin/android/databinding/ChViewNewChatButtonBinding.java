/*
 * Gives typed access to eight child views of one inflated layout, such as cards, images, text
 * views and linear layouts. inflate builds the view tree from the layout resource, can add it to a
 * parent, and then hands the root to bind. bind looks up the children in declaration order and
 * throws at the first one it cannot find, so a returned instance always holds eight non-null views
 * plus the root. The fields are final and set once by the private constructor.
 */
package com.dordavel.channel.plugin.android.databinding;

import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binding.BindingRoot;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewNewChatButtonBinding implements BindingRoot {
  @NonNull
  private final ChLinearLayout rootView;

  /**
   * The field's type, not its name, shows what it holds: this one is a ChLinearLayout, while
   * chLayoutOutOfOperationButton below is a ChCardView.
   */
  @NonNull
  public final ChLinearLayout chButtonOutOfOperationButton;

  @NonNull
  public final ChCardView chCardChatStartButton;

  @NonNull
  public final ChImageView chImageNewChatButtonIcon;

  @NonNull
  public final ChImageView chImageOutOfOperationIcon;

  @NonNull
  public final ChLinearLayout chLayoutChatStartButton;

  @NonNull
  public final ChCardView chLayoutOutOfOperationButton;

  @NonNull
  public final ChTextView chTextNewChatButton;

  @NonNull
  public final ChTextView chTextOutOfOperation;

  /**
   * Only bind calls this, once every child has been found, so no field is ever null.
   */
  private ChViewNewChatButtonBinding(@NonNull ChLinearLayout rootView,
      @NonNull ChLinearLayout chButtonOutOfOperationButton,
      @NonNull ChCardView chCardChatStartButton, @NonNull ChImageView chImageNewChatButtonIcon,
      @NonNull ChImageView chImageOutOfOperationIcon, @NonNull ChLinearLayout chLayoutChatStartButton,
      @NonNull ChCardView chLayoutOutOfOperationButton, @NonNull ChTextView chTextNewChatButton,
      @NonNull ChTextView chTextOutOfOperation) {
    this.rootView = rootView;
    this.chButtonOutOfOperationButton = chButtonOutOfOperationButton;
    this.chCardChatStartButton = chCardChatStartButton;
    this.chImageNewChatButtonIcon = chImageNewChatButtonIcon;
    this.chImageOutOfOperationIcon = chImageOutOfOperationIcon;
    this.chLayoutChatStartButton = chLayoutChatStartButton;
    this.chLayoutOutOfOperationButton = chLayoutOutOfOperationButton;
    this.chTextNewChatButton = chTextNewChatButton;
    this.chTextOutOfOperation = chTextOutOfOperation;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static ChViewNewChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewNewChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; when a
    // parent is given it only supplies layout params until the addView below.
    View root = inflater.inflate(AppResources.layout.ch_view_new_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from the matching layout, whether through inflate or elsewhere, and
   * does not attach or inflate anything itself.
   */
  @NonNull
  public static ChViewNewChatButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Each failed lookup leaves the block with id pointing at that view; for example, if the icon
    // lookup returns null, id is ch_imageNewChatButtonIcon and the later lookups are skipped.
    missingId: {
      id = AppResources.id.ch_buttonOutOfOperationButton;
      ChLinearLayout chButtonOutOfOperationButton = (ChLinearLayout) ViewLookup.findById(id, rootView);
      if (chButtonOutOfOperationButton == null) {
        break missingId;
      }

      id = AppResources.id.ch_cardChatStartButton;
      ChCardView chCardChatStartButton = (ChCardView) ViewLookup.findById(id, rootView);
      if (chCardChatStartButton == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageNewChatButtonIcon;
      ChImageView chImageNewChatButtonIcon = (ChImageView) ViewLookup.findById(id, rootView);
      if (chImageNewChatButtonIcon == null) {
        break missingId;
      }

      id = AppResources.id.ch_imageOutOfOperationIcon;
      ChImageView chImageOutOfOperationIcon = (ChImageView) ViewLookup.findById(id, rootView);
      if (chImageOutOfOperationIcon == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutChatStartButton;
      ChLinearLayout chLayoutChatStartButton = (ChLinearLayout) ViewLookup.findById(id, rootView);
      if (chLayoutChatStartButton == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutOutOfOperationButton;
      ChCardView chLayoutOutOfOperationButton = (ChCardView) ViewLookup.findById(id, rootView);
      if (chLayoutOutOfOperationButton == null) {
        break missingId;
      }

      id = AppResources.id.ch_textNewChatButton;
      ChTextView chTextNewChatButton = (ChTextView) ViewLookup.findById(id, rootView);
      if (chTextNewChatButton == null) {
        break missingId;
      }

      id = AppResources.id.ch_textOutOfOperation;
      ChTextView chTextOutOfOperation = (ChTextView) ViewLookup.findById(id, rootView);
      if (chTextOutOfOperation == null) {
        break missingId;
      }

      // The root is cast here, after all eight lookups, so a root that is not a ChLinearLayout
      // throws a ClassCastException instead of the missing-view error.
      return new ChViewNewChatButtonBinding((ChLinearLayout) rootView, chButtonOutOfOperationButton,
          chCardChatStartButton, chImageNewChatButtonIcon, chImageOutOfOperationIcon,
          chLayoutChatStartButton, chLayoutOutOfOperationButton, chTextNewChatButton,
          chTextOutOfOperation);
    }
    // Reached only through a break; the resource name of id makes the message name the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
