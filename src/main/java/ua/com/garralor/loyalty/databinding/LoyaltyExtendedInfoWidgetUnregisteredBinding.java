/*
 * Binds the loyalty_extended_info_widget_unregistered layout, whose root is a LinearLayoutCompat,
 * to a typed field for its one text view. Inflating passes the new tree to bind, which looks up
 * loyaltyRegisterCardTv and either returns the binding or throws a NullPointerException naming the
 * missing id.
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

public final class LoyaltyExtendedInfoWidgetUnregisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView loyaltyRegisterCardTv;

  private LoyaltyExtendedInfoWidgetUnregisteredBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LoyaltyExtendedInfoWidgetUnregisteredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyExtendedInfoWidgetUnregisteredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's own root; attaching, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_extended_info_widget_unregistered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyExtendedInfoWidgetUnregisteredBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.loyaltyRegisterCardTv;
      AppCompatTextView loyaltyRegisterCardTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegisterCardTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new LoyaltyExtendedInfoWidgetUnregisteredBinding((LinearLayoutCompat) rootView,
          loyaltyRegisterCardTv);
    }
    // Only reached after the break above, when id still holds loyaltyRegisterCardTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
