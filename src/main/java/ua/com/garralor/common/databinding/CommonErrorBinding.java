/*
 * Holds typed views of common_error: a title, a description, an image, a PrimaryButton for retry,
 * and a Guideline from the layout. inflate creates the layout unattached, optionally adds it to
 * parent, and passes it to bind. bind checks the five children in the order declared and stops at
 * the first one missing, throwing NullPointerException with that id's resource name.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.R;
import ua.com.garralor.common.view.PrimaryButton;

/**
 * CommonErrorBinding --
 * View Binding class for common_error.xml
 */
public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout helper, yet it is bound like any other child, so
   * a layout without it fails bind.
   */
  @NonNull
  public final Guideline connectionErrorGuideline;

  @NonNull
  public final TextView errorDescTv;

  @NonNull
  public final ImageView errorImageIv;

  @NonNull
  public final PrimaryButton errorRetryBtn;

  @NonNull
  public final TextView errorTitleTv;

  private CommonErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline connectionErrorGuideline, @NonNull TextView errorDescTv,
      @NonNull ImageView errorImageIv, @NonNull PrimaryButton errorRetryBtn,
      @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
    this.connectionErrorGuideline = connectionErrorGuideline;
    this.errorDescTv = errorDescTv;
    this.errorImageIv = errorImageIv;
    this.errorRetryBtn = errorRetryBtn;
    this.errorTitleTv = errorTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and later bound; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id already set, skipping the return; if all
    // five succeed, the return leaves the method before the throw.
    missingId: {
      id = R.id.connectionErrorGuideline;
      Guideline connectionErrorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorGuideline == null) {
        break missingId;
      }

      id = R.id.errorDescTv;
      TextView errorDescTv = ViewBindings.findChildViewById(rootView, id);
      if (errorDescTv == null) {
        break missingId;
      }

      id = R.id.errorImageIv;
      ImageView errorImageIv = ViewBindings.findChildViewById(rootView, id);
      if (errorImageIv == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      PrimaryButton errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.errorTitleTv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      // Cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after every child was found.
      return new CommonErrorBinding((ConstraintLayout) rootView, connectionErrorGuideline,
          errorDescTv, errorImageIv, errorRetryBtn, errorTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
