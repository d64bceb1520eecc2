/*
 * Binds beacons_offers_container_activity, a ConstraintLayout root holding one required
 * FrameLayout, beaconsModuleContainer. inflate creates the tree detached and adds it to a parent
 * only when asked, then bind looks up that single child and throws NullPointerException naming it
 * if absent.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsOffersContainerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires; the binding cannot be built without it.
   */
  @NonNull
  public final FrameLayout beaconsModuleContainer;

  private BeaconsOffersContainerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout beaconsModuleContainer) {
    this.rootView = rootView;
    this.beaconsModuleContainer = beaconsModuleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOffersContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOffersContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beacons_offers_container_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOffersContainerActivityBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID that can reach the error path is beaconsModuleContainer.
    missingId: {
      id = R.id.beaconsModuleContainer;
      FrameLayout beaconsModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (beaconsModuleContainer == null) {
        break missingId;
      }

      // The root is cast here, so a top element other than ConstraintLayout throws
      // ClassCastException even after the child lookup succeeded.
      return new BeaconsOffersContainerActivityBinding((ConstraintLayout) rootView,
          beaconsModuleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
