/*
 * Binds auth_ciam_reset_password, a FrameLayout root that doubles as ciamContainer and holds a
 * FrameLayout named ciamLargePb and a WebView. Callers can inflate without a parent via the
 * one-argument overload, or pass a parent and choose whether to attach. bind checks the two
 * children in order and reports the first missing id by resource name.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class AuthCiamResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ciamContainer;

  @NonNull
  public final FrameLayout ciamLargePb;

  @NonNull
  public final WebView webView;

  private AuthCiamResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ciamContainer, @NonNull FrameLayout ciamLargePb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ciamContainer = ciamContainer;
    this.ciamLargePb = ciamLargePb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCiamResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCiamResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_ciam_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCiamResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the container, because it is the root; the cast requires the root
      // to be a FrameLayout.
      FrameLayout ciamContainer = (FrameLayout) rootView;
      id = R.id.ciamLargePb;
      // The view with this id must be a FrameLayout or a subclass of it, because the result is
      // cast to the variable's type.
      FrameLayout ciamLargePb = ViewBindings.findChildViewById(rootView, id);
      if (ciamLargePb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children are non-null here; the root is passed twice, once as rootView and once as
      // ciamContainer.
      return new AuthCiamResetPasswordBinding((FrameLayout) rootView, ciamContainer, ciamLargePb,
          webView);
    }
    // id holds whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
