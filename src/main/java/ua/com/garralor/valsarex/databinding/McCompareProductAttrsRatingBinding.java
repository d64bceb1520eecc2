/*
 * Binds the mc_compare_product_attrs_rating layout: a ConstraintLayout root holding a Guideline,
 * two RatingBars and a title TextView. inflate creates the tree and delegates to bind. bind
 * resolves all four children by id and constructs the binding only when every lookup succeeded;
 * otherwise it throws a NullPointerException naming the first missing id. The Guideline is
 * required just like the visible views, so removing it from the layout makes binding fail.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McCompareProductAttrsRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final RatingBar valsarexAttributesCompareFirstValueRb;

  @NonNull
  public final RatingBar valsarexAttributesCompareSecondValueRb;

  @NonNull
  public final TextView valsarexAttributesCompareTitleTv;

  private McCompareProductAttrsRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalCenterGuideline,
      @NonNull RatingBar valsarexAttributesCompareFirstValueRb,
      @NonNull RatingBar valsarexAttributesCompareSecondValueRb,
      @NonNull TextView valsarexAttributesCompareTitleTv) {
    this.rootView = rootView;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.valsarexAttributesCompareFirstValueRb = valsarexAttributesCompareFirstValueRb;
    this.valsarexAttributesCompareSecondValueRb = valsarexAttributesCompareSecondValueRb;
    this.valsarexAttributesCompareTitleTv = valsarexAttributesCompareTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCompareProductAttrsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static McCompareProductAttrsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the new view rather than parent, which bind needs as
    // its search root.
    View root = inflater.inflate(R.layout.mc_compare_product_attrs_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCompareProductAttrsRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in declaration order: Guideline, first RatingBar, second RatingBar, title. If
      // the second RatingBar and the title are both absent, the block breaks at the third check
      // and the message reports valsarexAttributesCompareSecondValueRb.
      id = R.id.horizontalCenterGuideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.valsarexAttributesCompareFirstValueRb;
      RatingBar valsarexAttributesCompareFirstValueRb = ViewBindings.findChildViewById(rootView, id);
      if (valsarexAttributesCompareFirstValueRb == null) {
        break missingId;
      }

      id = R.id.valsarexAttributesCompareSecondValueRb;
      RatingBar valsarexAttributesCompareSecondValueRb = ViewBindings.findChildViewById(rootView, id);
      if (valsarexAttributesCompareSecondValueRb == null) {
        break missingId;
      }

      id = R.id.valsarexAttributesCompareTitleTv;
      TextView valsarexAttributesCompareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (valsarexAttributesCompareTitleTv == null) {
        break missingId;
      }

      // Runs only once all four lookups are non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new McCompareProductAttrsRatingBinding((ConstraintLayout) rootView,
          horizontalCenterGuideline, valsarexAttributesCompareFirstValueRb,
          valsarexAttributesCompareSecondValueRb, valsarexAttributesCompareTitleTv);
    }
    // id still holds the missing view's id, because each check assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
