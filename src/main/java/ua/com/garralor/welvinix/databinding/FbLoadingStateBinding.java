/*
 * Binds the six views of a loading layout: a progress bar, an app bar, a toolbar, and a toolbar
 * container with title and subtitle text views. inflate creates R.layout.fb_loading_state
 * unattached, adds it to the parent only when asked, and hands the root to bind. bind checks each
 * id in a fixed order and returns the binding or throws naming the first absent id. The toolbar
 * ids match those of the other state bindings, but each is resolved only under this root.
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



public final class FbLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id with the progress bar of the failed-loading binding; only the one inside this
   * layout's root is bound.
   */
  @NonNull
  public final ProgressBar baseProgress;

  @NonNull
  public final AppBarLayout loadingStateAppBar;

  @NonNull
  public final Toolbar loadingStateToolBar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubTitleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  private FbLoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar baseProgress, @NonNull AppBarLayout loadingStateAppBar,
      @NonNull Toolbar loadingStateToolBar, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarSubTitleTv, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.baseProgress = baseProgress;
    this.loadingStateAppBar = loadingStateAppBar;
    this.loadingStateToolBar = loadingStateToolBar;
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
  public static FbLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; with attachToParent true a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fb_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbLoadingStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from baseProgress to toolbarTitleTv; with loadingStateToolBar and
    // toolbarSubTitleTv both missing, the exception names loadingStateToolBar only.
    missingId: {
      id = R.id.baseProgress;
      ProgressBar baseProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseProgress == null) {
        break missingId;
      }

      id = R.id.loadingStateAppBar;
      AppBarLayout loadingStateAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateAppBar == null) {
        break missingId;
      }

      id = R.id.loadingStateToolBar;
      Toolbar loadingStateToolBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateToolBar == null) {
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

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FbLoadingStateBinding((ConstraintLayout) rootView, baseProgress,
          loadingStateAppBar, loadingStateToolBar, toolbarContainer, toolbarSubTitleTv,
          toolbarTitleTv);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
