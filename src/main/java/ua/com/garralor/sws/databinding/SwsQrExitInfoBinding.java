/*
 * Binds the views of an exit-info layout to typed fields. inflate creates the layout without
 * attaching it, optionally adds it to the parent, then passes it to bind. bind looks up the app
 * bar, button and text view by id and throws if any is absent. Callers reach the views through the
 * public fields and the root through getRoot.
 */
package ua.com.garralor.sws.databinding;

import ua.com.garralor.sws.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class SwsQrExitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final PrimaryButton exitNoBuyingBtn;

  @NonNull
  public final TextView infoTv;

  private SwsQrExitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull PrimaryButton exitNoBuyingBtn, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.exitNoBuyingBtn = exitNoBuyingBtn;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsQrExitInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind gets the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sws_qr_exit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsQrExitInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block; success returns from inside it, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.exitNoBuyingBtn;
      PrimaryButton exitNoBuyingBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitNoBuyingBtn == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new SwsQrExitInfoBinding((ConstraintLayout) rootView, appbar, exitNoBuyingBtn,
          infoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
