/*
 * Gives typed access to a layout made of a single AppCompatTextView, inflated from
 * R.layout.feedback_list_spinner_item. Inflation goes through the three-argument inflate, which
 * hands the new view to bind, where the null check and the cast to AppCompatTextView take place.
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

public final class FeedbackListSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private FeedbackListSpinnerItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_list_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so the only ways to fail are a null root or a root that is not
    // an AppCompatTextView.
    return new FeedbackListSpinnerItemBinding((AppCompatTextView) rootView);
  }
}
