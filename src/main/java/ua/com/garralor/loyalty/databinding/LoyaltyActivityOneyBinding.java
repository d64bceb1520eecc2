/*
 * Binds the loyalty_activity_oney layout, whose root view is itself a FragmentContainerView, to a
 * typed holder. The inflate overloads inflate the layout, add it to the parent only on request,
 * and then hand the root to bind, which casts it. The container field and getRoot both return that
 * same root view.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.loyalty.R;

public final class LoyaltyActivityOneyBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private LoyaltyActivityOneyBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyActivityOneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyActivityOneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, so bind gets the FragmentContainerView. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loyalty_activity_oney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyActivityOneyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the container, so bind throws ClassCastException for any view
    // that is not a FragmentContainerView.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new LoyaltyActivityOneyBinding((FragmentContainerView) rootView, container);
  }
}
