/*
 * Binds the selfscan_map layout by inflating it or taking an already inflated root, and holds ten
 * child views as final fields beside the CoordinatorLayout root. Both inflate overloads end in
 * bind, so every instance comes from the same lookup path and holds no null view. bind checks the
 * children in a fixed order and stops at the first absent one, throwing with that view's resource
 * name. After construction the instance keeps no other state and needs no particular order of
 * calls.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

/**
 * Each field is assigned once, in the private constructor, so a view reference read from the
 * binding stays the same object for the binding's whole life.
 */
public final class SelfscanMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View dividerV;

  @NonNull
  public final FrameLayout geoMapContainer;

  @NonNull
  public final View handleV;

  @NonNull
  public final LoadingView loadingV;

  @NonNull
  public final FloatingActionButton locationFab;

  @NonNull
  public final TextView nearbyTv;

  @NonNull
  public final PrimaryButton pickStoreBtn;

  @NonNull
  public final RecyclerView storesRv;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * against null.
   */
  private SelfscanMapBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull ConstraintLayout bottomContainer, @NonNull View dividerV,
      @NonNull FrameLayout geoMapContainer, @NonNull View handleV, @NonNull LoadingView loadingV,
      @NonNull FloatingActionButton locationFab, @NonNull TextView nearbyTv,
      @NonNull PrimaryButton pickStoreBtn, @NonNull RecyclerView storesRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.dividerV = dividerV;
    this.geoMapContainer = geoMapContainer;
    this.handleV = handleV;
    this.loadingV = loadingV;
    this.locationFab = locationFab;
    this.nearbyTv = nearbyTv;
    this.pickStoreBtn = pickStoreBtn;
    this.storesRv = storesRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfscanMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params; attaching is done by hand below,
    // and when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.selfscan_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that on a break it still holds the id that was not found;
    // e.g. if appBar and bottomContainer resolve but dividerV does not, id equals R.id.dividerV
    // and the exception names it.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no descendant has the id.
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.geoMapContainer;
      FrameLayout geoMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoMapContainer == null) {
        break missingId;
      }

      id = R.id.handleV;
      View handleV = ViewBindings.findChildViewById(rootView, id);
      if (handleV == null) {
        break missingId;
      }

      id = R.id.loadingV;
      LoadingView loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.locationFab;
      FloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      id = R.id.nearbyTv;
      TextView nearbyTv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyTv == null) {
        break missingId;
      }

      id = R.id.pickStoreBtn;
      PrimaryButton pickStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickStoreBtn == null) {
        break missingId;
      }

      id = R.id.storesRv;
      RecyclerView storesRv = ViewBindings.findChildViewById(rootView, id);
      if (storesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout; bind does not
      // check the root type beforehand.
      return new SelfscanMapBinding((CoordinatorLayout) rootView, appBar, bottomContainer, dividerV,
          geoMapContainer, handleV, loadingV, locationFab, nearbyTv, pickStoreBtn, storesRv);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
