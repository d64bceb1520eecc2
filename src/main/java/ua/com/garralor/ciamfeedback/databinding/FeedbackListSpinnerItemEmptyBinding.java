/*
 * Holds the single AppCompatTextView that forms R.layout.feedback_list_spinner_item_empty and
 * hands it out through getRoot. Callers either inflate the layout, which funnels into bind, or
 * call bind on a view they already have; bind rejects null and casts.
 */
package ua.com.garralor.ciamfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.ciamfeedback.R;

public final class FeedbackListSpinnerItemEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private FeedbackListSpinnerItemEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListSpinnerItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListSpinnerItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the view joins it only through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.feedback_list_spinner_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListSpinnerItemEmptyBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with a message naming the parameter rather than at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedbackListSpinnerItemEmptyBinding((AppCompatTextView) rootView);
  }
}
