/*
 * Binds profile_service_setting, a ConstraintLayout row with two AppCompatImageView icons,
 * serviceActionIcon and serviceIcon, and an AppCompatTextView, serviceTitle. The inflate overloads
 * produce the row and forward its root to bind, which resolves the three children in order and
 * builds a holder with final fields. Each bind call repeats the lookups on the view it receives.
 * The first absent child stops the process with a NullPointerException naming that id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.profile.R;

public final class ProfileServiceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both icons share a type, so only their ids tell them apart; swapping the ids in the layout
   * would bind each field to the other image without any error.
   */
  @NonNull
  public final AppCompatImageView serviceActionIcon;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceTitle;

  private ProfileServiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceActionIcon, @NonNull AppCompatImageView serviceIcon,
      @NonNull AppCompatTextView serviceTitle) {
    this.rootView = rootView;
    this.serviceActionIcon = serviceActionIcon;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When asked, addView below attaches the row as
    // parent's last child.
    View root = inflater.inflate(R.layout.profile_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileServiceSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.serviceActionIcon;
      // If serviceActionIcon is missing, the check stops here, and serviceIcon and serviceTitle
      // are never looked up.
      AppCompatImageView serviceActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceActionIcon == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      AppCompatImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      AppCompatTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a layout with all three ids but a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new ProfileServiceSettingBinding((ConstraintLayout) rootView, serviceActionIcon,
          serviceIcon, serviceTitle);
    }
    // id still holds the constant set just before the failed lookup; for example, it is
    // R.id.serviceTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
