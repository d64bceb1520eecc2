/*
 * Binds the views of the ds_details_activity layout to typed fields, so callers do not look them
 * up by id. A caller gets an instance from inflate, which builds the view tree from the layout and
 * passes its root to bind, or calls bind directly on a tree it already has. bind finds each
 * required child by id and returns a binding holding all of them. If any child is absent, it
 * throws and names the first id it could not find. An instance keeps only these view references
 * and no other state.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;

public final class DsDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToPlannerTv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout discountDetailsContainer;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView storeMapTv;

  @NonNull
  public final TextView titleTv;

  private DsDetailsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addToPlannerTv,
      @NonNull AppBar appBar, @NonNull ConstraintLayout contentCl,
      @NonNull LinearLayout discountDetailsContainer, @NonNull TextView discountPercentTv,
      @NonNull ImageView imageIv, @NonNull TextView oldPriceTv, @NonNull TextView priceTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView storeMapTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addToPlannerTv = addToPlannerTv;
    this.appBar = appBar;
    this.contentCl = contentCl;
    this.discountDetailsContainer = discountDetailsContainer;
    this.discountPercentTv = discountPercentTv;
    this.imageIv = imageIv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.scrollView = scrollView;
    this.storeMapTv = storeMapTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. A
   * non-null parent still supplies layout params during inflation. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDetailsActivityBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and the block is left, it still holds
    // that view's id for the error message.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Checks run in field order, so only the first missing view is reported. For example, with
    // both imageIv and titleTv absent, the message names imageIv.
    missingId: {
      id = R.id.addToPlannerTv;
      TextView addToPlannerTv = ViewBindings.findChildViewById(rootView, id);
      if (addToPlannerTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout discountDetailsContainer = (LinearLayout) rootView;

      id = R.id.discountPercentTv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storeMapTv;
      TextView storeMapTv = ViewBindings.findChildViewById(rootView, id);
      if (storeMapTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DsDetailsActivityBinding((LinearLayout) rootView, addToPlannerTv, appBar,
          contentCl, discountDetailsContainer, discountPercentTv, imageIv, oldPriceTv, priceTv,
          scrollView, storeMapTv, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view therefore surfaces as a NullPointerException and never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
