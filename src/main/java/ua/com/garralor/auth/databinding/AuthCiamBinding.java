/*
 * Holds typed references to the views of the auth_ciam layout: a frame root that doubles as the
 * container, a progress frame, a web view and an error view. Either inflate overload builds the
 * layout and hands its root to bind, which resolves each child once. Callers then reach the views
 * through the public final fields and getRoot instead of repeated lookups.
 */
package ua.com.garralor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.auth.R;
import ua.com.garralor.common.view.ErrorView;

public final class AuthCiamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final FrameLayout ciamContainer;

  @NonNull
  public final FrameLayout ciamLargePb;

  @NonNull
  public final WebView ciamWebView;

  @NonNull
  public final ErrorView errorV;

  private AuthCiamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ciamContainer,
      @NonNull FrameLayout ciamLargePb, @NonNull WebView ciamWebView,
      @NonNull ErrorView errorV) {
    this.rootView = rootView;
    this.ciamContainer = ciamContainer;
    this.ciamLargePb = ciamLargePb;
    this.ciamWebView = ciamWebView;
    this.errorV = errorV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCiamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCiamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while attaching stays
    // optional. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.auth_ciam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCiamBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // No id is checked for this field, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout ciamContainer = (FrameLayout) rootView;

      id = R.id.ciamLargePb;
      FrameLayout ciamLargePb = ViewBindings.findChildViewById(rootView, id);
      if (ciamLargePb == null) {
        break missingId;
      }

      id = R.id.ciamWebView;
      WebView ciamWebView = ViewBindings.findChildViewById(rootView, id);
      if (ciamWebView == null) {
        break missingId;
      }

      id = R.id.errorV;
      ErrorView errorV = ViewBindings.findChildViewById(rootView, id);
      if (errorV == null) {
        break missingId;
      }

      return new AuthCiamBinding((FrameLayout) rootView, ciamContainer, ciamLargePb, ciamWebView,
          errorV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
