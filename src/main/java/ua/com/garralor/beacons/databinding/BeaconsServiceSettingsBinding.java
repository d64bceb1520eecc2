/*
 * Binds the beacons_service_settings layout, whose FrameLayout root holds one required TextView.
 * Both inflate overloads end in bind. bind throws a NullPointerException naming the id if that
 * TextView is absent, so beaconServiceSettingTv is never null once an instance exists.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsServiceSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView beaconServiceSettingTv;

  private BeaconsServiceSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView beaconServiceSettingTv) {
    this.rootView = rootView;
    this.beaconServiceSettingTv = beaconServiceSettingTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsServiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent. The manual
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.beacons_service_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsServiceSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so the failure path can report it by name.
      id = R.id.beaconServiceSettingTv;
      TextView beaconServiceSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (beaconServiceSettingTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after the TextView lookup succeeds.
      return new BeaconsServiceSettingsBinding((FrameLayout) rootView, beaconServiceSettingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
