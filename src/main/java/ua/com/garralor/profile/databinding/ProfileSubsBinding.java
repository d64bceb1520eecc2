/*
 * Gives typed access to the profile_subs layout: its root ConstraintLayout and nine child views,
 * among them a RecyclerView, a toolbar, an error view, a progress bar and a save button. Callers
 * either inflate the layout with one of the two inflate overloads or pass an already inflated view
 * to bind. Both paths end in bind, which finds every child by id and only then calls the private
 * constructor. After that the object just holds the references, and since every field is final it
 * never changes them.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.PrimaryButton;

/**
 * Each public field is set once in the constructor from a lookup in bind that was checked for
 * null, so callers can read any of them without a null check.
 */
public final class ProfileSubsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalNotificationSettingsLl;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PrimaryButton saveSubscriptionsButton;

  @NonNull
  public final FrameLayout saveSubscriptionsContainer;

  @NonNull
  public final AppBarLayout subscriptionsAppBar;

  @NonNull
  public final CoordinatorLayout subscriptionsContentContainer;

  @NonNull
  public final RecyclerView subscriptionsRv;

  @NonNull
  public final Toolbar subscriptionsToolbar;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private ProfileSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalNotificationSettingsLl, @NonNull ErrorView errorView,
      @NonNull ProgressBar loadingView, @NonNull PrimaryButton saveSubscriptionsButton,
      @NonNull FrameLayout saveSubscriptionsContainer, @NonNull AppBarLayout subscriptionsAppBar,
      @NonNull CoordinatorLayout subscriptionsContentContainer,
      @NonNull RecyclerView subscriptionsRv, @NonNull Toolbar subscriptionsToolbar) {
    this.rootView = rootView;
    this.additionalNotificationSettingsLl = additionalNotificationSettingsLl;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.saveSubscriptionsButton = saveSubscriptionsButton;
    this.saveSubscriptionsContainer = saveSubscriptionsContainer;
    this.subscriptionsAppBar = subscriptionsAppBar;
    this.subscriptionsContentContainer = subscriptionsContentContainer;
    this.subscriptionsRv = subscriptionsRv;
    this.subscriptionsToolbar = subscriptionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
   * against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ProfileSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root pointing at the inflated layout.
    // With true, LayoutInflater would return the parent instead, and bind would search and cast
    // the wrong view. The parent is still passed so that the root gets layout parameters generated
    // by that parent.
    View root = inflater.inflate(R.layout.profile_subs, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.additionalNotificationSettingsLl;
      LinearLayout additionalNotificationSettingsLl = ViewBindings.findChildViewById(rootView, id);
      if (additionalNotificationSettingsLl == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.saveSubscriptionsButton;
      PrimaryButton saveSubscriptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSubscriptionsButton == null) {
        break missingId;
      }

      id = R.id.saveSubscriptionsContainer;
      FrameLayout saveSubscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveSubscriptionsContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsAppBar;
      AppBarLayout subscriptionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsAppBar == null) {
        break missingId;
      }

      id = R.id.subscriptionsContentContainer;
      CoordinatorLayout subscriptionsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContentContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsRv;
      RecyclerView subscriptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRv == null) {
        break missingId;
      }

      id = R.id.subscriptionsToolbar;
      Toolbar subscriptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when all nine children exist.
      return new ProfileSubsBinding((ConstraintLayout) rootView,
          additionalNotificationSettingsLl, errorView, loadingView, saveSubscriptionsButton,
          saveSubscriptionsContainer, subscriptionsAppBar, subscriptionsContentContainer,
          subscriptionsRv, subscriptionsToolbar);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // loadingView is absent, the message ends with the resource name for id/loadingView and the
    // later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
