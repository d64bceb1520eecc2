/*
 * Binds the loyalty_settings_widget layout, a ConstraintLayout with a title, a subtitle and a
 * NonSwipeableSwitchCompat, to typed fields. Inflating passes the tree to bind, which takes the
 * container from the root and looks up the other three views by id. bind returns the binding, or
 * throws a NullPointerException naming the first view it could not find.
 * loyaltyRotationSettingContainer and rootView refer to the same object.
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

public final class LoyaltySettingsWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loyaltyRotationSettingContainer;

  @NonNull
  public final TextView loyaltyRotationSettingSubTitleTv;

  /**
   * Typed as NonSwipeableSwitchCompat, so a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NonSwipeableSwitchCompat loyaltyRotationSettingSw;

  @NonNull
  public final TextView loyaltyRotationSettingTitleTv;

  private LoyaltySettingsWidgetBinding(@NonNull ConstraintLayout rootView,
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
  public static LoyaltySettingsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltySettingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_settings_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltySettingsWidgetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The container is the root itself, so it is cast before any lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any missing-id check.
      ConstraintLayout loyaltyRotationSettingContainer = (ConstraintLayout) rootView;

      // Lookups go subtitle, switch, title, so with the subtitle and title both missing the
      // message names loyaltyRotationSettingSubTitleTv.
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

      return new LoyaltySettingsWidgetBinding((ConstraintLayout) rootView,
          loyaltyRotationSettingContainer, loyaltyRotationSettingSubTitleTv,
          loyaltyRotationSettingSw, loyaltyRotationSettingTitleTv);
    }
    // getResourceName formats the failed id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
