/*
 * Wraps the mc_delivery_store layout and exposes its root and four named children as final fields.
 * Instances come only from bind, called directly or through inflate, and exist only when every
 * child lookup succeeds.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McDeliveryStoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final TextView titleTv;

  private McDeliveryStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView countTv, @NonNull ImageView radioBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.countTv = countTv;
    this.radioBtn = radioBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent afterwards only if attachToParent is set. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.mc_delivery_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDeliveryStoreBinding bind(@NonNull View rootView) {
    // Any view that is not found falls through to the shared error below.
    int id;
    missingId: {
      // Lookups run in the order addressTv, countTv, radioBtn, titleTv, and id is overwritten
      // before each one. So if both countTv and titleTv are absent, the message names countTv, the
      // first miss.
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is some other view type.
      return new McDeliveryStoreBinding((ConstraintLayout) rootView, addressTv, countTv, radioBtn,
          titleTv);
    }
    // Converts the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
