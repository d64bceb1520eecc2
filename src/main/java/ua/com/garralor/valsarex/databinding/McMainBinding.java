/*
 * Binds the mc_main layout with a CoordinatorLayout root to ten child views, mixing classic views,
 * ComposeViews and a FragmentContainerView. inflate creates the tree from the layout resource,
 * optionally adds it to a parent and passes the root to bind. bind checks the ids in a fixed order
 * and either builds the binding or throws, naming the first id that is absent. The binding holds
 * only final references, so a tree that is bound once stays bound to the same view objects.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.PrimaryButton;

/**
 * Holds the views of the mc_main layout under a CoordinatorLayout root, including two CaltaVia
 * and a FragmentContainerView for the banner.
 */
public final class McMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView appBarCv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView bannerL;

  @NonNull
  public final PrimaryButton categoriesBtn;

  /**
   * Typed as a plain View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View categoriesDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView content;

  @NonNull
  public final NestedScrollView valsarexMainWidgetNSV;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so an instance exists only after bind has verified all ten views.
   */
  private McMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView appBarCv,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView bannerL,
      @NonNull PrimaryButton categoriesBtn, @NonNull View categoriesDivider,
      @NonNull ConstraintLayout constraintLayout, @NonNull ComposeView content,
      @NonNull NestedScrollView valsarexMainWidgetNSV, @NonNull ImageView searchIv,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.appBarCv = appBarCv;
    this.appBarLayout = appBarLayout;
    this.bannerL = bannerL;
    this.categoriesBtn = categoriesBtn;
    this.categoriesDivider = categoriesDivider;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.valsarexMainWidgetNSV = valsarexMainWidgetNSV;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that attaching follows attachToParent below, while parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.mc_main, parent, false);
    // A null parent combined with attachToParent set to true fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root remains in the parent.
    return bind(root);
  }

  @NonNull
  public static McMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view; with both
    // bannerL and searchTv missing, only bannerL is reported because it is checked earlier.
    missingId: {
      id = R.id.appBarCv;
      // Searches only the root's descendants and yields null when no view has this id.
      ComposeView appBarCv = ViewBindings.findChildViewById(rootView, id);
      if (appBarCv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerL;
      FragmentContainerView bannerL = ViewBindings.findChildViewById(rootView, id);
      if (bannerL == null) {
        break missingId;
      }

      id = R.id.categoriesBtn;
      PrimaryButton categoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBtn == null) {
        break missingId;
      }

      id = R.id.categoriesDivider;
      // Any view carrying this id is accepted here, whatever its class.
      View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDivider == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.valsarexMainWidgetNSV;
      // Looked up like the others; there is no alternate path that runs when the scroll view is
      // missing.
      NestedScrollView valsarexMainWidgetNSV = ViewBindings.findChildViewById(rootView, id);
      if (valsarexMainWidgetNSV == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new McMainBinding((CoordinatorLayout) rootView, appBarCv, appBarLayout, bannerL,
          categoriesBtn, categoriesDivider, constraintLayout, content, valsarexMainWidgetNSV,
          searchIv, searchTv);
    }
    // getResourceName maps the failing id to a package:id/entry string, for example one ending in
    // id/content if the content ComposeView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
