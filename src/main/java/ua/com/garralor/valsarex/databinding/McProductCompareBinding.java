/*
 * Holds typed references to the 25 required views of the mc_product_compare layout. These are an
 * app bar area, an attributes list with its tabs, a First and a Second group each made of a cart
 * button, tab layout, pager and menu image, an empty-state block, loading views, two guidelines
 * and several containers. inflate builds the tree and passes it to bind. bind looks each view up
 * under the root and only then calls the private constructor, so a returned binding has every
 * field set. No static state is kept, so each inflate or bind call yields a new object.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

/**
 * Every public field is final and assigned once in the constructor, so a binding's view references
 * never change after it is built.
 */
public final class McProductCompareBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView compareProductsAttributesRv;

  @NonNull
  public final TabLayout compareProductsAttributesTL;

  /**
   * The First and Second groups mirror each other: each has a cart button, a tab layout, a pager
   * and a menu image, and bind looks up each group's four views one after another.
   */
  @NonNull
  public final PrimaryButton compareProductsFirstInCartActionBtn;

  @NonNull
  public final TabLayout compareProductsFirstListTl;

  @NonNull
  public final ViewPager2 compareProductsFirstListVp;

  @NonNull
  public final AppCompatImageView compareProductsFirstMenuIv;

  @NonNull
  public final ConstraintLayout compareProductsPager;

  @NonNull
  public final PrimaryButton compareProductsSecondInCartActionBtn;

  @NonNull
  public final TabLayout compareProductsSecondListTl;

  @NonNull
  public final ViewPager2 compareProductsSecondListVp;

  @NonNull
  public final AppCompatImageView compareProductsSecondMenuIv;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final TextView emptyDescriptionTv;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * Guideline views only position other views inside a ConstraintLayout and draw nothing, but they
   * are still required ids here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final Guideline horizontalCenterGuidelineBs;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final PrimaryButton navigateToCatalogBtn;

  @NonNull
  public final FrameLayout scrollContainer;

  /**
   * Takes the root plus one argument per view, 26 in all, in the same order bind finds them; only
   * bind calls it.
   */
  private McProductCompareBinding(@NonNull LinearLayout rootView, @NonNull ComposeView appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView compareProductsAttributesRv,
      @NonNull TabLayout compareProductsAttributesTL,
      @NonNull PrimaryButton compareProductsFirstInCartActionBtn,
      @NonNull TabLayout compareProductsFirstListTl,
      @NonNull ViewPager2 compareProductsFirstListVp,
      @NonNull AppCompatImageView compareProductsFirstMenuIv,
      @NonNull ConstraintLayout compareProductsPager,
      @NonNull PrimaryButton compareProductsSecondInCartActionBtn,
      @NonNull TabLayout compareProductsSecondListTl,
      @NonNull ViewPager2 compareProductsSecondListVp,
      @NonNull AppCompatImageView compareProductsSecondMenuIv,
      @NonNull CoordinatorLayout contentContainer, @NonNull TextView emptyDescriptionTv,
      @NonNull AppCompatImageView emptyIv, @NonNull ConstraintLayout emptyL,
      @NonNull TextView emptyTitleTv, @NonNull Guideline horizontalCenterGuideline,
      @NonNull Guideline horizontalCenterGuidelineBs, @NonNull FrameLayout loading,
      @NonNull ProgressBar loadingPb, @NonNull PrimaryButton navigateToCatalogBtn,
      @NonNull FrameLayout scrollContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.compareProductsAttributesRv = compareProductsAttributesRv;
    this.compareProductsAttributesTL = compareProductsAttributesTL;
    this.compareProductsFirstInCartActionBtn = compareProductsFirstInCartActionBtn;
    this.compareProductsFirstListTl = compareProductsFirstListTl;
    this.compareProductsFirstListVp = compareProductsFirstListVp;
    this.compareProductsFirstMenuIv = compareProductsFirstMenuIv;
    this.compareProductsPager = compareProductsPager;
    this.compareProductsSecondInCartActionBtn = compareProductsSecondInCartActionBtn;
    this.compareProductsSecondListTl = compareProductsSecondListTl;
    this.compareProductsSecondListVp = compareProductsSecondListVp;
    this.compareProductsSecondMenuIv = compareProductsSecondMenuIv;
    this.contentContainer = contentContainer;
    this.emptyDescriptionTv = emptyDescriptionTv;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptyTitleTv = emptyTitleTv;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.horizontalCenterGuidelineBs = horizontalCenterGuidelineBs;
    this.loading = loading;
    this.loadingPb = loadingPb;
    this.navigateToCatalogBtn = navigateToCatalogBtn;
    this.scrollContainer = scrollContainer;
  }

  /**
   * Returns the exact view bind received, so a caller that inflated without attaching can add this
   * view to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params and the inflater adds
    // nothing. The add below runs only when attachToParent is true, and then a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.mc_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, bind checks all 25 ids, so a layout lacking one fails
    // here instead of at first use of the field.
    return bind(root);
  }

  @NonNull
  public static McProductCompareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup is what lets the lines after the block report the right view.
    // A break skips the constructor call and every remaining lookup.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing the
      // error names whichever comes first alphabetically.
      id = R.id.appBar;
      // findChildViewById searches below rootView and returns null when nothing has this id. The
      // assignment throws ClassCastException if a view of another class holds the id, instead of
      // taking the missing-view path.
      ComposeView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.compareProductsAttributesRv;
      RecyclerView compareProductsAttributesRv = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsAttributesRv == null) {
        break missingId;
      }

      id = R.id.compareProductsAttributesTL;
      TabLayout compareProductsAttributesTL = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsAttributesTL == null) {
        break missingId;
      }

      id = R.id.compareProductsFirstInCartActionBtn;
      PrimaryButton compareProductsFirstInCartActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsFirstInCartActionBtn == null) {
        break missingId;
      }

      id = R.id.compareProductsFirstListTl;
      TabLayout compareProductsFirstListTl = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsFirstListTl == null) {
        break missingId;
      }

      id = R.id.compareProductsFirstListVp;
      ViewPager2 compareProductsFirstListVp = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsFirstListVp == null) {
        break missingId;
      }

      id = R.id.compareProductsFirstMenuIv;
      AppCompatImageView compareProductsFirstMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsFirstMenuIv == null) {
        break missingId;
      }

      // compareProductsPager falls between the First and Second groups only because P sorts
      // between F and S.
      id = R.id.compareProductsPager;
      ConstraintLayout compareProductsPager = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsPager == null) {
        break missingId;
      }

      id = R.id.compareProductsSecondInCartActionBtn;
      PrimaryButton compareProductsSecondInCartActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsSecondInCartActionBtn == null) {
        break missingId;
      }

      id = R.id.compareProductsSecondListTl;
      TabLayout compareProductsSecondListTl = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsSecondListTl == null) {
        break missingId;
      }

      id = R.id.compareProductsSecondListVp;
      ViewPager2 compareProductsSecondListVp = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsSecondListVp == null) {
        break missingId;
      }

      id = R.id.compareProductsSecondMenuIv;
      AppCompatImageView compareProductsSecondMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (compareProductsSecondMenuIv == null) {
        break missingId;
      }

      // From here on the ids leave the compareProducts prefix; contentContainer is the 15th of 25
      // lookups.
      id = R.id.contentContainer;
      CoordinatorLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTv;
      TextView emptyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      // Example: if emptyL is the only missing view, 17 lookups succeed and the 18th returns null.
      // The block then breaks and the message names emptyL, and the seven views after it are never
      // looked up.
      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalCenterGuidelineBs;
      Guideline horizontalCenterGuidelineBs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuidelineBs == null) {
        break missingId;
      }

      // loading and loadingPb are separate required ids; the FrameLayout is checked first because
      // loading sorts before loadingPb.
      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.navigateToCatalogBtn;
      PrimaryButton navigateToCatalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateToCatalogBtn == null) {
        break missingId;
      }

      // scrollContainer is the last check, so reaching the return below means all 25 views were
      // found.
      id = R.id.scrollContainer;
      FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup succeeds, so a root of the wrong
      // class that also lacks a child reports the missing view, not a ClassCastException.
      return new McProductCompareBinding((LinearLayout) rootView, appBar, appBarLayout,
          collapsingToolbar, compareProductsAttributesRv, compareProductsAttributesTL,
          compareProductsFirstInCartActionBtn, compareProductsFirstListTl,
          compareProductsFirstListVp, compareProductsFirstMenuIv, compareProductsPager,
          compareProductsSecondInCartActionBtn, compareProductsSecondListTl,
          compareProductsSecondListVp, compareProductsSecondMenuIv, contentContainer,
          emptyDescriptionTv, emptyIv, emptyL, emptyTitleTv, horizontalCenterGuideline,
          horizontalCenterGuidelineBs, loading, loadingPb, navigateToCatalogBtn, scrollContainer);
    }
    // getResourceName gives the full package:type/entry form of the id, which points the message
    // at the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
