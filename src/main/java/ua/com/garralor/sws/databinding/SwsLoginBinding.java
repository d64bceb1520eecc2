/*
 * Holds typed references to the views of the sws_login layout, so callers do not have to look them
 * up by id again. inflate builds the layout and passes its root to bind, and callers that already
 * have a root can call bind directly. bind finds each of the eight child views by id and throws a
 * NullPointerException naming the first one it cannot find. Instances come only from bind, through
 * the private constructor, so every public field is non-null once a binding exists.
 */
package ua.com.garralor.sws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.sws.R;

public final class SwsLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after all eight lookups succeed,
   * so a root of another type fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final PrimaryButton qrBtn;

  @NonNull
  public final TextView titleTv;

  private SwsLoginBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView infoTv, @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
      @NonNull MaskedEditText phoneEt, @NonNull TextInputLayout phoneTil,
      @NonNull PrimaryButton qrBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.infoTv = infoTv;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.qrBtn = qrBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type.
    // Passing false keeps the root detached, so attaching is the separate step below.
    View root = inflater.inflate(R.layout.sws_login, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each step stores the id in id before its lookup, so after a break id still holds the id that
    // was not found. The lookups run in alphabetical id order. For example, if nameEt and qrBtn
    // are both absent, the block exits with id equal to R.id.nameEt, and qrBtn is never checked.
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

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      MaskedEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTil;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.qrBtn;
      PrimaryButton qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new SwsLoginBinding((LinearLayout) rootView, appbar, infoTv, nameEt, nameTil, phoneEt,
          phoneTil, qrBtn, titleTv);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message ends in
    // something like id/nameEt instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
