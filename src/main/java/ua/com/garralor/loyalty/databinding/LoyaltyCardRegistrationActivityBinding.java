/*
 * Holds typed references for the loyalty_card_registration_activity layout: an app bar included as
 * a nested CommonActionbarBinding, a FrameLayout container and a GarralorProgressbar. inflate
 * creates the layout unattached and passes it to bind. bind looks up the three children in order
 * and throws, naming the first id that is not found.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.GarralorProgressbar;
import ua.com.garralor.common.databinding.CommonActionbarBinding;
import ua.com.garralor.loyalty.R;

public final class LoyaltyCardRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included app bar layout rather than a view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final CommonActionbarBinding appbar;

  @NonNull
  public final FrameLayout cardRegistrationContainer;

  @NonNull
  public final GarralorProgressbar registrationPb;

  private LoyaltyCardRegistrationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionbarBinding appbar,
      @NonNull FrameLayout cardRegistrationContainer,
      @NonNull GarralorProgressbar registrationPb) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardRegistrationContainer = cardRegistrationContainer;
    this.registrationPb = registrationPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardRegistrationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the layout is inflated without parent layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardRegistrationActivityBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the return value the inflated view; attaching is done separately, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_card_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardRegistrationActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // The include is found as a plain View and wrapped afterwards. The null check runs first, so
      // the nested bind never receives null.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the container and
      // progress bar lookups run.
      CommonActionbarBinding binding_appbar = CommonActionbarBinding.bind(appbar);

      id = R.id.cardRegistrationContainer;
      FrameLayout cardRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.registrationPb;
      GarralorProgressbar registrationPb = ViewBindings.findChildViewById(rootView, id);
      if (registrationPb == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new LoyaltyCardRegistrationActivityBinding((ConstraintLayout) rootView,
          binding_appbar, cardRegistrationContainer, registrationPb);
    }
    // Reached only through a break. The message names the resource of the first failed lookup, for
    // example cardRegistrationContainer if the app bar was found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
