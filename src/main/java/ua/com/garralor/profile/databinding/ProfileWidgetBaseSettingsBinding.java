/*
 * Binds profile_widget_base_settings, a LinearLayout holding two AppCompatTextViews,
 * profileInformationTv and profileSettingsTv. Both inflate overloads hand the inflated root to
 * bind. bind resolves the two text views in that order inside a labeled block and returns a holder
 * only when both exist. The first one missing ends the search, and its id becomes the resource
 * name in a NullPointerException message.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.profile.R;

public final class ProfileWidgetBaseSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields share a type, so bind tells them apart only by id.
   */
  @NonNull
  public final AppCompatTextView profileInformationTv;

  @NonNull
  public final AppCompatTextView profileSettingsTv;

  private ProfileWidgetBaseSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView profileInformationTv,
      @NonNull AppCompatTextView profileSettingsTv) {
    this.rootView = rootView;
    this.profileInformationTv = profileInformationTv;
    this.profileSettingsTv = profileSettingsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWidgetBaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWidgetBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached and is attached afterwards only on request; parent is used here
    // just for layout params.
    View root = inflater.inflate(R.layout.profile_widget_base_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWidgetBaseSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.profileInformationTv;
      // A view with this id but a class other than AppCompatTextView throws ClassCastException at
      // this assignment instead of taking the null branch.
      AppCompatTextView profileInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationTv == null) {
        break missingId;
      }

      id = R.id.profileSettingsTv;
      // Checked only after profileInformationTv was found; if just this view is absent, id is
      // R.id.profileSettingsTv when the break runs.
      AppCompatTextView profileSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsTv == null) {
        break missingId;
      }

      // The root is cast last, so a layout with both children present but a root that is not a
      // LinearLayout gives ClassCastException.
      return new ProfileWidgetBaseSettingsBinding((LinearLayout) rootView, profileInformationTv,
          profileSettingsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
