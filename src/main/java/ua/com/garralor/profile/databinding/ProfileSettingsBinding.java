/*
 * Binds the profile_settings layout under a ConstraintLayout root: three AppCompatTextView items
 * and a NonSwipeableSwitchCompat switch. inflate always inflates detached and attaches with
 * addView only when asked, then calls bind. bind requires all four views and throws a
 * NullPointerException naming the first missing id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.NonSwipeableSwitchCompat;
import ua.com.garralor.profile.R;

public final class ProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView settingsChangeLanguageButton;

  @NonNull
  public final AppCompatTextView settingsLanguageTitle;

  /**
   * Declared as NonSwipeableSwitchCompat, so the view with this id must be of that class. A plain
   * switch there would fail when bind assigns the lookup result.
   */
  @NonNull
  public final NonSwipeableSwitchCompat settingsShowTutorialsSettingSw;

  @NonNull
  public final AppCompatTextView settingsSubscriptionsTitle;

  private ProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView settingsChangeLanguageButton,
      @NonNull AppCompatTextView settingsLanguageTitle,
      @NonNull NonSwipeableSwitchCompat settingsShowTutorialsSettingSw,
      @NonNull AppCompatTextView settingsSubscriptionsTitle) {
    this.rootView = rootView;
    this.settingsChangeLanguageButton = settingsChangeLanguageButton;
    this.settingsLanguageTitle = settingsLanguageTitle;
    this.settingsShowTutorialsSettingSw = settingsShowTutorialsSettingSw;
    this.settingsSubscriptionsTitle = settingsSubscriptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind casts and
    // searches. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. Each one assigns id first, so a break leaves the failing id in
    // place for the message after the block.
    missingId: {
      id = R.id.settingsChangeLanguageButton;
      AppCompatTextView settingsChangeLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangeLanguageButton == null) {
        break missingId;
      }

      id = R.id.settingsLanguageTitle;
      AppCompatTextView settingsLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageTitle == null) {
        break missingId;
      }

      id = R.id.settingsShowTutorialsSettingSw;
      NonSwipeableSwitchCompat settingsShowTutorialsSettingSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowTutorialsSettingSw == null) {
        break missingId;
      }

      id = R.id.settingsSubscriptionsTitle;
      AppCompatTextView settingsSubscriptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscriptionsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which upholds the @NonNull on every
      // field.
      return new ProfileSettingsBinding((ConstraintLayout) rootView, settingsChangeLanguageButton,
          settingsLanguageTitle, settingsShowTutorialsSettingSw, settingsSubscriptionsTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if
    // settingsChangeLanguageButton was found but settingsLanguageTitle is missing, the
    // settingsLanguageTitle entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
