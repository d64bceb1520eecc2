/*
 * Binds the stores_city_spinner layout, exposing one text view beneath a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * spinnerViewTitle by id or throws with the name of the missing id.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.stores.R;

public final class StoresCitySpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView spinnerViewTitle;

  private StoresCitySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView spinnerViewTitle) {
    this.rootView = rootView;
    this.spinnerViewTitle = spinnerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresCitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresCitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the spinner root itself; addView is then called
    // separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.stores_city_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresCitySpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only descendants of rootView are searched, so the root itself never matches this id.
      id = R.id.spinnerViewTitle;
      AppCompatTextView spinnerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewTitle == null) {
        break missingId;
      }

      return new StoresCitySpinnerBinding((ConstraintLayout) rootView, spinnerViewTitle);
    }
    // Runs only after the break, and since one id is checked the message always names
    // spinnerViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
