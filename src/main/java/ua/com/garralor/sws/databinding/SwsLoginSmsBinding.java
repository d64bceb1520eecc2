/*
 * Keeps typed references to the six required child views of the sws_login_sms layout, whose root
 * is a ConstraintLayout. inflate builds the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * missing. Because of this, a binding that bind returns never holds a null field.
 */
package ua.com.garralor.sws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.aabhasjindal.otptextview.OtpTextView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.sws.R;

public final class SwsLoginSmsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to ConstraintLayout in bind happens only after every lookup
   * succeeds, so a wrong root type shows up as ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final PrimaryButton confirmBtn;

  @NonNull
  public final OtpTextView smsConfirmView;

  @NonNull
  public final TextView smsErrorTv;

  @NonNull
  public final TextView smsHintTv;

  @NonNull
  public final TextView titleTv;

  private SwsLoginSmsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull PrimaryButton confirmBtn, @NonNull OtpTextView smsConfirmView,
      @NonNull TextView smsErrorTv, @NonNull TextView smsHintTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.confirmBtn = confirmBtn;
    this.smsConfirmView = smsConfirmView;
    this.smsErrorTv = smsErrorTv;
    this.smsHintTv = smsHintTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsLoginSmsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, while false leaves the root unattached until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.sws_login_sms, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsLoginSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Because id is assigned before each lookup, a break leaves id pointing at the view that
    // failed. For example, if appbar and confirmBtn exist but smsConfirmView does not, the block
    // exits with id equal to R.id.smsConfirmView, and the last three lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      PrimaryButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.smsConfirmView;
      OtpTextView smsConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (smsConfirmView == null) {
        break missingId;
      }

      id = R.id.smsErrorTv;
      TextView smsErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (smsErrorTv == null) {
        break missingId;
      }

      id = R.id.smsHintTv;
      TextView smsHintTv = ViewBindings.findChildViewById(rootView, id);
      if (smsHintTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SwsLoginSmsBinding((ConstraintLayout) rootView, appbar, confirmBtn, smsConfirmView,
          smsErrorTv, smsHintTv, titleTv);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
