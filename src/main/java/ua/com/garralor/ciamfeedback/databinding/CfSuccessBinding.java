/*
 * Binds the cf_success layout to a button, an image view and a title text view. inflate builds the
 * tree and passes its root to bind, which looks each child up by id in a fixed order before
 * building the object. A missing child stops the lookups and raises a NullPointerException that
 * carries that child's resource name. Fields are assigned once in the private constructor, so
 * instances come only from inflate or bind.
 */
package ua.com.garralor.ciamfeedback.databinding;

import ua.com.garralor.ciamfeedback.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class CfSuccessBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the root to it after the child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton proccessBtn;

  @NonNull
  public final AppCompatImageView successIv;

  @NonNull
  public final AppCompatTextView successTitleTv;

  private CfSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull PrimaryButton proccessBtn,
      @NonNull AppCompatImageView successIv, @NonNull AppCompatTextView successTitleTv) {
    this.rootView = rootView;
    this.proccessBtn = proccessBtn;
    this.successIv = successIv;
    this.successTitleTv = successTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.cf_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfSuccessBinding bind(@NonNull View rootView) {
    // "id" keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in the order proccessBtn, successIv, successTitleTv. With several views absent,
    // only the earliest of these is named.
    missingId: {
      id = R.id.proccessBtn;
      PrimaryButton proccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (proccessBtn == null) {
        break missingId;
      }

      id = R.id.successIv;
      AppCompatImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.successTitleTv;
      AppCompatTextView successTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (successTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. A root of another layout type throws
      // ClassCastException here instead of the missing-view error.
      return new CfSuccessBinding((ConstraintLayout) rootView, proccessBtn, successIv,
          successTitleTv);
    }
    // Only a break reaches this line, so id always holds the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
