/*
 * Binds the mc_address_footer layout, whose root is itself the single TextView, so the root and
 * titleTv are the same object. Inflation follows the same route as the other bindings: inflate,
 * optionally attach, then bind.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.valsarex.R;

public final class McAddressFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private McAddressFooterBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_address_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddressFooterBinding bind(@NonNull View rootView) {
    // bind looks up no children; the only check is that a view was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is titleTv; a root that is not a TextView fails this cast.
    TextView titleTv = (TextView) rootView;

    return new McAddressFooterBinding((TextView) rootView, titleTv);
  }
}
