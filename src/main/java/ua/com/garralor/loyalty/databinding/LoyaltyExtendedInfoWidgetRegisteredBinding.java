/*
 * Binds the loyalty_extended_info_widget_registered layout to typed fields, so callers reach its
 * eleven public views without doing their own id lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind finds each child by id in a fixed order and builds the instance
 * only when every child is present. A missing child ends in a NullPointerException naming its
 * resource. The ConstraintLayout root is also exposed as extendedLoyaltyInfoRegisteredContainer,
 * so both fields point at the same object.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyExtendedInfoWidgetRegisteredBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed ConstraintLayout because bind
   * casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView bonusesTv;

  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardStateTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView couponsCountTv;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final View dividerV;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout extendedLoyaltyInfoRegisteredContainer;

  @NonNull
  public final TextView loyaltyStatusTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LoyaltyExtendedInfoWidgetRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView bonusesTv, @NonNull ConstraintLayout cardCl,
      @NonNull ImageView cardIv, @NonNull TextView cardStateTv, @NonNull TextView cardTv,
      @NonNull TextView couponsCountTv, @NonNull TextView couponsTv, @NonNull View dividerV,
      @NonNull ConstraintLayout extendedLoyaltyInfoRegisteredContainer,
      @NonNull TextView loyaltyStatusTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bonusesTv = bonusesTv;
    this.cardCl = cardCl;
    this.cardIv = cardIv;
    this.cardStateTv = cardStateTv;
    this.cardTv = cardTv;
    this.couponsCountTv = couponsCountTv;
    this.couponsTv = couponsTv;
    this.dividerV = dividerV;
    this.extendedLoyaltyInfoRegisteredContainer = extendedLoyaltyInfoRegisteredContainer;
    this.loyaltyStatusTv = loyaltyStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyExtendedInfoWidgetRegisteredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyExtendedInfoWidgetRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach set to true returns the parent, not
    // the layout's root, and bind would then be handed the wrong view; the parent is still passed
    // so the root's layout params can be resolved.
    View root = inflater.inflate(R.layout.loyalty_extended_info_widget_registered, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyExtendedInfoWidgetRegisteredBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in declaration order and id is set before each one, so when several views are
    // absent the message names the first; with both cardIv and cardTv missing, for example, it
    // names cardIv.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bonusesTv;
      TextView bonusesTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTv == null) {
        break missingId;
      }

      id = R.id.cardCl;
      ConstraintLayout cardCl = ViewBindings.findChildViewById(rootView, id);
      if (cardCl == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cardStateTv;
      TextView cardStateTv = ViewBindings.findChildViewById(rootView, id);
      if (cardStateTv == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.couponsCountTv;
      TextView couponsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsCountTv == null) {
        break missingId;
      }

      id = R.id.couponsTv;
      TextView couponsTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up; a root of another type
      // raises ClassCastException.
      ConstraintLayout extendedLoyaltyInfoRegisteredContainer = (ConstraintLayout) rootView;

      id = R.id.loyaltyStatusTv;
      TextView loyaltyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyStatusTv == null) {
        break missingId;
      }

      return new LoyaltyExtendedInfoWidgetRegisteredBinding((ConstraintLayout) rootView, arrowIv,
          bonusesTv, cardCl, cardIv, cardStateTv, cardTv, couponsCountTv, couponsTv, dividerV,
          extendedLoyaltyInfoRegisteredContainer, loyaltyStatusTv);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
