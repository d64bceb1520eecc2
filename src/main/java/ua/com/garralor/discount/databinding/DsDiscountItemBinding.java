/*
 * Holds the seven views of a discount card, all under a FrameLayout root: add-to-planner button,
 * discount percent, image, old and new price texts with their LinearLayout, and title. bind is the
 * only way to build it; it looks children up in a fixed order and stops at the first absent one,
 * throwing with its resource name. DsDiscountComplexItemBinding uses it for its content child, so
 * a failure here aborts that outer bind too.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class DsDiscountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addToPlannerBtn;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout pricesL;

  @NonNull
  public final TextView titleTv;

  private DsDiscountItemBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addToPlannerBtn, @NonNull TextView discountPercentTv,
      @NonNull ImageView imageIv, @NonNull TextView oldPriceTv, @NonNull TextView priceTv,
      @NonNull LinearLayout pricesL, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addToPlannerBtn = addToPlannerBtn;
    this.discountPercentTv = discountPercentTv;
    this.imageIv = imageIv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.pricesL = pricesL;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order and the first gap breaks out, so when several views
    // are absent only the earliest is reported; e.g. a layout lacking both imageIv and priceTv
    // reports imageIv.
    missingId: {
      id = R.id.addToPlannerBtn;
      // The found view is cast to the assigned type, so a view of another class under this id
      // fails with ClassCastException instead of taking the missing-id path.
      FloatingActionButton addToPlannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToPlannerBtn == null) {
        break missingId;
      }

      id = R.id.discountPercentTv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.pricesL;
      LinearLayout pricesL = ViewBindings.findChildViewById(rootView, id);
      if (pricesL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new DsDiscountItemBinding((FrameLayout) rootView, addToPlannerBtn, discountPercentTv,
          imageIv, oldPriceTv, priceTv, pricesL, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
