/*
 * Holds typed references to the three required child views of the sws_qr_exit layout: an AppBar, a
 * text view and a FragmentContainerView qrL, under a ConstraintLayout root. inflate creates the
 * layout and passes the root to bind, which looks up each child and throws a NullPointerException
 * naming the first missing one.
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
import ua.com.garralor.sws.R;

public final class SwsQrExitBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to ConstraintLayout only after all three lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final FragmentContainerView qrL;

  private SwsQrExitBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView infoTv, @NonNull FragmentContainerView qrL) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.infoTv = infoTv;
    this.qrL = qrL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsQrExitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides the root's layout params, and false postpones attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.sws_qr_exit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsQrExitBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, if
    // infoTv is missing, id is R.id.infoTv on exit, and qrL is not checked.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      return new SwsQrExitBinding((ConstraintLayout) rootView, appbar, infoTv, qrL);
    }
    // The resource name, rather than the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
