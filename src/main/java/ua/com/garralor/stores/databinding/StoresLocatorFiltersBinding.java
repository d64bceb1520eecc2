/*
 * Holds typed references to the views of the stores_locator_filters layout, so callers reach them
 * through fields instead of repeated id lookups. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each of seventeen child views by id in a fixed order and hands them,
 * with the root, to the private constructor, so every public field is set once and is non-null. If
 * any child is missing, bind stops at the first one and throws, naming that view's resource.
 */
package ua.com.garralor.stores.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.stores.R;

public final class StoresLocatorFiltersBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a CoordinatorLayout
   * rather than a plain View.
   */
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

  /**
   * This is a second AppBarLayout field besides appBar, found under its own id in bind, so the two
   * are separate views and are not interchangeable.
   */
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
  public final RecyclerView filtersRv;

  @NonNull
  public final AppCompatTextView filtersTitleTv;

  @NonNull
  public final LoadingView loadingL;

  @NonNull
  public final RecyclerView selectedFiltersRv;

  @NonNull
  public final TextView selectedFiltersTitleTv;

  /**
   * Only bind calls this constructor, and only after it has checked every argument for null, so
   * none of the fields holds null.
   */
  private StoresLocatorFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull PrimaryButton applyBtn, @NonNull FrameLayout applyL,
      @NonNull CoordinatorLayout contentL, @NonNull ConstraintLayout emptyL,
      @NonNull ErrorView errorView, @NonNull AppBarLayout filtersAppbar2,
      @NonNull ConstraintLayout filtersAppbarContent, @NonNull AppCompatImageView filtersCloseBtn,
      @NonNull ImageView filtersEmptyIv, @NonNull TextView filtersEmptyTitleTv,
      @NonNull AppCompatButton filtersResetTv, @NonNull RecyclerView filtersRv,
      @NonNull AppCompatTextView filtersTitleTv, @NonNull LoadingView loadingL,
      @NonNull RecyclerView selectedFiltersRv, @NonNull TextView selectedFiltersTitleTv) {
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
    return rootView;
  }

  @NonNull
  public static StoresLocatorFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the parent, if any, still supplies
    // layout parameters for the root, while attaching is done separately below.
    View root = inflater.inflate(R.layout.stores_locator_filters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written just before each lookup, so after a break it still holds the id that failed;
    // for example, if appBar and applyBtn are found but applyL is not, id equals R.id.applyL when
    // control reaches the message lines below the block.
    missingId: {
      id = R.id.appBar;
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
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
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
      RecyclerView selectedFiltersRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersRv == null) {
        break missingId;
      }

      id = R.id.selectedFiltersTitleTv;
      TextView selectedFiltersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersTitleTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new StoresLocatorFiltersBinding((CoordinatorLayout) rootView, appBar, applyBtn, applyL,
          contentL, emptyL, errorView, filtersAppbar2, filtersAppbarContent, filtersCloseBtn,
          filtersEmptyIv, filtersEmptyTitleTv, filtersResetTv, filtersRv, filtersTitleTv, loadingL,
          selectedFiltersRv, selectedFiltersTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name; if several views
    // are absent, only the first in lookup order is reported, because the block is left at the
    // first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
