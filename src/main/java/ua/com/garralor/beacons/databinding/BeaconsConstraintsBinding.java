/*
 * Binds the beacons_constraints layout, a LinearLayout root with two SwitchCompat children,
 * bluetoothSwitch and locationSwitch. The inflate overloads create the layout and delegate to
 * bind, which must find both switches before a binding is built.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsConstraintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat bluetoothSwitch;

  @NonNull
  public final SwitchCompat locationSwitch;

  private BeaconsConstraintsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat bluetoothSwitch, @NonNull SwitchCompat locationSwitch) {
    this.rootView = rootView;
    this.bluetoothSwitch = bluetoothSwitch;
    this.locationSwitch = locationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsConstraintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind. Attaching happens
    // afterwards, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.beacons_constraints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsConstraintsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups search the root's descendants. If neither switch exists, the break after this
      // first check leaves id at R.id.bluetoothSwitch, so that is the id reported.
      id = R.id.bluetoothSwitch;
      SwitchCompat bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both switches have been found.
      return new BeaconsConstraintsBinding((LinearLayout) rootView, bluetoothSwitch, locationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
