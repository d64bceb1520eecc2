/*
 * Binds a layout whose root is itself a single AppCompatTextView, so bind does no child lookup and
 * exposes the same view both as the root and as selectedTextOptionTv.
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

public final class StoresSelectedTextFilterOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView selectedTextOptionTv;

  private StoresSelectedTextFilterOptionBinding(@NonNull AppCompatTextView rootView,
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
  public static StoresSelectedTextFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stores_selected_text_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresSelectedTextFilterOptionBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, since there is no id
    // lookup here that could fail with a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException at this cast.
    AppCompatTextView selectedTextOptionTv = (AppCompatTextView) rootView;

    return new StoresSelectedTextFilterOptionBinding((AppCompatTextView) rootView, selectedTextOptionTv);
  }
}
