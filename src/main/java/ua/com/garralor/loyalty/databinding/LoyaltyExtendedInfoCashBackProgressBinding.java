/*
 * Binds the loyalty_extended_info_cash_back_progress layout, which exposes only its
 * LinearLayoutCompat root. bind has no children to look up, so it only rejects a null view and
 * casts the root.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.loyalty.R;

public final class LoyaltyExtendedInfoCashBackProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LoyaltyExtendedInfoCashBackProgressBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyExtendedInfoCashBackProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyExtendedInfoCashBackProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loyalty_extended_info_cash_back_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyExtendedInfoCashBackProgressBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null would succeed and the holder would wrap a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new LoyaltyExtendedInfoCashBackProgressBinding((LinearLayoutCompat) rootView);
  }
}
