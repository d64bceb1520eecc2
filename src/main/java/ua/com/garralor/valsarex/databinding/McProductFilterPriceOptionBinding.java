/*
 * Binds the price-filter option layout: a ConstraintLayout root holding a MultiSeekBar, min and
 * max captions with their values, a range text and a vertical guideline. inflate builds the view
 * from mc_product_filter_price_option and passes it to bind. bind resolves each child by id in a
 * fixed order and stops at the first one that is absent, reporting that id in a
 * NullPointerException. All fields are final, so a binding keeps the same view instances for its
 * whole life; another view tree needs another bind call.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.client.custom.seekbar.MultiSeekBar;

public final class McProductFilterPriceOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root itself instead of searching the
   * children for it.
   */
  @NonNull
  public final ConstraintLayout priceFilterContentLayout;

  @NonNull
  public final MultiSeekBar priceFilterSb;

  @NonNull
  public final AppCompatTextView priceFilterSelectedMaxTitleTv;

  @NonNull
  public final AppCompatTextView priceFilterSelectedMaxTv;

  @NonNull
  public final AppCompatTextView priceFilterSelectedMinTitleTv;

  @NonNull
  public final AppCompatTextView priceFilterSelectedMinTv;

  @NonNull
  public final AppCompatTextView priceFilterSelectedRangeTv;

  /**
   * A Guideline only positions other views, yet bind treats it like any other child and fails if
   * it is absent.
   */
  @NonNull
  public final Guideline verticalCenterGuideline;

  private McProductFilterPriceOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceFilterContentLayout, @NonNull MultiSeekBar priceFilterSb,
      @NonNull AppCompatTextView priceFilterSelectedMaxTitleTv,
      @NonNull AppCompatTextView priceFilterSelectedMaxTv,
      @NonNull AppCompatTextView priceFilterSelectedMinTitleTv,
      @NonNull AppCompatTextView priceFilterSelectedMinTv,
      @NonNull AppCompatTextView priceFilterSelectedRangeTv,
      @NonNull Guideline verticalCenterGuideline) {
    this.rootView = rootView;
    this.priceFilterContentLayout = priceFilterContentLayout;
    this.priceFilterSb = priceFilterSb;
    this.priceFilterSelectedMaxTitleTv = priceFilterSelectedMaxTitleTv;
    this.priceFilterSelectedMaxTv = priceFilterSelectedMaxTv;
    this.priceFilterSelectedMinTitleTv = priceFilterSelectedMinTitleTv;
    this.priceFilterSelectedMinTv = priceFilterSelectedMinTv;
    this.priceFilterSelectedRangeTv = priceFilterSelectedRangeTv;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductFilterPriceOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; parent may be null
    // only while attachToParent is false, since the true branch calls addView on it.
    View root = inflater.inflate(R.layout.mc_product_filter_price_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductFilterPriceOptionBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming exactly the view
    // that was not found; the success path returns inside the block, so code after it runs only
    // after a break.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout priceFilterContentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and the first break ends the block: if both the seek bar and the
      // max caption were absent, only priceFilterSb would be reported.
      id = R.id.priceFilterSb;
      MultiSeekBar priceFilterSb = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterSb == null) {
        break missingId;
      }

      id = R.id.priceFilterSelectedMaxTitleTv;
      AppCompatTextView priceFilterSelectedMaxTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterSelectedMaxTitleTv == null) {
        break missingId;
      }

      id = R.id.priceFilterSelectedMaxTv;
      AppCompatTextView priceFilterSelectedMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterSelectedMaxTv == null) {
        break missingId;
      }

      id = R.id.priceFilterSelectedMinTitleTv;
      AppCompatTextView priceFilterSelectedMinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterSelectedMinTitleTv == null) {
        break missingId;
      }

      id = R.id.priceFilterSelectedMinTv;
      AppCompatTextView priceFilterSelectedMinTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterSelectedMinTv == null) {
        break missingId;
      }

      id = R.id.priceFilterSelectedRangeTv;
      AppCompatTextView priceFilterSelectedRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterSelectedRangeTv == null) {
        break missingId;
      }

      id = R.id.verticalCenterGuideline;
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      return new McProductFilterPriceOptionBinding((ConstraintLayout) rootView,
          priceFilterContentLayout, priceFilterSb, priceFilterSelectedMaxTitleTv,
          priceFilterSelectedMaxTv, priceFilterSelectedMinTitleTv, priceFilterSelectedMinTv,
          priceFilterSelectedRangeTv, verticalCenterGuideline);
    }
    // getResourceName gives the package:type/name form of the id held at the break, so the message
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
