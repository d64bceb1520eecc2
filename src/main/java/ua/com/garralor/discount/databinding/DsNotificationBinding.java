/*
 * Binds the ds_notification layout to typed fields: a LinearLayout root holding one TextView and
 * one ImageView. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each child by
 * id and builds the holder only when both are found, so the public fields are non-null on any
 * instance that exists.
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

public final class DsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountNotificationDescriptionTv;

  @NonNull
  public final ImageView discountNotificationImageIv;

  private DsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountNotificationDescriptionTv,
      @NonNull ImageView discountNotificationImageIv) {
    this.rootView = rootView;
    this.discountNotificationDescriptionTv = discountNotificationDescriptionTv;
    this.discountNotificationImageIv = discountNotificationImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root gets
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching happens only below, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.discountNotificationDescriptionTv;
      TextView discountNotificationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.discountNotificationImageIv;
      ImageView discountNotificationImageIv = ViewBindings.findChildViewById(rootView, id);
      if (discountNotificationImageIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DsNotificationBinding((LinearLayout) rootView, discountNotificationDescriptionTv,
          discountNotificationImageIv);
    }
    // Reached only through a break, with id still holding the failed lookup, e.g. the image id
    // when the text view was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
