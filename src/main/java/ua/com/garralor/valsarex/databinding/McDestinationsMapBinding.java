/*
 * Collects the mc_destinations_map layout into one holder: a CoordinatorLayout root, a map
 * container, a location button, a loading view, an app bar, two text views and a select button.
 * inflate only creates the root and delegates to bind. bind resolves all eight children by id and
 * throws on the first missing one, so the holder is never partly filled.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McDestinationsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final LinearLayout bottomL;

  /**
   * A plain FrameLayout. The binding holds only this container view and nothing placed inside it
   * at run time.
   */
  @NonNull
  public final FrameLayout geoMapContainer;

  @NonNull
  public final LoadingView loadingV;

  @NonNull
  public final FloatingActionButton locationFab;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final PrimaryButton selectBtn;

  /**
   * Private. bind is the only caller, and it passes views already checked to be non-null.
   */
  private McDestinationsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressTv, @NonNull AppBar appBar, @NonNull LinearLayout bottomL,
      @NonNull FrameLayout geoMapContainer, @NonNull LoadingView loadingV,
      @NonNull FloatingActionButton locationFab, @NonNull TextView nameTv,
      @NonNull PrimaryButton selectBtn) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.appBar = appBar;
    this.bottomL = bottomL;
    this.geoMapContainer = geoMapContainer;
    this.loadingV = loadingV;
    this.locationFab = locationFab;
    this.nameTv = nameTv;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDestinationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by addView. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.mc_destinations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDestinationsMapBinding bind(@NonNull View rootView) {
    // Any view that is not found falls through to the shared error below.
    int id;
    missingId: {
      // This is the first lookup, and ids are tried alphabetically from addressTv to selectBtn. So
      // if both appBar and nameTv are missing, the message names appBar.
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomL;
      LinearLayout bottomL = ViewBindings.findChildViewById(rootView, id);
      if (bottomL == null) {
        break missingId;
      }

      id = R.id.geoMapContainer;
      FrameLayout geoMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoMapContainer == null) {
        break missingId;
      }

      id = R.id.loadingV;
      LoadingView loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // Typed as the Material FloatingActionButton, so the view with this id in the layout must be
      // that class or a subclass for the assignment to succeed.
      id = R.id.locationFab;
      FloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      PrimaryButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires a
      // CoordinatorLayout.
      return new McDestinationsMapBinding((CoordinatorLayout) rootView, addressTv, appBar, bottomL,
          geoMapContainer, loadingV, locationFab, nameTv, selectBtn);
    }
    // Resolves the int id stored at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
