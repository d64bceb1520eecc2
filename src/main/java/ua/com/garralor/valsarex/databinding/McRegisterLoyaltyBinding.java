/*
 * Binds the mc_register_loyalty screen, a LinearLayout root with an app bar, an image, several
 * texts and two buttons, one of them a custom PrimaryButton. inflate builds the layout and
 * forwards its root to bind. bind resolves the eight children by id in field order and passes them
 * to the private constructor, so an instance exists only when all eight are present.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McRegisterLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom PrimaryButton, so the view found for this id must be of that class or a
   * subclass. Otherwise the assignment at lookup fails with a ClassCastException.
   */
  @NonNull
  public final PrimaryButton actionBtn;

  @NonNull
  public final Button activateBtn;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView buyPriceHintTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView doYouHaveCardTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView messageTv;

  private McRegisterLoyaltyBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton actionBtn,
      @NonNull Button activateBtn, @NonNull AppBar appBar, @NonNull TextView buyPriceHintTv,
      @NonNull TextView descTv, @NonNull TextView doYouHaveCardTv, @NonNull ImageView imageIv,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.activateBtn = activateBtn;
    this.appBar = appBar;
    this.buyPriceHintTv = buyPriceHintTv;
    this.descTv = descTv;
    this.doYouHaveCardTv = doYouHaveCardTv;
    this.imageIv = imageIv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRegisterLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRegisterLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_register_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRegisterLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the first absent id. For example, if
    // actionBtn and activateBtn are found but appBar is not, the exception names appBar's
    // resource, and the five later views are never searched.
    missingId: {
      id = R.id.actionBtn;
      PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.activateBtn;
      Button activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buyPriceHintTv;
      TextView buyPriceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceHintTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.doYouHaveCardTv;
      TextView doYouHaveCardTv = ViewBindings.findChildViewById(rootView, id);
      if (doYouHaveCardTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The LinearLayout cast requires the bound root to be of that type.
      return new McRegisterLoyaltyBinding((LinearLayout) rootView, actionBtn, activateBtn, appBar,
          buyPriceHintTv, descTv, doYouHaveCardTv, imageIv, messageTv);
    }
    // Converts the id into its resource name for a readable message; the failure is always thrown,
    // never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
