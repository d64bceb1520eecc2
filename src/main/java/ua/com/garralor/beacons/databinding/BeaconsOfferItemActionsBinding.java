/*
 * Binds the beacons_offer_item_actions layout to typed fields: inflate builds the view tree
 * detached, optionally adds it to a parent, and passes its root to bind. bind looks up each
 * required child by ID and throws if one is absent. The root LinearLayout is held twice, privately
 * for getRoot and publicly as actionsL.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsOfferItemActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsL;

  @NonNull
  public final ImageView addToPlannerBtn;

  @NonNull
  public final ImageView showOnMapBtn;

  private BeaconsOfferItemActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsL, @NonNull ImageView addToPlannerBtn,
      @NonNull ImageView showOnMapBtn) {
    this.rootView = rootView;
    this.actionsL = actionsL;
    this.addToPlannerBtn = addToPlannerBtn;
    this.showOnMapBtn = showOnMapBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOfferItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOfferItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, so bind
    // always receives the view it expects.
    View root = inflater.inflate(R.layout.beacons_offer_item_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOfferItemActionsBinding bind(@NonNull View rootView) {
    // The root itself is the actions container, so this cast throws ClassCastException if the
    // layout's top element is not a LinearLayout.
    LinearLayout actionsL = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it holds the first missing ID; with
    // addToPlannerBtn present and showOnMapBtn absent, the message names showOnMapBtn.
    missingId: {
      id = R.id.addToPlannerBtn;
      ImageView addToPlannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToPlannerBtn == null) {
        break missingId;
      }

      id = R.id.showOnMapBtn;
      ImageView showOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapBtn == null) {
        break missingId;
      }

      return new BeaconsOfferItemActionsBinding((LinearLayout) rootView, actionsL, addToPlannerBtn,
          showOnMapBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
