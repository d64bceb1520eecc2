/*
 * Binds a layout whose root is itself a MaterialRadioButton, so there are no children to look up
 * and the binding's one field is the root view.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ua.com.garralor.valsarex.R;

public final class McSortTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton sortTypeRb;

  private McSortTypeBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton sortTypeRb) {
    this.rootView = rootView;
    this.sortTypeRb = sortTypeRb;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static McSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, nothing else would catch a null root, since casting null succeeds. This
   * check makes a null root fail at once instead of producing a binding that holds null.
   */
  @NonNull
  public static McSortTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sortTypeRb and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    MaterialRadioButton sortTypeRb = (MaterialRadioButton) rootView;

    return new McSortTypeBinding((MaterialRadioButton) rootView, sortTypeRb);
  }
}
