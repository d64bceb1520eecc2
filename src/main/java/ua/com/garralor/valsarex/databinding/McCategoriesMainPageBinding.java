/*
 * Wraps a layout consisting of only a FrameLayout, so the binding holds just the root under two
 * names.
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

public final class McCategoriesMainPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout valsarexModuleWidgetMain;

  private McCategoriesMainPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout valsarexModuleWidgetMain) {
    this.rootView = rootView;
    this.valsarexModuleWidgetMain = valsarexModuleWidgetMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCategoriesMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCategoriesMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_categories_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCategoriesMainPageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no findChildViewById call to fail, so a null root is rejected
    // here explicitly, with an exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the given view is a FrameLayout.
    FrameLayout valsarexModuleWidgetMain = (FrameLayout) rootView;

    return new McCategoriesMainPageBinding((FrameLayout) rootView, valsarexModuleWidgetMain);
  }
}
