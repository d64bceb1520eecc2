/*
 * Gives typed access to the mc_address_edit layout: a LinearLayout root, its app bar and its save
 * button. Both inflate and bind end in the same lookup, where a missing appBar or saveBtn aborts
 * with a NullPointerException carrying that view's resource name.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class McAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final PrimaryButton saveBtn;

  private McAddressEditBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull PrimaryButton saveBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false resolves layout parameters for that parent
    // without attaching; attaching follows only on request.
    View root = inflater.inflate(R.layout.mc_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddressEditBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error below names the view that was absent.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      PrimaryButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new McAddressEditBinding((LinearLayout) rootView, appBar, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
