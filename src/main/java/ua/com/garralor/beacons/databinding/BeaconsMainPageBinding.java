/*
 * Gives typed access to the beacons_main_page layout, whose root is a CoordinatorLayout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind, and both paths end in bind.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.beacons.R;

public final class BeaconsMainPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final CoordinatorLayout beaconContainer;

  private BeaconsMainPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout beaconContainer) {
    this.rootView = rootView;
    this.beaconContainer = beaconContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build the root's layout
    // params for that parent; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.beacons_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsMainPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CoordinatorLayout fails here with a ClassCastException.
    CoordinatorLayout beaconContainer = (CoordinatorLayout) rootView;

    return new BeaconsMainPageBinding((CoordinatorLayout) rootView, beaconContainer);
  }
}
