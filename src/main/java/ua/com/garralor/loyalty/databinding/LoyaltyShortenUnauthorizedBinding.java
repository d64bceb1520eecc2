/*
 * Gives typed access to an inflated layout whose root is a single TextView, exposed both as the
 * root and as the named field. Both inflate methods end in bind, which can also be called on a
 * view the caller already holds.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ua.com.garralor.loyalty.R;

public final class LoyaltyShortenUnauthorizedBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView showLoyaltyInfoTv;

  private LoyaltyShortenUnauthorizedBinding(TextView rootView, TextView showLoyaltyInfoTv) {
    this.rootView = rootView;
    this.showLoyaltyInfoTv = showLoyaltyInfoTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LoyaltyShortenUnauthorizedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoyaltyShortenUnauthorizedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.loyalty_shorten_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoyaltyShortenUnauthorizedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root itself is the field, so a root that is not a
    // TextView fails this cast.
    TextView showLoyaltyInfoTv = (TextView) rootView;

    return new LoyaltyShortenUnauthorizedBinding((TextView) rootView, showLoyaltyInfoTv);
  }
}
