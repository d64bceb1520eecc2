/*
 * Binds the R.layout.mc_filters_selected layout, whose root is itself the only bound view, an
 * AppCompatTextView, so bind does no child lookup and the public field and getRoot return the same
 * object.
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


public final class McFiltersSelectedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView selectedTextOptionTv;

  private McFiltersSelectedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView selectedTextOptionTv) {
    this.rootView = rootView;
    this.selectedTextOptionTv = selectedTextOptionTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McFiltersSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_filters_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McFiltersSelectedBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so this explicit check is what rejects a null root, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search: the root is cast directly, which throws ClassCastException if it is not an
    // AppCompatTextView.
    AppCompatTextView selectedTextOptionTv = (AppCompatTextView) rootView;

    return new McFiltersSelectedBinding((AppCompatTextView) rootView, selectedTextOptionTv);
  }
}
