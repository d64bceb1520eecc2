/*
 * Gives typed access to the views of one mc_category_master_item: two background views, an image
 * and a title. inflate builds the tree and passes its root to bind, which resolves each child by
 * id in a fixed order. It returns a binding holding all four, or throws naming the first id not
 * found. Only the ConstraintLayout root is private; the children are public final fields for
 * callers to set.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class McCategoryMasterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activeBg;

  @NonNull
  public final CardView activeOutsideBg;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private McCategoryMasterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activeBg, @NonNull CardView activeOutsideBg, @NonNull ImageView imageIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activeBg = activeBg;
    this.activeOutsideBg = activeOutsideBg;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCategoryMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root pointing at the item itself; a
    // null parent with attachToParent set throws here.
    View root = inflater.inflate(R.layout.mc_category_master_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCategoryMasterItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is activeBg, activeOutsideBg, imageIv, titleTv, so if both image and title are
    // absent only imageIv is reported. Each cast throws ClassCastException if the view under that
    // id has another type.
    missingId: {
      id = R.id.activeBg;
      FrameLayout activeBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeBg == null) {
        break missingId;
      }

      id = R.id.activeOutsideBg;
      CardView activeOutsideBg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (activeOutsideBg == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new McCategoryMasterItemBinding((ConstraintLayout) rootView, activeBg, activeOutsideBg,
          imageIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
