/*
 * Gives typed access to the loyalty_extended_info_unregistered layout, whose LinearLayoutCompat
 * root holds one required text view. inflate creates the tree and passes it to bind, which checks
 * for that child and wraps both in a new instance; a missing child ends in an exception naming its
 * id.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.loyalty.R;

public final class LoyaltyExtendedInfoUnregisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView loyaltyRegisterCardTv;

  private LoyaltyExtendedInfoUnregisteredBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView loyaltyRegisterCardTv) {
    this.rootView = rootView;
    this.loyaltyRegisterCardTv = loyaltyRegisterCardTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyExtendedInfoUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; the view is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_extended_info_unregistered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyExtendedInfoUnregisteredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.loyaltyRegisterCardTv;
      AppCompatTextView loyaltyRegisterCardTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegisterCardTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class fails here with
      // ClassCastException.
      return new LoyaltyExtendedInfoUnregisteredBinding((LinearLayoutCompat) rootView,
          loyaltyRegisterCardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
