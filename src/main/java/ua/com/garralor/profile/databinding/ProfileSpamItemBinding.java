/*
 * Binds profile_spam_item, a ConstraintLayout row pairing a SwitchCompat with an AppCompatTextView
 * title. The inflate overloads inflate the row detached, optionally add it to a parent, and pass
 * the row's root to bind. bind finds spamItemSwitcher and then spamItemTitle, and constructs the
 * holder only when both exist. Listeners and checked state are left to callers; this class only
 * locates the views.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.profile.R;

public final class ProfileSpamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id alone; a SwitchCompat subclass also satisfies the assignment in bind, but a view
   * of an unrelated class such as the platform Switch throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat spamItemSwitcher;

  @NonNull
  public final AppCompatTextView spamItemTitle;

  private ProfileSpamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat spamItemSwitcher, @NonNull AppCompatTextView spamItemTitle) {
    this.rootView = rootView;
    this.spamItemSwitcher = spamItemSwitcher;
    this.spamItemTitle = spamItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSpamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSpamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row itself; an attaching inflate would
    // return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.profile_spam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSpamItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.spamItemSwitcher;
      // The switch is checked first, so when both views are missing the message names
      // spamItemSwitcher.
      SwitchCompat spamItemSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (spamItemSwitcher == null) {
        break missingId;
      }

      id = R.id.spamItemTitle;
      AppCompatTextView spamItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (spamItemTitle == null) {
        break missingId;
      }

      return new ProfileSpamItemBinding((ConstraintLayout) rootView, spamItemSwitcher,
          spamItemTitle);
    }
    // Reached only by a break; the message is the fixed prefix followed by the full resource name
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
