/*
 * Binds beacons_offer_item_complex, whose SwipeRevealLayout root holds two included layouts:
 * actions, bound through BeaconsOfferItemActionsBinding, and content, bound through
 * BeaconsOfferItemBinding. One bind call here wires the whole row, because each included root is
 * found by ID and handed to that class's bind, which checks its own children. actions is resolved
 * before content, so a row missing both reports actions.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;

public final class BeaconsOfferItemComplexBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Included actions row, giving access to addToPlannerBtn and showOnMapBtn.
   */
  @NonNull
  public final BeaconsOfferItemActionsBinding actions;

  @NonNull
  public final BeaconsOfferItemBinding content;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  private BeaconsOfferItemComplexBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull BeaconsOfferItemActionsBinding actions, @NonNull BeaconsOfferItemBinding content,
      @NonNull SwipeRevealLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.actions = actions;
    this.content = content;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOfferItemComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOfferItemComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beacons_offer_item_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOfferItemComplexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout, so the included actions layout must have
      // a LinearLayout root.
      BeaconsOfferItemActionsBinding binding_actions = BeaconsOfferItemActionsBinding.bind(actions);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This nested bind casts to FrameLayout and then binds the deeper base layout, so the
      // content field chains down to the base binding as well.
      BeaconsOfferItemBinding binding_content = BeaconsOfferItemBinding.bind(content);

      // swipeRevealLayout and rootView are the same object; a root of another class fails here
      // with ClassCastException.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      return new BeaconsOfferItemComplexBinding((SwipeRevealLayout) rootView, binding_actions,
          binding_content, swipeRevealLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
