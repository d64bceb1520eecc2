/*
 * Holds typed references to the views of the mc_offer_large layout, whose root is a CardView. Both
 * inflate overloads build that layout and pass its root to bind. bind looks up every required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 * After construction, callers only read the public fields and getRoot, and no view is looked up
 * again.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McOfferLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cashbackL;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final TextView cashbackValueTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private McOfferLargeBinding(@NonNull CardView rootView, @NonNull LinearLayout cashbackL,
      @NonNull TextView cashbackTv, @NonNull TextView cashbackValueTv, @NonNull ImageView imageIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cashbackL = cashbackL;
    this.cashbackTv = cashbackTv;
    this.cashbackValueTv = cashbackValueTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static McOfferLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McOfferLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. A given parent only supplies layout params, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.mc_offer_large, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McOfferLargeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.cashbackL;
      LinearLayout cashbackL = ViewBindings.findChildViewById(rootView, id);
      if (cashbackL == null) {
        break missingId;
      }

      id = R.id.cashbackTv;
      TextView cashbackTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      id = R.id.cashbackValueTv;
      TextView cashbackValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValueTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView, for example a root inflated from another layout.
      return new McOfferLargeBinding((CardView) rootView, cashbackL, cashbackTv, cashbackValueTv,
          imageIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
