/*
 * Binds a layout whose only view is a TextView root, returned by getRoot and also stored in the
 * named field. The one-argument inflate delegates with no parent, and both inflate paths end in
 * bind.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ua.com.garralor.loyalty.R;

public final class LoyaltyShortenUnregisteredBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView loyaltyRegisterCardTv;

  private LoyaltyShortenUnregisteredBinding(TextView rootView, TextView loyaltyRegisterCardTv) {
    this.rootView = rootView;
    this.loyaltyRegisterCardTv = loyaltyRegisterCardTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LoyaltyShortenUnregisteredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoyaltyShortenUnregisteredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. addView below does that instead,
    // and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.loyalty_shorten_unregistered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoyaltyShortenUnregisteredBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, so a root of any other view type throws
    // ClassCastException.
    TextView loyaltyRegisterCardTv = (TextView) rootView;

    return new LoyaltyShortenUnregisteredBinding((TextView) rootView, loyaltyRegisterCardTv);
  }
}
