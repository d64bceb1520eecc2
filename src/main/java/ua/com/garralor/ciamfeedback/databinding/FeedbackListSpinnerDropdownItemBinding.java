/*
 * Wraps a layout whose whole content is one AppCompatTextView, so callers reach that text view
 * through getRoot. Both inflate overloads create the view from
 * R.layout.feedback_list_spinner_dropdown_item and finish in bind, which checks the root and casts
 * it.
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

public final class FeedbackListSpinnerDropdownItemBinding implements ViewBinding {
  /**
   * The only view held; it is both the root and the single widget of this layout.
   */
  @NonNull
  private final AppCompatTextView rootView;

  private FeedbackListSpinnerDropdownItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params size the view while
    // attaching stays a separate step; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.feedback_list_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatTextView makes this cast throw ClassCastException.
    return new FeedbackListSpinnerDropdownItemBinding((AppCompatTextView) rootView);
  }
}
