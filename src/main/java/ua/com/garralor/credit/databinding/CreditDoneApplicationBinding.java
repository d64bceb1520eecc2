/*
 * Holds typed references to a ConstraintLayout screen: a nested action-bar binding, a
 * PrimaryButton, two text views and an image view. The inflate overloads end in bind. bind
 * resolves the five ids in order, wraps the actionBar view in CommonActionbarBinding, and throws
 * naming the first id it cannot find.
 */
package ua.com.garralor.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.databinding.CommonActionbarBinding;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.credit.R;

public final class CreditDoneApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the actionBar view, not the view itself, so callers go through
   * CommonActionbarBinding to reach its contents.
   */
  @NonNull
  public final CommonActionbarBinding actionBar;

  @NonNull
  public final PrimaryButton closeBtn;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView labelTv;

  /**
   * descTv and labelTv share the AppCompatTextView type, so their order here must match the call
   * in bind or each field gets the other's view.
   */
  private CreditDoneApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionbarBinding actionBar, @NonNull PrimaryButton closeBtn,
      @NonNull AppCompatTextView descTv, @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatTextView labelTv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.closeBtn = closeBtn;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDoneApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditDoneApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout itself is returned; parent, which must be
    // non-null when attachToParent is true, is added to afterwards.
    View root = inflater.inflate(R.layout.credit_done_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditDoneApplicationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Wrapped right after the null check. If a later lookup fails, this binding is dropped and
      // the later id is reported.
      CommonActionbarBinding binding_actionBar = CommonActionbarBinding.bind(actionBar);

      id = R.id.closeBtn;
      PrimaryButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      AppCompatTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is a different
      // type, even with all five children found.
      return new CreditDoneApplicationBinding((ConstraintLayout) rootView, binding_actionBar,
          closeBtn, descTv, iconIv, labelTv);
    }
    // For example, with closeBtn absent the message ends in id/closeBtn; the remaining ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
