/*
 * Wraps a layout whose root is itself the only bound view, so bind needs no child lookups and
 * returns a binding whose root and text1 fields point to the same AppCompatTextView.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.valsarex.R;

public final class McListSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private McListSpinnerDropdownItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.mc_list_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McListSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view; the cast fails with ClassCastException if the layout root is
    // another type.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new McListSpinnerDropdownItemBinding((AppCompatTextView) rootView, text1);
  }
}
