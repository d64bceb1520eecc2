/*
 * Wraps the about_main_activity layout as typed fields: its ConstraintLayout root and the
 * FrameLayout aboutModuleWidget. Both inflate overloads end in bind, which looks each child up by
 * id once, so callers read fields instead of repeating findViewById.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AboutMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aboutModuleWidget;

  private AboutMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aboutModuleWidget) {
    this.rootView = rootView;
    this.aboutModuleWidget = aboutModuleWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to addView below; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.about_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aboutModuleWidget;
      FrameLayout aboutModuleWidget = ViewBindings.findChildViewById(rootView, id);
      if (aboutModuleWidget == null) {
        break missingId;
      }

      return new AboutMainActivityBinding((ConstraintLayout) rootView, aboutModuleWidget);
    }
    // Only reached through the break, so id names the missing view; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
