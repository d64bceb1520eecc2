/*
 * Wraps the products_keyword_noresult layout, whose root ConstraintLayout is also exposed as
 * baseItemHeader, so both fields point at the same view. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Every path ends in
 * bind, which null-checks and casts the root and then builds the holder.
 */
package ua.com.garralor.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.products.R;

public final class ProductsKeywordNoresultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind does no child lookup and reuses the root for this field.
   */
  @NonNull
  public final ConstraintLayout baseItemHeader;

  private ProductsKeywordNoresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseItemHeader) {
    this.rootView = rootView;
    this.baseItemHeader = baseItemHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsKeywordNoresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsKeywordNoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are computed for it, and always inflates detached;
    // attaching happens below by hand. When attachToParent is true, parent must be non-null or
    // addView is called on null.
    View root = inflater.inflate(R.layout.products_keyword_noresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsKeywordNoresultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout baseItemHeader = (ConstraintLayout) rootView;

    return new ProductsKeywordNoresultBinding((ConstraintLayout) rootView, baseItemHeader);
  }
}
