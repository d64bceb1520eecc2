/*
 * Binds the mc_product_details layout, whose root must be a LinearLayout holding nine required
 * views. These are two FragmentContainerView hosts, four ComposeView areas, a
 * NestedCoordinatorLayout, a ConstraintLayout and a DisableableScrollView. inflate builds the tree
 * and passes it to bind. bind resolves each id under the root in alphabetical order and calls the
 * private constructor only when none is missing. Callers then reach the views through final public
 * fields and the root through getRoot.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.DisableableScrollView;
import ua.com.garralor.valsarex.R;
import ua.com.garralor.valsarex.ui.custom.NestedCoordinatorLayout;

public final class McProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * attributesL and methodsL are FragmentContainerView fields; this class only holds them and adds
   * no fragments to them.
   */
  @NonNull
  public final FragmentContainerView attributesL;

  /**
   * buyPrices, carousels, details and reviews are ComposeView fields; this class sets no content
   * on them.
   */
  @NonNull
  public final ComposeView buyPrices;

  @NonNull
  public final ComposeView carousels;

  @NonNull
  public final NestedCoordinatorLayout containerL;

  @NonNull
  public final ComposeView details;

  @NonNull
  public final FragmentContainerView methodsL;

  @NonNull
  public final ConstraintLayout productDetailsNSVContent;

  @NonNull
  public final ComposeView reviews;

  @NonNull
  public final DisableableScrollView scrollView;

  /**
   * Ten parameters, the root and nine views, in the order bind finds them.
   */
  private McProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView attributesL, @NonNull ComposeView buyPrices,
      @NonNull ComposeView carousels, @NonNull NestedCoordinatorLayout containerL,
      @NonNull ComposeView details, @NonNull FragmentContainerView methodsL,
      @NonNull ConstraintLayout productDetailsNSVContent, @NonNull ComposeView reviews,
      @NonNull DisableableScrollView scrollView) {
    this.rootView = rootView;
    this.attributesL = attributesL;
    this.buyPrices = buyPrices;
    this.carousels = carousels;
    this.containerL = containerL;
    this.details = details;
    this.methodsL = methodsL;
    this.productDetailsNSVContent = productDetailsNSVContent;
    this.reviews = reviews;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here since attachToRoot is false. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mc_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each miss breaks with id already set to that view's id. For example, a missing reviews, the
    // eighth check, stops before scrollView and reports reviews.
    missingId: {
      id = R.id.attributesL;
      FragmentContainerView attributesL = ViewBindings.findChildViewById(rootView, id);
      if (attributesL == null) {
        break missingId;
      }

      id = R.id.buyPrices;
      ComposeView buyPrices = ViewBindings.findChildViewById(rootView, id);
      if (buyPrices == null) {
        break missingId;
      }

      id = R.id.carousels;
      ComposeView carousels = ViewBindings.findChildViewById(rootView, id);
      if (carousels == null) {
        break missingId;
      }

      id = R.id.containerL;
      // The assignment throws ClassCastException if a view of another class holds this id, instead
      // of taking the missing-view path.
      NestedCoordinatorLayout containerL = ViewBindings.findChildViewById(rootView, id);
      if (containerL == null) {
        break missingId;
      }

      id = R.id.details;
      ComposeView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.methodsL;
      FragmentContainerView methodsL = ViewBindings.findChildViewById(rootView, id);
      if (methodsL == null) {
        break missingId;
      }

      id = R.id.productDetailsNSVContent;
      ConstraintLayout productDetailsNSVContent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsNSVContent == null) {
        break missingId;
      }

      id = R.id.reviews;
      ComposeView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is the last check, so passing it means all nine lookups succeeded.
      DisableableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a missing view is reported before any
      // problem with the root's class.
      return new McProductDetailsBinding((LinearLayout) rootView, attributesL, buyPrices, carousels,
          containerL, details, methodsL, productDetailsNSVContent, reviews, scrollView);
    }
    // The message carries the resource name rather than the number, so the failing id can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
