/*
 * Wraps the discount footer layout, a FrameLayout root with one footer text view; inflate creates
 * the layout and bind checks that footerTv is present before building the binding.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DsDiscountFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerTv;

  private DsDiscountFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView footerTv) {
    this.rootView = rootView;
    this.footerTv = footerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDiscountFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind expects; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_discount_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDiscountFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerTv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      return new DsDiscountFooterBinding((FrameLayout) rootView, footerTv);
    }
    // Turns the numeric id of the absent view into its resource name, here the footerTv entry, so
    // the thrown NullPointerException says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
