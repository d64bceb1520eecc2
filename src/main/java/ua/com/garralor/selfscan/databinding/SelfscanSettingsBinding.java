/*
 * Binds the selfscan_settings layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up an app bar and two switches and wraps them with the root in a
 * holder of final references. bind fails fast with a NullPointerException naming the first
 * required view it cannot find, so a caller gets either every reference or none.
 */
package ua.com.garralor.selfscan.databinding;

import ua.com.garralor.selfscan.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;


import ua.com.garralor.common.view.AppBar;

public final class SelfscanSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final SwitchMaterial beepSwitch;

  @NonNull
  public final SwitchMaterial vibratorSwitch;

  private SelfscanSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull SwitchMaterial beepSwitch, @NonNull SwitchMaterial vibratorSwitch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.beepSwitch = beepSwitch;
    this.vibratorSwitch = vibratorSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root. The root is then added to the parent by hand, so a
    // true flag with a null parent throws at the next line.
    View root = inflater.inflate(R.layout.selfscan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the identifier just tried,
    // so the code after the block reports exactly that view.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.beepSwitch;
      SwitchMaterial beepSwitch = ViewBindings.findChildViewById(rootView, id);
      if (beepSwitch == null) {
        break missingId;
      }

      id = R.id.vibratorSwitch;
      SwitchMaterial vibratorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibratorSwitch == null) {
        break missingId;
      }

      return new SelfscanSettingsBinding((LinearLayout) rootView, appbar, beepSwitch,
          vibratorSwitch);
    }
    // A root whose class is not LinearLayout never reaches here; the cast in the return above
    // throws ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
