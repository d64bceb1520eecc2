/*
 * Wraps the sws_main layout, whose root is itself a FragmentContainerView, so the binding holds
 * that one view twice: as the root and as containerL. bind does no child lookups; it only checks
 * for null and casts.
 */
package ua.com.garralor.sws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.sws.R;

public final class SwsMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerL;

  private SwsMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerL) {
    this.rootView = rootView;
    this.containerL = containerL;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsMainBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerL is the same object as rootView. A root of any other type throws
    // ClassCastException.
    FragmentContainerView containerL = (FragmentContainerView) rootView;

    return new SwsMainBinding((FragmentContainerView) rootView, containerL);
  }
}
