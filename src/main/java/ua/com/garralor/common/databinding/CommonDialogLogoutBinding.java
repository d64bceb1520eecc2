/*
 * Binds R.layout.common_dialog_logout, a FrameLayout root holding a ProgressBar with id
 * logoutProgress. inflate builds the view and passes it to bind, which finds the ProgressBar among
 * the root's descendants and either returns a binding holding both views or throws when that view
 * is absent.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.R;

public final class CommonDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root in bind, never null once a binding exists.
   */
  @NonNull
  public final ProgressBar logoutProgress;

  private CommonDialogLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar logoutProgress) {
    this.rootView = rootView;
    this.logoutProgress = logoutProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching happens only when requested;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still set to the view that was
    // not found, so one throw statement below serves every lookup.
    missingId: {
      id = R.id.logoutProgress;
      ProgressBar logoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgress == null) {
        break missingId;
      }

      // Reached only when the ProgressBar exists; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CommonDialogLogoutBinding((FrameLayout) rootView, logoutProgress);
    }
    // Turns the numeric id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
