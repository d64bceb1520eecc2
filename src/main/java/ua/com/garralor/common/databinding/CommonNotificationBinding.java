/*
 * Binds R.layout.common_notification, a RelativeLayout root with three AppCompatTextView children
 * found by id. inflate creates the view detached, optionally adds it to a parent and calls bind.
 * bind looks the children up one at a time in a fixed order and stops at the first one that cannot
 * be found, reporting that one's resource name in a NullPointerException; a binding is returned
 * only when all three exist.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.R;

public final class CommonNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView notificationDescriptionTv;

  @NonNull
  public final AppCompatTextView notificationTitleTv;

  /**
   * Typed as AppCompatTextView, so the view with id pushIconIv must be a TextView of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView pushIconIv;

  private CommonNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView notificationDescriptionTv,
      @NonNull AppCompatTextView notificationTitleTv, @NonNull AppCompatTextView pushIconIv) {
    this.rootView = rootView;
    this.notificationDescriptionTv = notificationDescriptionTv;
    this.notificationTitleTv = notificationTitleTv;
    this.pushIconIv = pushIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only; adding happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; a break leaves it holding the id of the view that was
    // just found missing.
    missingId: {
      id = R.id.notificationDescriptionTv;
      AppCompatTextView notificationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescriptionTv == null) {
        break missingId;
      }

      // Example: if the description view exists but the title does not, the break here leaves id
      // as R.id.notificationTitleTv and the message names that resource, while pushIconIv is never
      // searched.
      id = R.id.notificationTitleTv;
      AppCompatTextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.pushIconIv;
      AppCompatTextView pushIconIv = ViewBindings.findChildViewById(rootView, id);
      if (pushIconIv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommonNotificationBinding((RelativeLayout) rootView, notificationDescriptionTv,
          notificationTitleTv, pushIconIv);
    }
    // The message names only the first absent view, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
