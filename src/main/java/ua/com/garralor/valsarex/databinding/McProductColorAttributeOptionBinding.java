/*
 * Wraps the mc_product_color_attribute_option layout, whose root is itself the only bound view, a
 * FrameLayout. bind does no child lookup, so it cannot fail on a missing id. It fails only on a
 * null root or a root of another type.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.valsarex.R;

public final class McProductColorAttributeOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorAttributeOptionView;

  private McProductColorAttributeOptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorAttributeOptionView) {
    this.rootView = rootView;
    this.colorAttributeOptionView = colorAttributeOptionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductColorAttributeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McProductColorAttributeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_product_color_attribute_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductColorAttributeOptionBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check throws a NullPointerException
    // carrying the parameter name before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root: both fields reference one FrameLayout, so a change made through
    // either is visible through the other.
    FrameLayout colorAttributeOptionView = (FrameLayout) rootView;
    return new McProductColorAttributeOptionBinding((FrameLayout) rootView,
        colorAttributeOptionView);
  }
}
