/*
 * Binds the ds_discounts layout to eleven typed child views, among them an AppBarLayout with its
 * Toolbar, filter and sort text buttons, a collapse-all card and a ComposeView. Only the
 * three-argument inflate exists here, so callers pass a parent, or null with attachToParent false,
 * themselves. inflate builds the layout and passes the root to bind. bind resolves every child by
 * id in field order and either returns the binding or throws for the first one missing.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;



public final class DsDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A layout guide rather than visible content, yet bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerGl;

  @NonNull
  public final CardView collapseAllBtn;

  @NonNull
  public final TextView collapseAllTv;

  @NonNull
  public final ConstraintLayout filterAndSortL;

  @NonNull
  public final TextView filtersBtn;

  @NonNull
  public final TextView infoTv;

  /**
   * The host for Compose content inside this view-based screen. bind only finds it and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView main;

  @NonNull
  public final TextView sortsBtn;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final Toolbar toolbar;

  private DsDiscountsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Guideline centerGl, @NonNull CardView collapseAllBtn,
      @NonNull TextView collapseAllTv, @NonNull ConstraintLayout filterAndSortL,
      @NonNull TextView filtersBtn, @NonNull TextView infoTv, @NonNull ComposeView main,
      @NonNull TextView sortsBtn, @NonNull TextView storeTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.centerGl = centerGl;
    this.collapseAllBtn = collapseAllBtn;
    this.collapseAllTv = collapseAllTv;
    this.filterAndSortL = filterAndSortL;
    this.filtersBtn = filtersBtn;
    this.infoTv = infoTv;
    this.main = main;
    this.sortsBtn = sortsBtn;
    this.storeTv = storeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is never told to attach, so a given parent only supplies layout params and the
   * add stays explicit. attachToParent true needs a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static DsDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDiscountsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id pointing at that view. For example, with infoTv and toolbar
    // both missing, the block exits at infoTv and the message names infoTv, because infoTv is
    // checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.centerGl;
      Guideline centerGl = ViewBindings.findChildViewById(rootView, id);
      if (centerGl == null) {
        break missingId;
      }

      id = R.id.collapseAllBtn;
      CardView collapseAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseAllBtn == null) {
        break missingId;
      }

      id = R.id.collapseAllTv;
      TextView collapseAllTv = ViewBindings.findChildViewById(rootView, id);
      if (collapseAllTv == null) {
        break missingId;
      }

      id = R.id.filterAndSortL;
      ConstraintLayout filterAndSortL = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortL == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      TextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.main;
      ComposeView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.sortsBtn;
      TextView sortsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortsBtn == null) {
        break missingId;
      }

      id = R.id.storeTv;
      TextView storeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is unchecked: a root other than ConstraintLayout throws ClassCastException, and
      // only after every child lookup has succeeded.
      return new DsDiscountsBinding((ConstraintLayout) rootView, appbar, centerGl, collapseAllBtn,
          collapseAllTv, filterAndSortL, filtersBtn, infoTv, main, sortsBtn, storeTv, toolbar);
    }
    // Converts the id of the first missing view into its resource name, so the exception names it
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
