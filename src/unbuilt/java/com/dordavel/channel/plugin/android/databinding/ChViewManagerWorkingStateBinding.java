/*
 * Wraps one inflated layout and holds typed references to thirteen of its child views, so callers
 * can reach them without looking each one up. Either inflate overload builds the view tree from
 * the layout resource and passes its root to bind. bind finds every child by ID, in a fixed order,
 * and stops at the first one it cannot find, throwing an error that names it. If all are found,
 * bind calls the private constructor, so each instance holds only non-null views. The references
 * are final and set once, and getRoot hands back the same root each time.
 */
package com.dordavel.channel.plugin.android.databinding;

import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binding.BindingRoot;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewManagerWorkingStateBinding implements BindingRoot {
  /**
   * Private and reachable only through getRoot, which returns it typed as ChLinearLayout, because
   * bind casts the given root to that type before building the instance.
   */
  @NonNull
  private final ChLinearLayout rootView;

  /**
   * The three AvatarLayout slots are parallel to the three ChCardView backgrounds below; all six
   * are found by ID under the same root in bind.
   */
  @NonNull
  public final AvatarLayout chAvatarManagerWorkingStateFirst;

  @NonNull
  public final AvatarLayout chAvatarManagerWorkingStateSecond;

  @NonNull
  public final AvatarLayout chAvatarManagerWorkingStateThird;

  @NonNull
  public final ChCardView chBackgroundManagerWorkingStateFirst;

  @NonNull
  public final ChCardView chBackgroundManagerWorkingStateSecond;

  @NonNull
  public final ChCardView chBackgroundManagerWorkingStateThird;

  /**
   * The in-operation and out-of-operation groups each have an icon, a layout and, for out of
   * operation, a text view, all found the same way as the avatars.
   */
  @NonNull
  public final ChImageView chIconInOperationState;

  @NonNull
  public final ChImageView chIconOutOfOperationState;

  @NonNull
  public final ChLinearLayout chLayoutInOperation;

  @NonNull
  public final ChLinearLayout chLayoutManagerAvatars;

  @NonNull
  public final ChLinearLayout chLayoutOutOfOperation;

  @NonNull
  public final ChTextView chTextExpectedResponseDelay;

  @NonNull
  public final ChTextView chTextOutOfOperationState;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ChViewManagerWorkingStateBinding(@NonNull ChLinearLayout rootView,
      @NonNull AvatarLayout chAvatarManagerWorkingStateFirst,
      @NonNull AvatarLayout chAvatarManagerWorkingStateSecond,
      @NonNull AvatarLayout chAvatarManagerWorkingStateThird,
      @NonNull ChCardView chBackgroundManagerWorkingStateFirst,
      @NonNull ChCardView chBackgroundManagerWorkingStateSecond,
      @NonNull ChCardView chBackgroundManagerWorkingStateThird, @NonNull ChImageView chIconInOperationState,
      @NonNull ChImageView chIconOutOfOperationState, @NonNull ChLinearLayout chLayoutInOperation,
      @NonNull ChLinearLayout chLayoutManagerAvatars, @NonNull ChLinearLayout chLayoutOutOfOperation,
      @NonNull ChTextView chTextExpectedResponseDelay, @NonNull ChTextView chTextOutOfOperationState) {
    this.rootView = rootView;
    this.chAvatarManagerWorkingStateFirst = chAvatarManagerWorkingStateFirst;
    this.chAvatarManagerWorkingStateSecond = chAvatarManagerWorkingStateSecond;
    this.chAvatarManagerWorkingStateThird = chAvatarManagerWorkingStateThird;
    this.chBackgroundManagerWorkingStateFirst = chBackgroundManagerWorkingStateFirst;
    this.chBackgroundManagerWorkingStateSecond = chBackgroundManagerWorkingStateSecond;
    this.chBackgroundManagerWorkingStateThird = chBackgroundManagerWorkingStateThird;
    this.chIconInOperationState = chIconInOperationState;
    this.chIconOutOfOperationState = chIconOutOfOperationState;
    this.chLayoutInOperation = chLayoutInOperation;
    this.chLayoutManagerAvatars = chLayoutManagerAvatars;
    this.chLayoutOutOfOperation = chLayoutOutOfOperation;
    this.chTextExpectedResponseDelay = chTextExpectedResponseDelay;
    this.chTextOutOfOperationState = chTextOutOfOperationState;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it.
   */
  @NonNull
  public static ChViewManagerWorkingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewManagerWorkingStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind always receives the view it expects; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(AppResources.layout.ch_view_manager_working_state, parent, false);
    // parent is dereferenced only on this path, after inflation, so the new root is added as the
    // last child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a view already inflated from the same layout; nothing is inflated
   * or attached here.
   */
  @NonNull
  public static ChViewManagerWorkingStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The block is left normally only by the return at its end, so the code after the block runs
    // only after a break, with id holding the ID that failed.
    missingId: {
      // id is set before each lookup so it names the current view on a break; for example, if both
      // First and Second are found but Third is null, id is ch_avatarManagerWorkingStateThird and
      // the message names that view.
      id = AppResources.id.ch_avatarManagerWorkingStateFirst;
      AvatarLayout chAvatarManagerWorkingStateFirst = (AvatarLayout) ViewLookup.findById(id, rootView);
      if (chAvatarManagerWorkingStateFirst == null) {
        break missingId;
      }

      id = AppResources.id.ch_avatarManagerWorkingStateSecond;
      AvatarLayout chAvatarManagerWorkingStateSecond = (AvatarLayout) ViewLookup.findById(id, rootView);
      if (chAvatarManagerWorkingStateSecond == null) {
        break missingId;
      }

      id = AppResources.id.ch_avatarManagerWorkingStateThird;
      AvatarLayout chAvatarManagerWorkingStateThird = (AvatarLayout) ViewLookup.findById(id, rootView);
      if (chAvatarManagerWorkingStateThird == null) {
        break missingId;
      }

      id = AppResources.id.ch_backgroundManagerWorkingStateFirst;
      ChCardView chBackgroundManagerWorkingStateFirst = (ChCardView) ViewLookup.findById(id, rootView);
      if (chBackgroundManagerWorkingStateFirst == null) {
        break missingId;
      }

      id = AppResources.id.ch_backgroundManagerWorkingStateSecond;
      ChCardView chBackgroundManagerWorkingStateSecond = (ChCardView) ViewLookup.findById(id, rootView);
      if (chBackgroundManagerWorkingStateSecond == null) {
        break missingId;
      }

      id = AppResources.id.ch_backgroundManagerWorkingStateThird;
      ChCardView chBackgroundManagerWorkingStateThird = (ChCardView) ViewLookup.findById(id, rootView);
      if (chBackgroundManagerWorkingStateThird == null) {
        break missingId;
      }

      id = AppResources.id.ch_iconInOperationState;
      ChImageView chIconInOperationState = (ChImageView) ViewLookup.findById(id, rootView);
      if (chIconInOperationState == null) {
        break missingId;
      }

      id = AppResources.id.ch_iconOutOfOperationState;
      ChImageView chIconOutOfOperationState = (ChImageView) ViewLookup.findById(id, rootView);
      if (chIconOutOfOperationState == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutInOperation;
      ChLinearLayout chLayoutInOperation = (ChLinearLayout) ViewLookup.findById(id, rootView);
      if (chLayoutInOperation == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutManagerAvatars;
      ChLinearLayout chLayoutManagerAvatars = (ChLinearLayout) ViewLookup.findById(id, rootView);
      if (chLayoutManagerAvatars == null) {
        break missingId;
      }

      id = AppResources.id.ch_layoutOutOfOperation;
      ChLinearLayout chLayoutOutOfOperation = (ChLinearLayout) ViewLookup.findById(id, rootView);
      if (chLayoutOutOfOperation == null) {
        break missingId;
      }

      id = AppResources.id.ch_textExpectedResponseDelay;
      ChTextView chTextExpectedResponseDelay = (ChTextView) ViewLookup.findById(id, rootView);
      if (chTextExpectedResponseDelay == null) {
        break missingId;
      }

      id = AppResources.id.ch_textOutOfOperationState;
      ChTextView chTextOutOfOperationState = (ChTextView) ViewLookup.findById(id, rootView);
      if (chTextOutOfOperationState == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups have succeeded, so a root of the wrong type
      // fails with a ClassCastException rather than with the missing-view error.
      return new ChViewManagerWorkingStateBinding((ChLinearLayout) rootView,
          chAvatarManagerWorkingStateFirst, chAvatarManagerWorkingStateSecond,
          chAvatarManagerWorkingStateThird, chBackgroundManagerWorkingStateFirst,
          chBackgroundManagerWorkingStateSecond, chBackgroundManagerWorkingStateThird,
          chIconInOperationState, chIconOutOfOperationState, chLayoutInOperation,
          chLayoutManagerAvatars, chLayoutOutOfOperation, chTextExpectedResponseDelay,
          chTextOutOfOperationState);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither the result nor any of its fields needs a
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
