/*
 * Binds the mc_addresses layout, whose root must be a LinearLayout, to seven typed view fields. It
 * works like the other bindings here: inflate creates the tree and optionally attaches it, and
 * bind resolves every required child or throws. The finished object is immutable and holds only
 * view references.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class McAddressesBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; only the children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton addAddressBtn;

  @NonNull
  public final RecyclerView addressListRv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptyTitleTv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private McAddressesBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton addAddressBtn,
      @NonNull RecyclerView addressListRv, @NonNull AppBar appBar,
      @NonNull AppCompatImageView emptyIv, @NonNull ConstraintLayout emptyL,
      @NonNull TextView emptyTitleTv, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressListRv = addressListRv;
    this.appBar = appBar;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptyTitleTv = emptyTitleTv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching is done by hand below so that
    // it follows the attachToParent flag.
    View root = inflater.inflate(R.layout.mc_addresses, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static McAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id the error reports when several views are missing;
    // addAddressBtn is checked first and swipeContainer last.
    missingId: {
      id = R.id.addAddressBtn;
      // Matches any descendant of the root with this id; the result is assigned to a PrimaryButton
      // without any further type check here.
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

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new McAddressesBinding((LinearLayout) rootView, addAddressBtn, addressListRv, appBar,
          emptyIv, emptyL, emptyTitleTv, swipeContainer);
    }
    // Converts the id that was last assigned before the break into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
