/*
 * Binds the stores_locator_product_filter_footer layout, whose root is itself the single
 * AppCompatTextView, so binding needs no child lookup.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.stores.R;

public final class StoresLocatorProductFilterFooterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AppCompatTextView textFilterAdditionalActionTv;

  private StoresLocatorProductFilterFooterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textFilterAdditionalActionTv) {
    this.rootView = rootView;
    this.textFilterAdditionalActionTv = textFilterAdditionalActionTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorProductFilterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresLocatorProductFilterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent; addView, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.stores_locator_product_filter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorProductFilterFooterBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id checks in the other bindings, since no
    // child lookup here can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the action text view; the cast throws ClassCastException if the root is any
    // other type, and the same reference is stored in both fields.
    AppCompatTextView textFilterAdditionalActionTv = (AppCompatTextView) rootView;

    return new StoresLocatorProductFilterFooterBinding((AppCompatTextView) rootView,
        textFilterAdditionalActionTv);
  }
}
