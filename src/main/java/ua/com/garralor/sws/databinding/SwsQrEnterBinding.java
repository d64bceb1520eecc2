/*
 * Holds typed references to the seven required child views of the sws_qr_enter layout: three
 * PrimaryButtons, an AppBar, two text views and a FragmentContainerView qrL. inflate builds the
 * layout and passes its root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first absent one. The private constructor is called only from
 * bind, so a binding always has all seven fields set.
 */
package ua.com.garralor.sws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.sws.R;

public final class SwsQrEnterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout only after all seven lookups succeed,
   * so a wrong root type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton activateLoyaltyBtn;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final PrimaryButton callSellerBtn;

  @NonNull
  public final TextView info2Tv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final FragmentContainerView qrL;

  @NonNull
  public final PrimaryButton selfscanBtn;

  private SwsQrEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton activateLoyaltyBtn, @NonNull AppBar appbar,
      @NonNull PrimaryButton callSellerBtn, @NonNull TextView info2Tv, @NonNull TextView infoTv,
      @NonNull FragmentContainerView qrL, @NonNull PrimaryButton selfscanBtn) {
    this.rootView = rootView;
    this.activateLoyaltyBtn = activateLoyaltyBtn;
    this.appbar = appbar;
    this.callSellerBtn = callSellerBtn;
    this.info2Tv = info2Tv;
    this.infoTv = infoTv;
    this.qrL = qrL;
    this.selfscanBtn = selfscanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsQrEnterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving the inflater the parent yields correct layout params for the root, while false keeps
    // it detached until the step below.
    View root = inflater.inflate(R.layout.sws_qr_enter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsQrEnterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in alphabetical id order, and id is updated before each one, so the exception
    // names the alphabetically first missing view. For example, if both info2Tv and selfscanBtn
    // are absent, the block exits with id equal to R.id.info2Tv after four lookups, and
    // selfscanBtn is never reported.
    missingId: {
      id = R.id.activateLoyaltyBtn;
      PrimaryButton activateLoyaltyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateLoyaltyBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.callSellerBtn;
      PrimaryButton callSellerBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSellerBtn == null) {
        break missingId;
      }

      id = R.id.info2Tv;
      TextView info2Tv = ViewBindings.findChildViewById(rootView, id);
      if (info2Tv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.qrL;
      FragmentContainerView qrL = ViewBindings.findChildViewById(rootView, id);
      if (qrL == null) {
        break missingId;
      }

      id = R.id.selfscanBtn;
      PrimaryButton selfscanBtn = ViewBindings.findChildViewById(rootView, id);
      if (selfscanBtn == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new SwsQrEnterBinding((ConstraintLayout) rootView, activateLoyaltyBtn, appbar,
          callSellerBtn, info2Tv, infoTv, qrL, selfscanBtn);
    }
    // The numeric id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
