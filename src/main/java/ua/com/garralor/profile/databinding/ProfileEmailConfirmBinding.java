/*
 * Wraps an inflated card and exposes typed references to its confirmation button, progress bar,
 * and description and title texts. The only entry point is bind, which takes an existing view such
 * as the one ProfilePersonalBinding finds under R.id.confirmation, looks up the four children in a
 * fixed order, and builds the holder only when every lookup succeeds.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ProfileEmailConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton confirmationButton;

  @NonNull
  public final ProgressBar confirmationProgress;

  @NonNull
  public final AppCompatTextView emailConfirmationDesc;

  @NonNull
  public final AppCompatTextView emailConfirmationTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ProfileEmailConfirmBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton confirmationButton, @NonNull ProgressBar confirmationProgress,
      @NonNull AppCompatTextView emailConfirmationDesc,
      @NonNull AppCompatTextView emailConfirmationTitle) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.confirmationProgress = confirmationProgress;
    this.emailConfirmationDesc = emailConfirmationDesc;
    this.emailConfirmationTitle = emailConfirmationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below. Because id is
    // set before each lookup, it holds the ID that just failed, so the exception names the first
    // missing view. Example: the button is found but the progress bar is not, so id is
    // R.id.confirmationProgress at the break.
    missingId: {
      id = R.id.confirmationButton;
      AppCompatButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmationProgress;
      ProgressBar confirmationProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmationProgress == null) {
        break missingId;
      }

      id = R.id.emailConfirmationDesc;
      AppCompatTextView emailConfirmationDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationDesc == null) {
        break missingId;
      }

      id = R.id.emailConfirmationTitle;
      AppCompatTextView emailConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CardView fails here with
      // ClassCastException instead of the missing-view error.
      return new ProfileEmailConfirmBinding((CardView) rootView, confirmationButton,
          confirmationProgress, emailConfirmationDesc, emailConfirmationTitle);
    }
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
