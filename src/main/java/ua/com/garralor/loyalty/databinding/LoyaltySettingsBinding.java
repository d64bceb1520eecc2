/*
 * Binds the loyalty_settings layout, where the root ConstraintLayout also serves as the container
 * field and three children are looked up by id. inflate builds the tree and hands it to bind. bind
 * fills the container from the root, resolves the title, subtitle and switch views, and throws
 * naming the first one it cannot find.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.NonSwipeableSwitchCompat;
import ua.com.garralor.loyalty.R;

public final class LoyaltySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same object as rootView, so both references always point at one view.
   */
  @NonNull
  public final ConstraintLayout loyaltyRotationSettingContainer;

  @NonNull
  public final TextView loyaltyRotationSettingSubTitleTv;

  @NonNull
  public final NonSwipeableSwitchCompat loyaltyRotationSettingSw;

  @NonNull
  public final TextView loyaltyRotationSettingTitleTv;

  private LoyaltySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loyaltyRotationSettingContainer,
      @NonNull TextView loyaltyRotationSettingSubTitleTv,
      @NonNull NonSwipeableSwitchCompat loyaltyRotationSettingSw,
      @NonNull TextView loyaltyRotationSettingTitleTv) {
    this.rootView = rootView;
    this.loyaltyRotationSettingContainer = loyaltyRotationSettingContainer;
    this.loyaltyRotationSettingSubTitleTv = loyaltyRotationSettingSubTitleTv;
    this.loyaltyRotationSettingSw = loyaltyRotationSettingSw;
    this.loyaltyRotationSettingTitleTv = loyaltyRotationSettingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent only for layout parameters; with true here, inflate would attach and return
    // the parent, and bind would get the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.loyalty_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Taken before any id is set because it needs no lookup: the searches below look only
      // beneath rootView, so the root itself could never be found that way. A root of another
      // class throws ClassCastException here.
      ConstraintLayout loyaltyRotationSettingContainer = (ConstraintLayout) rootView;

      id = R.id.loyaltyRotationSettingSubTitleTv;
      TextView loyaltyRotationSettingSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRotationSettingSubTitleTv == null) {
        break missingId;
      }

      id = R.id.loyaltyRotationSettingSw;
      NonSwipeableSwitchCompat loyaltyRotationSettingSw = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRotationSettingSw == null) {
        break missingId;
      }

      id = R.id.loyaltyRotationSettingTitleTv;
      TextView loyaltyRotationSettingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRotationSettingTitleTv == null) {
        break missingId;
      }

      return new LoyaltySettingsBinding((ConstraintLayout) rootView,
          loyaltyRotationSettingContainer, loyaltyRotationSettingSubTitleTv,
          loyaltyRotationSettingSw, loyaltyRotationSettingTitleTv);
    }
    // Reachable only by a break, each of which follows an assignment to id, so id is always set
    // here. If the switch alone is missing, the message names loyaltyRotationSettingSw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
