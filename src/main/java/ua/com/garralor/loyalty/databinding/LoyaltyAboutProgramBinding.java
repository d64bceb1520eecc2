/*
 * Wraps the loyalty_about_program layout, whose root is a single TextView, so getRoot and
 * aboutLoyaltyProgramTv hand out the same object. Callers either inflate, which builds the view
 * and passes it to bind, or call bind on a view they already have.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.loyalty.R;

public final class LoyaltyAboutProgramBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView aboutLoyaltyProgramTv;

  private LoyaltyAboutProgramBinding(@NonNull TextView rootView,
      @NonNull TextView aboutLoyaltyProgramTv) {
    this.rootView = rootView;
    this.aboutLoyaltyProgramTv = aboutLoyaltyProgramTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyAboutProgramBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view rather than the parent. Attaching is
    // then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_about_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyAboutProgramBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    // The root is the only view, so it is cast rather than looked up. A root of another type fails
    // here with ClassCastException.
    TextView aboutLoyaltyProgramTv = (TextView) rootView;

    return new LoyaltyAboutProgramBinding((TextView) rootView, aboutLoyaltyProgramTv);
  }
}
