/*
 * Binds a settings block made of a title text and a NonSwipeableSwitchCompat switch under a
 * LinearLayoutCompat root. inflate creates the layout and passes the result to bind. bind finds
 * both children by id, the title first and then the switch, and builds the holder only when both
 * are present. If a child is absent, it throws a NullPointerException carrying that child's
 * resource name.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.client.custom.NonSwipeableSwitchCompat;

public final class DsSettingsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView baseSettingsTitle;

  @NonNull
  public final NonSwipeableSwitchCompat discountsShowPushSettingSw;

  private DsSettingsWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView baseSettingsTitle,
      @NonNull NonSwipeableSwitchCompat discountsShowPushSettingSw) {
    this.rootView = rootView;
    this.baseSettingsTitle = baseSettingsTitle;
    this.discountsShowPushSettingSw = discountsShowPushSettingSw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSettingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_settings_widget, parent, false);
    // parent is only used when attachToParent is true, so a null parent works only together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSettingsWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.baseSettingsTitle;
      AppCompatTextView baseSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseSettingsTitle == null) {
        break missingId;
      }

      id = R.id.discountsShowPushSettingSw;
      // The result is assigned to the custom switch type, so a view of another class under this id
      // fails with ClassCastException instead of returning null.
      NonSwipeableSwitchCompat discountsShowPushSettingSw = ViewBindings.findChildViewById(rootView, id);
      if (discountsShowPushSettingSw == null) {
        break missingId;
      }

      // Both children were found by this point. The root cast is the last check that can fail.
      return new DsSettingsWidgetBinding((LinearLayoutCompat) rootView, baseSettingsTitle,
          discountsShowPushSettingSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
