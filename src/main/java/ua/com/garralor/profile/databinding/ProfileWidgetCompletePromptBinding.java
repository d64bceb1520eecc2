/*
 * Binds profile_widget_complete_prompt, whose root LinearLayout doubles as completeProfilePromptLl
 * and contains a TextView, completeProfileActionTv. The inflate overloads produce the layout and
 * pass its root to bind. bind finds the text view by id, and a miss raises a NullPointerException
 * naming it. The prompt container needs no search because it is the root itself.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.profile.R;

public final class ProfileWidgetCompletePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeProfileActionTv;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout completeProfilePromptLl;

  private ProfileWidgetCompletePromptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeProfileActionTv,
      @NonNull LinearLayout completeProfilePromptLl) {
    this.rootView = rootView;
    this.completeProfileActionTv = completeProfileActionTv;
    this.completeProfilePromptLl = completeProfilePromptLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWidgetCompletePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWidgetCompletePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, which is what bind needs; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_widget_complete_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWidgetCompletePromptBinding bind(@NonNull View rootView) {
    // Looks up the required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.completeProfileActionTv;
      // Only the text view is searched for, so a null here is the single way to reach the
      // missing-view exception.
      TextView completeProfileActionTv = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileActionTv == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container; the cast throws ClassCastException
      // only when the root is not a LinearLayout.
      LinearLayout completeProfilePromptLl = (LinearLayout) rootView;

      return new ProfileWidgetCompletePromptBinding((LinearLayout) rootView,
          completeProfileActionTv, completeProfilePromptLl);
    }
    // Reached only when completeProfileActionTv was not found, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
