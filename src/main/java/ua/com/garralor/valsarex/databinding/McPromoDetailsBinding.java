/*
 * Binds the mc_promo_details screen, a LinearLayout root holding a custom AppBar and a
 * ComposeView, to typed fields. inflate builds the layout and hands its root to bind. bind looks
 * up both children by id and stops at the first one that is absent. It builds the holder only
 * after both are found, so a returned instance always has both references set.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.valsarex.R;

public final class McPromoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ComposeView content;

  private McPromoDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull ComposeView content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_promo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPromoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout; any other root type fails here with a
      // ClassCastException, even though both children were found.
      return new McPromoDetailsBinding((LinearLayout) rootView, appBar, content);
    }
    // id still holds the last id tried, so the message names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
