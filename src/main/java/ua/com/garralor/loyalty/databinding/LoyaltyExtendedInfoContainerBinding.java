/*
 * Binds the loyalty_extended_info_container layout, whose root CoordinatorLayout is also the view
 * named extendedInfoContainer. bind needs no lookups: it rejects null, then casts the root once
 * for each of the two fields, so both fields always refer to the same object.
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

public final class LoyaltyExtendedInfoContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, exposed under the root's own name.
   */
  @NonNull
  public final CoordinatorLayout extendedInfoContainer;

  private LoyaltyExtendedInfoContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout extendedInfoContainer) {
    this.rootView = rootView;
    this.extendedInfoContainer = extendedInfoContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyExtendedInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyExtendedInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params; attachToParent true adds it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_extended_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyExtendedInfoContainerBinding bind(@NonNull View rootView) {
    // Needed because the casts below would let a null view through without an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by cast because the root is this view itself, not a child that a lookup could find.
    CoordinatorLayout extendedInfoContainer = (CoordinatorLayout) rootView;

    return new LoyaltyExtendedInfoContainerBinding((CoordinatorLayout) rootView,
        extendedInfoContainer);
  }
}
