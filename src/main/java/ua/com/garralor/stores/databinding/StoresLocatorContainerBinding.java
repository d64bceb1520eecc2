/*
 * Wraps the stores locator container layout, whose root FrameLayout is the only view it binds.
 * inflate never lets the inflater attach the view; it adds the root to parent itself when
 * attachToParent is true and then passes the root to bind, which rejects null and casts it.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.stores.R;

/**
 * The root FrameLayout is exposed both through getRoot and as valsarexModuleContainer, so both
 * refer to the same view.
 */
public final class StoresLocatorContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout valsarexModuleContainer;

  private StoresLocatorContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout valsarexModuleContainer) {
    this.rootView = rootView;
    this.valsarexModuleContainer = valsarexModuleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresLocatorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated root rather than
    // parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.stores_locator_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorContainerBinding bind(@NonNull View rootView) {
    // The cast below would let a null through unchanged, so a null root is rejected here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed. The root is cast again for rootView, and a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout valsarexModuleContainer = (FrameLayout) rootView;

    return new StoresLocatorContainerBinding((FrameLayout) rootView, valsarexModuleContainer);
  }
}
