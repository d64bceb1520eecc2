/*
 * Same shape as the dropdown item binding but for a different layout: the root AppCompatTextView
 * is also exposed as text1, and bind does no child lookups.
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

public final class McListSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private McListSpinnerItemBinding(@NonNull AppCompatTextView rootView,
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
  public static McListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and its layout parameters come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mc_list_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McListSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object, reached through two fields.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new McListSpinnerItemBinding((AppCompatTextView) rootView, text1);
  }
}
