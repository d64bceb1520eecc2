/*
 * Holds typed references to the five required child views of the sws_profile layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * throws a NullPointerException naming the first one that is absent. Instances come only from
 * bind, so every public field is non-null.
 */
package ua.com.garralor.sws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.sws.R;

public final class SwsProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only once all five children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final PrimaryButton saveBtn;

  @NonNull
  public final FrameLayout saveL;

  private SwsProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull PrimaryButton saveBtn,
      @NonNull FrameLayout saveL) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.saveBtn = saveBtn;
    this.saveL = saveL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so root-level
    // layout attributes in the XML are not applied. Passing false keeps the addView branch away
    // from the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    View root = inflater.inflate(R.layout.sws_profile, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each assignment to id comes before its lookup, so when a break happens id names the missing
    // view. For example, if saveBtn is absent, id is R.id.saveBtn on exit, and saveL is not
    // checked.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      PrimaryButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveL;
      FrameLayout saveL = ViewBindings.findChildViewById(rootView, id);
      if (saveL == null) {
        break missingId;
      }

      return new SwsProfileBinding((ConstraintLayout) rootView, appbar, nameTv, phoneTv, saveBtn,
          saveL);
    }
    // getResourceName gives the package:type/entry name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
