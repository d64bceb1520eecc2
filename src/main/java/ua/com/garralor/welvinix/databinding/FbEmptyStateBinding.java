/*
 * Binds the eight views of an empty-state layout: an app bar, a toolbar, a toolbar container with
 * title and subtitle text views, and an image with title and description text views. inflate
 * creates R.layout.fb_empty_state without attaching it and passes the root to bind. bind resolves
 * every child id in a fixed order and either builds the binding or throws naming the first id it
 * could not find. Callers then reach the views through public final fields that cannot be
 * reassigned after construction.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;



public final class FbEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout emptyStateAppBar;

  @NonNull
  public final AppCompatTextView emptyStateDescriptionTv;

  @NonNull
  public final AppCompatImageView emptyStateIv;

  @NonNull
  public final AppCompatTextView emptyStateTitleTv;

  @NonNull
  public final Toolbar emptyStateToolBar;

  /**
   * toolbarContainer, toolbarSubTitleTv and toolbarTitleTv carry the same ids as fields of the
   * loading and failed-loading bindings; each binding searches only under its own root, so it gets
   * the copies inside its own layout.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubTitleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  private FbEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout emptyStateAppBar, @NonNull AppCompatTextView emptyStateDescriptionTv,
      @NonNull AppCompatImageView emptyStateIv, @NonNull AppCompatTextView emptyStateTitleTv,
      @NonNull Toolbar emptyStateToolBar, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarSubTitleTv, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.emptyStateAppBar = emptyStateAppBar;
    this.emptyStateDescriptionTv = emptyStateDescriptionTv;
    this.emptyStateIv = emptyStateIv;
    this.emptyStateTitleTv = emptyStateTitleTv;
    this.emptyStateToolBar = emptyStateToolBar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubTitleTv = toolbarSubTitleTv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; with attachToParent true the parent must be
   * non-null, because the view is inflated unattached and then added with parent.addView.
   */
  @NonNull
  public static FbEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from emptyStateAppBar to toolbarTitleTv; if, say, emptyStateIv
    // and toolbarTitleTv are both missing, the block stops at emptyStateIv and the message names
    // only that id, so the second gap shows up only after the first is restored.
    missingId: {
      id = R.id.emptyStateAppBar;
      AppBarLayout emptyStateAppBar = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAppBar == null) {
        break missingId;
      }

      id = R.id.emptyStateDescriptionTv;
      AppCompatTextView emptyStateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.emptyStateIv;
      AppCompatImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTv;
      AppCompatTextView emptyStateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTv == null) {
        break missingId;
      }

      id = R.id.emptyStateToolBar;
      Toolbar emptyStateToolBar = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateToolBar == null) {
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

      // All eight lookups succeeded at this point; the cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FbEmptyStateBinding((ConstraintLayout) rootView, emptyStateAppBar,
          emptyStateDescriptionTv, emptyStateIv, emptyStateTitleTv, emptyStateToolBar,
          toolbarContainer, toolbarSubTitleTv, toolbarTitleTv);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
