/*
 * Holds typed references to the views of the category header layout: a ConstraintLayout root with
 * an icon, a title, a collapse icon and a divider. inflate builds the layout and hands its root to
 * bind. bind looks up each child by id and either returns a filled binding or throws naming the
 * first child it could not find. The fields are final, so a binding reflects one view tree for its
 * whole life.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DsCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final ImageView collapseIv;

  @NonNull
  public final View divider;

  private DsCategoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView categoryIv,
      @NonNull TextView categoryTitleTv, @NonNull ImageView collapseIv, @NonNull View divider) {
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
  public static DsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which is
    // what bind needs; attaching is then done by hand, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ds_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the exception names the first absent child; e.g. if categoryIv exists but categoryTitleTv
    // does not, the message gives categoryTitleTv's resource name.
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

      return new DsCategoryHeaderBinding((ConstraintLayout) rootView, categoryIv, categoryTitleTv,
          collapseIv, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
