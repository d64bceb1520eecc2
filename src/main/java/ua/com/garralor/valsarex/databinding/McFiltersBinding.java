/*
 * Binds the views of the R.layout.mc_filters layout to typed, final public fields, so callers
 * reach them without their own id lookups. inflate builds the tree from that layout, optionally
 * adds it to a parent and passes the root to bind. bind looks up seventeen required children by id
 * in a fixed order and, once all are found, hands them to the private constructor. The first
 * missing id ends the search with an exception. Every field is final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.common.view.PrimaryButton;

/**
 * The constructor is private, so instances come only from inflate or bind, and no binding exists
 * with a field left unset.
 */
public final class McFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PrimaryButton applyBtn;

  @NonNull
  public final FrameLayout applyL;

  @NonNull
  public final CoordinatorLayout contentL;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppBarLayout filtersAppbar2;

  @NonNull
  public final ConstraintLayout filtersAppbarContent;

  @NonNull
  public final AppCompatImageView filtersCloseBtn;

  @NonNull
  public final ImageView filtersEmptyIv;

  @NonNull
  public final TextView filtersEmptyTitleTv;

  @NonNull
  public final AppCompatButton filtersResetTv;

  @NonNull
  public final EpoxyRecyclerView filtersRv;

  @NonNull
  public final AppCompatTextView filtersTitleTv;

  @NonNull
  public final LoadingView loadingL;

  @NonNull
  public final EpoxyRecyclerView selectedFiltersRv;

  @NonNull
  public final TextView selectedFiltersTitleTv;

  /**
   * Stores each view as given without checking it; bind calls it only after every lookup has
   * returned non-null.
   */
  private McFiltersBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull PrimaryButton applyBtn, @NonNull FrameLayout applyL,
      @NonNull CoordinatorLayout contentL, @NonNull ConstraintLayout emptyL,
      @NonNull ErrorView errorView, @NonNull AppBarLayout filtersAppbar2,
      @NonNull ConstraintLayout filtersAppbarContent, @NonNull AppCompatImageView filtersCloseBtn,
      @NonNull ImageView filtersEmptyIv, @NonNull TextView filtersEmptyTitleTv,
      @NonNull AppCompatButton filtersResetTv, @NonNull EpoxyRecyclerView filtersRv,
      @NonNull AppCompatTextView filtersTitleTv, @NonNull LoadingView loadingL,
      @NonNull EpoxyRecyclerView selectedFiltersRv, @NonNull TextView selectedFiltersTitleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyBtn = applyBtn;
    this.applyL = applyL;
    this.contentL = contentL;
    this.emptyL = emptyL;
    this.errorView = errorView;
    this.filtersAppbar2 = filtersAppbar2;
    this.filtersAppbarContent = filtersAppbarContent;
    this.filtersCloseBtn = filtersCloseBtn;
    this.filtersEmptyIv = filtersEmptyIv;
    this.filtersEmptyTitleTv = filtersEmptyTitleTv;
    this.filtersResetTv = filtersResetTv;
    this.filtersRv = filtersRv;
    this.filtersTitleTv = filtersTitleTv;
    this.loadingL = loadingL;
    this.selectedFiltersRv = selectedFiltersRv;
    this.selectedFiltersTitleTv = selectedFiltersTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, narrower than ViewBinding's View, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static McFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from attaching, so the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.mc_filters, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees and trees supplied from outside both end in bind and get the same checks.
    return bind(root);
  }

  @NonNull
  public static McFiltersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor,
    // so reaching the return means all seventeen views were found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported: if
      // appBar is found but applyBtn is not, id still holds R.id.applyBtn when the block is left,
      // and the message names applyBtn even when later views are missing too.
      id = R.id.appBar;
      // findChildViewById searches below rootView for this id and returns null when none matches,
      // which the check turns into the failure path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      PrimaryButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.applyL;
      FrameLayout applyL = ViewBindings.findChildViewById(rootView, id);
      if (applyL == null) {
        break missingId;
      }

      id = R.id.contentL;
      CoordinatorLayout contentL = ViewBindings.findChildViewById(rootView, id);
      if (contentL == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filtersAppbar2;
      AppBarLayout filtersAppbar2 = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppbar2 == null) {
        break missingId;
      }

      id = R.id.filtersAppbarContent;
      ConstraintLayout filtersAppbarContent = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppbarContent == null) {
        break missingId;
      }

      id = R.id.filtersCloseBtn;
      AppCompatImageView filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersCloseBtn == null) {
        break missingId;
      }

      id = R.id.filtersEmptyIv;
      ImageView filtersEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (filtersEmptyIv == null) {
        break missingId;
      }

      id = R.id.filtersEmptyTitleTv;
      TextView filtersEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersEmptyTitleTv == null) {
        break missingId;
      }

      id = R.id.filtersResetTv;
      AppCompatButton filtersResetTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersResetTv == null) {
        break missingId;
      }

      id = R.id.filtersRv;
      EpoxyRecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.filtersTitleTv;
      AppCompatTextView filtersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitleTv == null) {
        break missingId;
      }

      id = R.id.loadingL;
      LoadingView loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }

      id = R.id.selectedFiltersRv;
      EpoxyRecyclerView selectedFiltersRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersRv == null) {
        break missingId;
      }

      id = R.id.selectedFiltersTitleTv;
      TextView selectedFiltersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersTitleTv == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups pass; a root that is not a
      // CoordinatorLayout then fails with ClassCastException instead of the missing-view message.
      return new McFiltersBinding((CoordinatorLayout) rootView, appBar, applyBtn, applyL, contentL,
          emptyL, errorView, filtersAppbar2, filtersAppbarContent, filtersCloseBtn, filtersEmptyIv,
          filtersEmptyTitleTv, filtersResetTv, filtersRv, filtersTitleTv, loadingL,
          selectedFiltersRv, selectedFiltersTitleTv);
    }
    // Only reached through a break, so id holds the id that was missing; getResourceName turns
    // that number back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name rather than as a null
    // return, so @NonNull on bind holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
