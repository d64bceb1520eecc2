/*
 * Wraps a layout whose root FrameLayout is the only view held; bind just checks for null, casts,
 * and builds the binding.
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

public final class McLoadingProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private McLoadingProductBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McLoadingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLoadingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; any attaching happens
    // separately afterwards.
    View root = inflater.inflate(R.layout.mc_loading_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLoadingProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout; no child views are bound.
    return new McLoadingProductBinding((FrameLayout) rootView);
  }
}
