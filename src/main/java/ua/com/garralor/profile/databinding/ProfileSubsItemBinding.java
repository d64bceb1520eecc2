/*
 * Binds the profile_subs_item layout, whose root is a NonSwipeableSwitchCompat that also serves as
 * subscriptionSw, so both fields refer to one object. Only the three-argument inflate exists, and
 * it passes the inflated root to bind, which just checks for null and casts.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.common.client.custom.NonSwipeableSwitchCompat;

public final class ProfileSubsItemBinding implements ViewBinding {
  @NonNull
  private final NonSwipeableSwitchCompat rootView;

  @NonNull
  public final NonSwipeableSwitchCompat subscriptionSw;

  private ProfileSubsItemBinding(@NonNull NonSwipeableSwitchCompat rootView,
      @NonNull NonSwipeableSwitchCompat subscriptionSw) {
    this.rootView = rootView;
    this.subscriptionSw = subscriptionSw;
  }

  @Override
  @NonNull
  public NonSwipeableSwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand instead of letting the inflater attach it keeps root as the switch
    // itself, which the cast in bind needs.
    View root = inflater.inflate(R.layout.profile_subs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubsItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NonSwipeableSwitchCompat fails here with ClassCastException.
    NonSwipeableSwitchCompat subscriptionSw = (NonSwipeableSwitchCompat) rootView;

    return new ProfileSubsItemBinding((NonSwipeableSwitchCompat) rootView, subscriptionSw);
  }
}
