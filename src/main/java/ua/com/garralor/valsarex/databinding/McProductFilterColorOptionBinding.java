/*
 * Wraps the mc_product_filter_color_option layout, whose FrameLayout root is also the single
 * exposed view, colorFilterView. bind performs no id lookup, so the only failures are a null root
 * or a root that is not a FrameLayout.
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

public final class McProductFilterColorOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorFilterView;

  private McProductFilterColorOptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorFilterView) {
    this.rootView = rootView;
    this.colorFilterView = colorFilterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductFilterColorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McProductFilterColorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_product_filter_color_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductFilterColorOptionBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is only an annotation; a null root produces a NullPointerException
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root, so colorFilterView and getRoot return the same object.
    FrameLayout colorFilterView = (FrameLayout) rootView;
    return new McProductFilterColorOptionBinding((FrameLayout) rootView, colorFilterView);
  }
}
