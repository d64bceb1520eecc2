/*
 * Wraps products_keyword_popular, a layout made of a single AppCompatTextView that serves both as
 * the root and as the baseItemHeader field. Both inflate overloads create the view and hand it to
 * bind. bind only null-checks and casts the view, so a binding exists exactly when the view is a
 * non-null AppCompatTextView.
 */
package ua.com.garralor.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.products.R;

public final class ProductsKeywordPopularBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Alias of rootView; setting text here changes the root view itself.
   */
  @NonNull
  public final AppCompatTextView baseItemHeader;

  private ProductsKeywordPopularBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView baseItemHeader) {
    this.rootView = rootView;
    this.baseItemHeader = baseItemHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsKeywordPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the text view is created without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsKeywordPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the text view itself rather than parent, and bind
    // receives the right view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.products_keyword_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsKeywordPopularBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatTextView throws ClassCastException here.
    AppCompatTextView baseItemHeader = (AppCompatTextView) rootView;

    return new ProductsKeywordPopularBinding((AppCompatTextView) rootView, baseItemHeader);
  }
}
