/*
 * Wraps a loading layout whose only bound view is its FrameLayout root, exposed both by getRoot
 * and by the root field. There are no child lookups, so bind fails only on a null or
 * non-FrameLayout root.
 */
package ua.com.garralor.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


/**
 * CommonLoadingBinding --
 * View Binding class for the common loading layout.
 */
public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private CommonLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // Explicit check because nothing below dereferences rootView; casting null succeeds in Java,
    // so without it null would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;
    return new CommonLoadingBinding((FrameLayout) rootView, root);
  }
}
