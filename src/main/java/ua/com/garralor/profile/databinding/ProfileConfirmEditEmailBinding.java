/*
 * Binds the profile_confirm_edit_email layout, exposing its root ConstraintLayout plus an app bar,
 * a toolbar, an image, three text views, a FrameLayout and a PrimaryButton as typed final fields.
 * Either inflate overload ends in bind, which looks up each child by id in declaration order and
 * builds the binding only when every lookup succeeds. The container field is not looked up at all:
 * it is the root view itself, so rootView and confirmEditEmailContainer always hold the same
 * object. A missing child raises a NullPointerException naming its id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.profile.R;

public final class ProfileConfirmEditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout confirmEditEmailAppbar;

  @NonNull
  public final PrimaryButton confirmEditEmailBtn;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root rather than by
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout confirmEditEmailContainer;

  @NonNull
  public final AppCompatTextView confirmEditEmailDescriptionTv;

  @NonNull
  public final AppCompatTextView confirmEditEmailHintTv;

  @NonNull
  public final AppCompatImageView confirmEditEmailIv;

  @NonNull
  public final FrameLayout confirmEditEmailLargePb;

  @NonNull
  public final AppCompatTextView confirmEditEmailTitleTv;

  @NonNull
  public final Toolbar confirmEditEmailToolbar;

  private ProfileConfirmEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout confirmEditEmailAppbar, @NonNull PrimaryButton confirmEditEmailBtn,
      @NonNull ConstraintLayout confirmEditEmailContainer,
      @NonNull AppCompatTextView confirmEditEmailDescriptionTv,
      @NonNull AppCompatTextView confirmEditEmailHintTv,
      @NonNull AppCompatImageView confirmEditEmailIv, @NonNull FrameLayout confirmEditEmailLargePb,
      @NonNull AppCompatTextView confirmEditEmailTitleTv, @NonNull Toolbar confirmEditEmailToolbar) {
    this.rootView = rootView;
    this.confirmEditEmailAppbar = confirmEditEmailAppbar;
    this.confirmEditEmailBtn = confirmEditEmailBtn;
    this.confirmEditEmailContainer = confirmEditEmailContainer;
    this.confirmEditEmailDescriptionTv = confirmEditEmailDescriptionTv;
    this.confirmEditEmailHintTv = confirmEditEmailHintTv;
    this.confirmEditEmailIv = confirmEditEmailIv;
    this.confirmEditEmailLargePb = confirmEditEmailLargePb;
    this.confirmEditEmailTitleTv = confirmEditEmailTitleTv;
    this.confirmEditEmailToolbar = confirmEditEmailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileConfirmEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without parent layout parameters
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileConfirmEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; when the caller asks to attach, addView below does it,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.profile_confirm_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileConfirmEditEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.confirmEditEmailAppbar;
      AppBarLayout confirmEditEmailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailAppbar == null) {
        break missingId;
      }

      id = R.id.confirmEditEmailBtn;
      PrimaryButton confirmEditEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailBtn == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is the container, so this step cannot fail except
      // by a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout confirmEditEmailContainer = (ConstraintLayout) rootView;

      id = R.id.confirmEditEmailDescriptionTv;
      AppCompatTextView confirmEditEmailDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailDescriptionTv == null) {
        break missingId;
      }

      id = R.id.confirmEditEmailHintTv;
      AppCompatTextView confirmEditEmailHintTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailHintTv == null) {
        break missingId;
      }

      id = R.id.confirmEditEmailIv;
      AppCompatImageView confirmEditEmailIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailIv == null) {
        break missingId;
      }

      id = R.id.confirmEditEmailLargePb;
      FrameLayout confirmEditEmailLargePb = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailLargePb == null) {
        break missingId;
      }

      id = R.id.confirmEditEmailTitleTv;
      AppCompatTextView confirmEditEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.confirmEditEmailToolbar;
      Toolbar confirmEditEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditEmailToolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views, so every field of the
      // binding is set; the root already passed the same cast above, so this one cannot fail.
      return new ProfileConfirmEditEmailBinding((ConstraintLayout) rootView,
          confirmEditEmailAppbar, confirmEditEmailBtn, confirmEditEmailContainer,
          confirmEditEmailDescriptionTv, confirmEditEmailHintTv, confirmEditEmailIv,
          confirmEditEmailLargePb, confirmEditEmailTitleTv, confirmEditEmailToolbar);
    }
    // id holds the last id assigned before the break, which is the first child that was not found.
    // For example, if the description and every later view are absent, only the description's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
