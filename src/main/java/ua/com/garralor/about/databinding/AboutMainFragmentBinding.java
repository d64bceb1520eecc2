/*
 * Wraps the about_main_fragment layout, whose root CoordinatorLayout is also exposed as
 * aboutWidget. Only the three-argument inflate exists here, and it feeds bind, which does no child
 * lookup.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;


public final class AboutMainFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout aboutWidget;

  private AboutMainFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout aboutWidget) {
    this.rootView = rootView;
    this.aboutWidget = aboutWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.about_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMainFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the aboutWidget view, so both fields hold the same object; a root of
    // another type throws ClassCastException.
    CoordinatorLayout aboutWidget = (CoordinatorLayout) rootView;

    return new AboutMainFragmentBinding((CoordinatorLayout) rootView, aboutWidget);
  }
}
