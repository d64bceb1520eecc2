/*
 * Wraps the mc_product_characteristic layout so callers reach its divider image and its title and
 * value text views through fields rather than repeated lookups. inflate builds the view tree and
 * hands it to bind, and bind can also be called directly on a tree that already exists. bind
 * resolves every view before the constructor runs, so any instance it returns has no null field.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.valsarex.R;

public final class McProductCharacteristicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productCharacteristicDivider;

  @NonNull
  public final AppCompatTextView productCharacteristicTitleTv;

  @NonNull
  public final AppCompatTextView productCharacteristicValueTv;

  /**
   * Private, so instances only come from bind after all three lookups have succeeded.
   */
  private McProductCharacteristicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView productCharacteristicDivider,
      @NonNull AppCompatTextView productCharacteristicTitleTv,
      @NonNull AppCompatTextView productCharacteristicValueTv) {
    this.rootView = rootView;
    this.productCharacteristicDivider = productCharacteristicDivider;
    this.productCharacteristicTitleTv = productCharacteristicTitleTv;
    this.productCharacteristicValueTv = productCharacteristicValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attachToRoot false, so it builds layout params from the
    // parent without adding the view. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mc_product_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductCharacteristicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, not after, so the code after the block can name the view. The
    // checks go divider, title, value and stop at the first miss.
    missingId: {
      id = R.id.productCharacteristicDivider;
      AppCompatImageView productCharacteristicDivider = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicDivider == null) {
        break missingId;
      }

      id = R.id.productCharacteristicTitleTv;
      AppCompatTextView productCharacteristicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicTitleTv == null) {
        break missingId;
      }

      id = R.id.productCharacteristicValueTv;
      AppCompatTextView productCharacteristicValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicValueTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new McProductCharacteristicBinding((ConstraintLayout) rootView,
          productCharacteristicDivider, productCharacteristicTitleTv, productCharacteristicValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
