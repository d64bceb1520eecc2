/*
 * Binds the stores_selection_map layout, which is rooted at a CoordinatorLayout and has a map
 * container, a location button and a nested bottom-details binding. inflate passes its root to
 * bind, which checks each required id in turn and throws on the first one that is missing.
 */
package ua.com.garralor.stores.databinding;

import ua.com.garralor.stores.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;



public final class StoresSelectionMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the bottom panel's children
   * through this object.
   */
  @NonNull
  public final StoresBottomStoreDetailsBinding bottom;

  @NonNull
  public final FrameLayout geoMapFragment;

  @NonNull
  public final FloatingActionButton locationFab;

  private StoresSelectionMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StoresBottomStoreDetailsBinding bottom, @NonNull FrameLayout geoMapFragment,
      @NonNull FloatingActionButton locationFab) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.geoMapFragment = geoMapFragment;
    this.locationFab = locationFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stores_selection_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresSelectionMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as the bottom view is found, before geoMapFragment and
      // locationFab are looked up.
      StoresBottomStoreDetailsBinding binding_bottom = StoresBottomStoreDetailsBinding.bind(bottom);

      id = R.id.geoMapFragment;
      FrameLayout geoMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (geoMapFragment == null) {
        break missingId;
      }

      id = R.id.locationFab;
      FloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      return new StoresSelectionMapBinding((CoordinatorLayout) rootView, binding_bottom,
          geoMapFragment, locationFab);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
