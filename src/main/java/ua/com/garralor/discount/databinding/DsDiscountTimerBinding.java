/*
 * Wraps the discount timer layout: a FrameLayout root, also exposed as timerL, that holds the
 * timerTv text. inflate builds the layout unattached and passes its root to bind, which requires
 * timerTv and throws naming it when absent.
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


public final class DsDiscountTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout timerL;

  @NonNull
  public final TextView timerTv;

  private DsDiscountTimerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout timerL,
      @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.timerL = timerL;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDiscountTimerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params and below in addView; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ds_discount_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDiscountTimerBinding bind(@NonNull View rootView) {
    // timerL is not a child lookup but the root itself, so it cannot be absent; only timerTv can
    // lead to the exception.
    FrameLayout timerL = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      return new DsDiscountTimerBinding((FrameLayout) rootView, timerL, timerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
