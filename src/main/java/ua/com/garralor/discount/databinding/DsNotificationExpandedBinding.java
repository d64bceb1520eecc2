/*
 * Binds the expanded notification layout: a LinearLayout root with a description text, an image,
 * and three text views for old price, percent and price. Both inflate overloads inflate without
 * attaching and then pass the view to bind, which is also the entry point for a view that is
 * already inflated. bind checks the five children in a fixed order and constructs the holder only
 * when all are present, so every public field is non-null on any instance. The first absent id
 * becomes the message of a NullPointerException.
 */
package ua.com.garralor.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.discount.R;

public final class DsNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountNotificationExpandedDescriptionTv;

  @NonNull
  public final ImageView discountNotificationExpandedImageIv;

  @NonNull
  public final TextView discountNotificationExpandedOldPriceTv;

  @NonNull
  public final TextView discountNotificationExpandedPercentTv;

  @NonNull
  public final TextView discountNotificationExpandedPriceTv;

  private DsNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountNotificationExpandedDescriptionTv,
      @NonNull ImageView discountNotificationExpandedImageIv,
      @NonNull TextView discountNotificationExpandedOldPriceTv,
      @NonNull TextView discountNotificationExpandedPercentTv,
      @NonNull TextView discountNotificationExpandedPriceTv) {
    this.rootView = rootView;
    this.discountNotificationExpandedDescriptionTv = discountNotificationExpandedDescriptionTv;
    this.discountNotificationExpandedImageIv = discountNotificationExpandedImageIv;
    this.discountNotificationExpandedOldPriceTv = discountNotificationExpandedOldPriceTv;
    this.discountNotificationExpandedPercentTv = discountNotificationExpandedPercentTv;
    this.discountNotificationExpandedPriceTv = discountNotificationExpandedPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to generate layout params from, so the root
    // keeps none until it is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view itself; attaching happens only below, and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsNotificationExpandedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both the description and the price views
      // are missing, only the description id appears in the message.
      id = R.id.discountNotificationExpandedDescriptionTv;
      TextView discountNotificationExpandedDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationExpandedDescriptionTv == null) {
        break missingId;
      }

      id = R.id.discountNotificationExpandedImageIv;
      ImageView discountNotificationExpandedImageIv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationExpandedImageIv == null) {
        break missingId;
      }

      id = R.id.discountNotificationExpandedOldPriceTv;
      TextView discountNotificationExpandedOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationExpandedOldPriceTv == null) {
        break missingId;
      }

      id = R.id.discountNotificationExpandedPercentTv;
      TextView discountNotificationExpandedPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationExpandedPercentTv == null) {
        break missingId;
      }

      id = R.id.discountNotificationExpandedPriceTv;
      TextView discountNotificationExpandedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationExpandedPriceTv == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new DsNotificationExpandedBinding((LinearLayout) rootView,
          discountNotificationExpandedDescriptionTv, discountNotificationExpandedImageIv,
          discountNotificationExpandedOldPriceTv, discountNotificationExpandedPercentTv,
          discountNotificationExpandedPriceTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, e.g.
    // a missing percent view gives a name ending in id/discountNotificationExpandedPercentTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
