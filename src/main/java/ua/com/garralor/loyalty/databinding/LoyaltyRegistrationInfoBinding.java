/*
 * Binds the loyalty_registration_info layout, a ScrollView with a title and a description text
 * view, to typed fields. Inflating passes the tree to bind, which looks up both views and returns
 * the binding, or throws a NullPointerException naming whichever one is absent.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyRegistrationInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView registrationInfoDescriptionTv;

  @NonNull
  public final AppCompatTextView registrationInfoTitleTv;

  /**
   * Both view parameters are AppCompatTextView, so swapping them in a call would still compile but
   * bind the wrong views; bind passes description before title, matching this order.
   */
  private LoyaltyRegistrationInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView registrationInfoDescriptionTv,
      @NonNull AppCompatTextView registrationInfoTitleTv) {
    this.rootView = rootView;
    this.registrationInfoDescriptionTv = registrationInfoDescriptionTv;
    this.registrationInfoTitleTv = registrationInfoTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the ScrollView root rather than the parent; attaching,
    // if asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_registration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyRegistrationInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The description is checked first, so with both views missing the message names
      // registrationInfoDescriptionTv.
      id = R.id.registrationInfoDescriptionTv;
      AppCompatTextView registrationInfoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.registrationInfoTitleTv;
      AppCompatTextView registrationInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoTitleTv == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new LoyaltyRegistrationInfoBinding((ScrollView) rootView, registrationInfoDescriptionTv,
          registrationInfoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
