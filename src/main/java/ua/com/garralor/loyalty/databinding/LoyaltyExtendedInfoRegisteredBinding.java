/*
 * Holds typed references to the views of the loyalty_extended_info_registered layout, so callers
 * need no id lookups of their own. inflate builds the view tree from that layout and passes it to
 * bind. bind finds each required child, casts the root and hands everything to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, and the object keeps
 * only final references taken when bind ran.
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

public final class LoyaltyExtendedInfoRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardStateTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView couponQty;

  @NonNull
  public final TextView couponsTv;

  /**
   * Points at the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout extendedLoyaltyInfoRegisteredContainer;

  private LoyaltyExtendedInfoRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ConstraintLayout cardCl, @NonNull ImageView cardIv,
      @NonNull TextView cardStateTv, @NonNull TextView cardTv, @NonNull TextView couponQty,
      @NonNull TextView couponsTv,
      @NonNull ConstraintLayout extendedLoyaltyInfoRegisteredContainer) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.cardCl = cardCl;
    this.cardIv = cardIv;
    this.cardStateTv = cardStateTv;
    this.cardTv = cardTv;
    this.couponQty = couponQty;
    this.couponsTv = couponsTv;
    this.extendedLoyaltyInfoRegisteredContainer = extendedLoyaltyInfoRegisteredContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyExtendedInfoRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type without adding the view; the view is added on the next line only when asked.
    View root = inflater.inflate(R.layout.loyalty_extended_info_registered, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyExtendedInfoRegisteredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.arrowIv;
      // findChildViewById searches below rootView, not rootView itself; a view of the wrong class
      // with this id fails with ClassCastException rather than the missing-id error.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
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

      id = R.id.couponQty;
      TextView couponQty = ViewBindings.findChildViewById(rootView, id);
      if (couponQty == null) {
        break missingId;
      }

      id = R.id.couponsTv;
      TextView couponsTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsTv == null) {
        break missingId;
      }

      // The root cannot be found by searching its own children, so the container is taken from the
      // root view directly; this cast, like the one below, throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout extendedLoyaltyInfoRegisteredContainer = (ConstraintLayout) rootView;

      return new LoyaltyExtendedInfoRegisteredBinding((ConstraintLayout) rootView, arrowIv, cardCl,
          cardIv, cardStateTv, cardTv, couponQty, couponsTv, extendedLoyaltyInfoRegisteredContainer);
    }
    // id still holds the last id tried. For example, if cardIv and couponsTv were both absent, the
    // checks stopped at cardIv, and getResourceName turns that id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
