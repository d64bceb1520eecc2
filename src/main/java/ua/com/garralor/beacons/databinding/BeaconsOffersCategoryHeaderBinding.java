/*
 * Binds beacons_offers_category_header, a ConstraintLayout root with a category image, a title
 * text, a collapse image and a divider. inflate builds the tree without attaching it, adds it to
 * the parent only on request, then calls bind. bind looks the four children up in a fixed order
 * and builds the binding only if all are present. After that, callers reach the views through the
 * public final fields.
 */
package ua.com.garralor.beacons.databinding;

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

import ua.com.garralor.beacons.R;

public final class BeaconsOffersCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final ImageView collapseIv;

  /**
   * Typed as plain View, so any widget class carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  private BeaconsOffersCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIv, @NonNull TextView categoryTitleTv,
      @NonNull ImageView collapseIv, @NonNull View divider) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryTitleTv = categoryTitleTv;
    this.collapseIv = collapseIv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOffersCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOffersCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, which bind requires.
    View root = inflater.inflate(R.layout.beacons_offers_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOffersCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being sought; if categoryIv and categoryTitleTv exist but collapseIv does
    // not, the break leaves id at collapseIv, divider is never looked up, and the message names
    // collapseIv.
    missingId: {
      id = R.id.categoryIv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.collapseIv;
      ImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BeaconsOffersCategoryHeaderBinding((ConstraintLayout) rootView, categoryIv,
          categoryTitleTv, collapseIv, divider);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
