/*
 * Binds the mc_compare_product layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate builds the tree and passes its root to bind, which looks both children up by
 * id. A binding exists only when both are found; otherwise a NullPointerException names the
 * missing one.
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

public final class McCompareProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView valsarexProductCompareItemIv;

  @NonNull
  public final TextView valsarexProductCompareItemTitleTv;

  private McCompareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView valsarexProductCompareItemIv,
      @NonNull TextView valsarexProductCompareItemTitleTv) {
    this.rootView = rootView;
    this.valsarexProductCompareItemIv = valsarexProductCompareItemIv;
    this.valsarexProductCompareItemTitleTv = valsarexProductCompareItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root as the new
    // view, since LayoutInflater returns parent when asked to attach.
    View root = inflater.inflate(R.layout.mc_compare_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCompareProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image view is checked first, so if both children are absent the error names
      // valsarexProductCompareItemIv.
      id = R.id.valsarexProductCompareItemIv;
      ImageView valsarexProductCompareItemIv = ViewBindings.findChildViewById(rootView, id);
      if (valsarexProductCompareItemIv == null) {
        break missingId;
      }

      id = R.id.valsarexProductCompareItemTitleTv;
      TextView valsarexProductCompareItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (valsarexProductCompareItemTitleTv == null) {
        break missingId;
      }

      return new McCompareProductBinding((ConstraintLayout) rootView, valsarexProductCompareItemIv,
          valsarexProductCompareItemTitleTv);
    }
    // The labelled break leaves id on the failing lookup. getResourceName then gives its
    // package:type/entry form, ending in an entry name such as valsarexProductCompareItemTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
