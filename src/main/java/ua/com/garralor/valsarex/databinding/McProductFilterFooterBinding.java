/*
 * Binds the filter footer, whose layout is a single AppCompatTextView with no children. inflate
 * creates it and calls bind, which casts the root and returns a binding where the root and
 * textFilterAdditionalActionTv are the same view.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;


public final class McProductFilterFooterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; the footer text view is the entire layout.
   */
  @NonNull
  public final AppCompatTextView textFilterAdditionalActionTv;

  private McProductFilterFooterBinding(@NonNull AppCompatTextView rootView,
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
  public static McProductFilterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_product_filter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child search happens here, so the missing-id path used elsewhere does not apply; the only
   * failures are a null view or a root that is not an AppCompatTextView.
   */
  @NonNull
  public static McProductFilterFooterBinding bind(@NonNull View rootView) {
    // Rejects null up front with an exception message of "rootView" rather than failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textFilterAdditionalActionTv = (AppCompatTextView) rootView;

    return new McProductFilterFooterBinding((AppCompatTextView) rootView,
        textFilterAdditionalActionTv);
  }
}
