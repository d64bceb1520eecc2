/*
 * Turns the mc_address_select layout into one object whose typed fields point at its views.
 * inflate builds the view tree, may add it to a parent, and then hands the root to bind. bind
 * looks up nine child views by id and either returns a binding holding all of them or throws on
 * the first one that is absent. After construction the binding only holds references and keeps no
 * other state.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class McAddressSelectBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PrimaryButton addAddressBtn;

  @NonNull
  public final RecyclerView addressListRv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ConstraintLayout bottomL;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptyTitleTv;

  @NonNull
  public final PrimaryButton selectAddressBtn;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private McAddressSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PrimaryButton addAddressBtn, @NonNull RecyclerView addressListRv,
      @NonNull AppBar appBar, @NonNull ConstraintLayout bottomL, @NonNull AppCompatImageView emptyIv,
      @NonNull ConstraintLayout emptyL, @NonNull TextView emptyTitleTv,
      @NonNull PrimaryButton selectAddressBtn, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressListRv = addressListRv;
    this.appBar = appBar;
    this.bottomL = bottomL;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptyTitleTv = emptyTitleTv;
    this.selectAddressBtn = selectAddressBtn;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive the root's
    // layout params from it, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.mc_address_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddressSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed. Checks run in this fixed order, so if both addressListRv and swipeContainer were
    // absent, only addressListRv would be reported.
    missingId: {
      id = R.id.addAddressBtn;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no view has the id.
      PrimaryButton addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.addressListRv;
      RecyclerView addressListRv = ViewBindings.findChildViewById(rootView, id);
      if (addressListRv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomL;
      ConstraintLayout bottomL = ViewBindings.findChildViewById(rootView, id);
      if (bottomL == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.selectAddressBtn;
      PrimaryButton selectAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBtn == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new McAddressSelectBinding((CoordinatorLayout) rootView, addAddressBtn, addressListRv,
          appBar, bottomL, emptyIv, emptyL, emptyTitleTv, selectAddressBtn, swipeContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends in, for example, id/appBar when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
