/*
 * Wraps the fb_main_page layout, whose root is a CoordinatorLayout, and exposes that root twice:
 * through getRoot() and through the public freeBusesWidget field. inflate builds the view tree and
 * passes it to bind, which needs no id lookup because the only view it keeps is the root itself.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;



public final class FbMainPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout freeBusesWidget;

  private FbMainPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout freeBusesWidget) {
    this.rootView = rootView;
    this.freeBusesWidget = freeBusesWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, because with attachToRoot true it
    // would return the parent instead of the layout root. Attaching happens by hand below so that
    // bind always gets the CoordinatorLayout.
    View root = inflater.inflate(R.layout.fb_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbMainPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
          throw new NullPointerException("rootView");
      }

    // The root and freeBusesWidget are the same object. If the view passed in is not a
    // CoordinatorLayout, the cast throws ClassCastException.
    CoordinatorLayout freeBusesWidget = (CoordinatorLayout) rootView;

    return new FbMainPageBinding((CoordinatorLayout) rootView, freeBusesWidget);
  }
}
