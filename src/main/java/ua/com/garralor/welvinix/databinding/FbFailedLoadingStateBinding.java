/*
 * Binds the seven views of a failed-loading layout: a progress bar, an ErrorView, an app bar, a
 * toolbar, and a toolbar container with title and subtitle text views. inflate creates
 * R.layout.fb_failed_loading_state unattached, adds it to the parent by hand when asked, and
 * passes the root to bind. bind resolves each id in turn and either returns the binding or throws
 * for the first missing one.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.ErrorView;

public final class FbFailedLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar baseProgress;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppBarLayout failedLoadingStateAppBar;

  @NonNull
  public final Toolbar failedLoadingStateToolBar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubTitleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  private FbFailedLoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar baseProgress, @NonNull ErrorView errorView,
      @NonNull AppBarLayout failedLoadingStateAppBar, @NonNull Toolbar failedLoadingStateToolBar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarSubTitleTv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.baseProgress = baseProgress;
    this.errorView = errorView;
    this.failedLoadingStateAppBar = failedLoadingStateAppBar;
    this.failedLoadingStateToolBar = failedLoadingStateToolBar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubTitleTv = toolbarSubTitleTv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbFailedLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_failed_loading_state, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbFailedLoadingStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // baseProgress is checked first; if errorView and toolbarTitleTv were both absent, the message
    // would name errorView because the block leaves at the first failure.
    missingId: {
      id = R.id.baseProgress;
      ProgressBar baseProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseProgress == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The lookup returns whatever view holds this id; if it is not an ErrorView, the assignment
      // fails with ClassCastException instead of the missing-view exception.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.failedLoadingStateAppBar;
      AppBarLayout failedLoadingStateAppBar = ViewBindings.findChildViewById(rootView, id);
      if (failedLoadingStateAppBar == null) {
        break missingId;
      }

      id = R.id.failedLoadingStateToolBar;
      Toolbar failedLoadingStateToolBar = ViewBindings.findChildViewById(rootView, id);
      if (failedLoadingStateToolBar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitleTv;
      TextView toolbarSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only once every child id
      // resolves.
      return new FbFailedLoadingStateBinding((ConstraintLayout) rootView, baseProgress, errorView,
          failedLoadingStateAppBar, failedLoadingStateToolBar, toolbarContainer, toolbarSubTitleTv,
          toolbarTitleTv);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
