/*
 * Binds a layout whose binding holds only its LinearLayoutCompat root and no child fields, so bind
 * makes no lookups. Its only checks are the null test and the cast.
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

public final class LoyaltyCashBackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LoyaltyCashBackDetailsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCashBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCashBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_cash_back_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCashBackDetailsBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but the check still runs, so a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException.
    return new LoyaltyCashBackDetailsBinding((LinearLayoutCompat) rootView);
  }
}
