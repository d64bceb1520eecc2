/*
 * Binds a layout that pairs an AppBar with a FrameLayout, both found by id under a
 * LinearLayoutCompat root. inflate builds the hierarchy and defers to bind. bind returns a binding
 * only when both children exist; otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.loyalty.R;

/**
 * All three references are final and set once in the private constructor, which only bind calls
 * after both lookups succeed.
 */
public final class LoyaltyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout loyaltyModuleContainer;

  private LoyaltyContainerBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout loyaltyModuleContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loyaltyModuleContainer = loyaltyModuleContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_container, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // appbar is checked before loyaltyModuleContainer, so if both are absent the message names
    // appbar.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loyaltyModuleContainer;
      FrameLayout loyaltyModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyModuleContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new LoyaltyContainerBinding((LinearLayoutCompat) rootView, appbar,
          loyaltyModuleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
