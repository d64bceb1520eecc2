/*
 * Binds the fb_container_fragment layout, whose root CoordinatorLayout is itself the only exposed
 * view. The inflate overloads inflate without attaching, optionally add the view to the parent,
 * and pass it to bind, which wraps the root without any child lookup.
 */
package ua.com.garralor.welvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.welvinix.R;

public final class FbContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout freeBusesContainer;

  private FbContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout freeBusesContainer) {
    this.rootView = rootView;
    this.freeBusesContainer = freeBusesContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbContainerFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root that is not a
    // CoordinatorLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // freeBusesContainer is the root itself, so getRoot() and this field return the same object.
    CoordinatorLayout freeBusesContainer = (CoordinatorLayout) rootView;

    return new FbContainerFragmentBinding((CoordinatorLayout) rootView, freeBusesContainer);
  }
}
