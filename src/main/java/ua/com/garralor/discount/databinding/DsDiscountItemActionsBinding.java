/*
 * Wraps the actions strip of a discount row, whose LinearLayout root is also exposed as actionsL,
 * plus a show-on-map button. It is built only by bind from an existing view; in this document
 * DsDiscountComplexItemBinding calls it for its actions child.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DsDiscountItemActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout actionsL;

  @NonNull
  public final ImageView showOnMapBtn;

  private DsDiscountItemActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsL, @NonNull ImageView showOnMapBtn) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.showOnMapBtn = showOnMapBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDiscountItemActionsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id exception.
    LinearLayout actionsL = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.showOnMapBtn;
      ImageView showOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapBtn == null) {
        break missingId;
      }

      return new DsDiscountItemActionsBinding((LinearLayout) rootView, actionsL, showOnMapBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
