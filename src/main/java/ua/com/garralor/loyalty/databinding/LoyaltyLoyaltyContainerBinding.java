/*
 * Wraps the loyalty_loyalty_container layout, whose single named view is its CoordinatorLayout
 * root, so bind needs no child lookup and cannot fail on a missing id.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.loyalty.R;

public final class LoyaltyLoyaltyContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final CoordinatorLayout loyaltyContainer;

  private LoyaltyLoyaltyContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout loyaltyContainer) {
    this.rootView = rootView;
    this.loyaltyContainer = loyaltyContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyLoyaltyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyLoyaltyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_loyalty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyLoyaltyContainerBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but this check still rejects a null view at run time,
    // with a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CoordinatorLayout loyaltyContainer = (CoordinatorLayout) rootView;

    return new LoyaltyLoyaltyContainerBinding((CoordinatorLayout) rootView, loyaltyContainer);
  }
}
