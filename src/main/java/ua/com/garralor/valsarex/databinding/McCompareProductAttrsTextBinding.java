/*
 * Binds the mc_compare_product_attrs_text layout: a ConstraintLayout root with three TextViews.
 * Both inflate overloads end in bind, the only path to the private constructor. bind returns a
 * binding only if all three ids resolve under the root; otherwise it throws with the resource name
 * of the first one missing.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McCompareProductAttrsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valsarexAttributesCompareFirstValueTv;

  @NonNull
  public final TextView valsarexAttributesCompareSecondValueTv;

  @NonNull
  public final TextView valsarexAttributesCompareTitleTv;

  private McCompareProductAttrsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView valsarexAttributesCompareFirstValueTv,
      @NonNull TextView valsarexAttributesCompareSecondValueTv,
      @NonNull TextView valsarexAttributesCompareTitleTv) {
    this.rootView = rootView;
    this.valsarexAttributesCompareFirstValueTv = valsarexAttributesCompareFirstValueTv;
    this.valsarexAttributesCompareSecondValueTv = valsarexAttributesCompareSecondValueTv;
    this.valsarexAttributesCompareTitleTv = valsarexAttributesCompareTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCompareProductAttrsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCompareProductAttrsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches the root itself. When attachToParent is true, the root is
    // added to parent afterwards, so bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.mc_compare_product_attrs_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCompareProductAttrsTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order. If the first-value view and the title are both absent, only
      // the first-value id is reported, because the block exits at the first failure.
      id = R.id.valsarexAttributesCompareFirstValueTv;
      TextView valsarexAttributesCompareFirstValueTv = ViewBindings.findChildViewById(rootView, id);
      if (valsarexAttributesCompareFirstValueTv == null) {
        break missingId;
      }

      id = R.id.valsarexAttributesCompareSecondValueTv;
      TextView valsarexAttributesCompareSecondValueTv = ViewBindings.findChildViewById(rootView, id);
      if (valsarexAttributesCompareSecondValueTv == null) {
        break missingId;
      }

      id = R.id.valsarexAttributesCompareTitleTv;
      TextView valsarexAttributesCompareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (valsarexAttributesCompareTitleTv == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; changing the layout's root type
      // means changing this cast and the field type too.
      return new McCompareProductAttrsTextBinding((ConstraintLayout) rootView,
          valsarexAttributesCompareFirstValueTv, valsarexAttributesCompareSecondValueTv,
          valsarexAttributesCompareTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
