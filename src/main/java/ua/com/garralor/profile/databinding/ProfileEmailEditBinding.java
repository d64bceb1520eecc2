/*
 * Holds typed references to an app bar and a frame container under a constraint layout root.
 * Callers either use an inflate method, which builds profile_email_edit and ends in bind, or call
 * bind on a view inflated elsewhere. bind looks up both children in order and throws on the first
 * one absent.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;

public final class ProfileEmailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final FrameLayout emailEditContainer;

  private ProfileEmailEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull FrameLayout emailEditContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emailEditContainer = emailEditContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and the view stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done by hand below, while a non-null parent still
    // supplies layout params. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.profile_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still holding the ID that was not found.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emailEditContainer;
      FrameLayout emailEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailEditContainer == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here.
      return new ProfileEmailEditBinding((ConstraintLayout) rootView, appBar, emailEditContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
