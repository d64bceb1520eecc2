/*
 * Binds the views of the loyalty_registration_success layout: a ConstraintLayout root with a
 * button, an image and two text views, all required. inflate turns the layout into a view tree and
 * passes it to bind. bind looks up the four children and builds the object only when every one is
 * present, so its public final fields then point straight at those views.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltyRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton discoverLoyaltyBtn;

  @NonNull
  public final AppCompatTextView loyaltyRegistrationSuccessDescriptionTv;

  @NonNull
  public final AppCompatImageView loyaltyRegistrationSuccessIv;

  @NonNull
  public final AppCompatTextView loyaltyRegistrationSuccessTitleTv;

  /**
   * Private, so bind is the only way an instance is made, and every field is therefore non-null.
   */
  private LoyaltyRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton discoverLoyaltyBtn,
      @NonNull AppCompatTextView loyaltyRegistrationSuccessDescriptionTv,
      @NonNull AppCompatImageView loyaltyRegistrationSuccessIv,
      @NonNull AppCompatTextView loyaltyRegistrationSuccessTitleTv) {
    this.rootView = rootView;
    this.discoverLoyaltyBtn = discoverLoyaltyBtn;
    this.loyaltyRegistrationSuccessDescriptionTv = loyaltyRegistrationSuccessDescriptionTv;
    this.loyaltyRegistrationSuccessIv = loyaltyRegistrationSuccessIv;
    this.loyaltyRegistrationSuccessTitleTv = loyaltyRegistrationSuccessTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attachToParent is applied separately by addView.
    // With attachToRoot true, inflate would return the parent, so doing it this way ensures bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.loyalty_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.discoverLoyaltyBtn;
      // The declared variable type drives the unchecked cast inside findChildViewById, so a view
      // with this id but another class throws ClassCastException here.
      PrimaryButton discoverLoyaltyBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverLoyaltyBtn == null) {
        break missingId;
      }

      id = R.id.loyaltyRegistrationSuccessDescriptionTv;
      AppCompatTextView loyaltyRegistrationSuccessDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegistrationSuccessDescriptionTv == null) {
        break missingId;
      }

      id = R.id.loyaltyRegistrationSuccessIv;
      AppCompatImageView loyaltyRegistrationSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegistrationSuccessIv == null) {
        break missingId;
      }

      id = R.id.loyaltyRegistrationSuccessTitleTv;
      AppCompatTextView loyaltyRegistrationSuccessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegistrationSuccessTitleTv == null) {
        break missingId;
      }

      return new LoyaltyRegistrationSuccessBinding((ConstraintLayout) rootView, discoverLoyaltyBtn,
          loyaltyRegistrationSuccessDescriptionTv, loyaltyRegistrationSuccessIv,
          loyaltyRegistrationSuccessTitleTv);
    }
    // Reached only through a break, with id holding the first absent view. For example, if only
    // the title view is missing, the three earlier lookups succeed and the message ends with
    // loyaltyRegistrationSuccessTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
