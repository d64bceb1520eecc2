/*
 * Wraps an already-inflated card view holding a female and a male text option, giving typed access
 * to both. bind checks the two children in order and returns the object or throws naming the
 * missing id. LoyaltyEnterProfileInfoBinding.bind uses it for its gender picker.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.loyalty.R;

public final class LoyaltyChangeGenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView genderFemale;

  @NonNull
  public final AppCompatTextView genderMale;

  /**
   * Private so that only bind, after both lookups succeed, can build an instance.
   */
  private LoyaltyChangeGenderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView genderFemale, @NonNull AppCompatTextView genderMale) {
    this.rootView = rootView;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyChangeGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With genderFemale present but genderMale absent, id still holds R.id.genderMale when the
    // block is left, so that is the id the message names.
    missingId: {
      id = R.id.genderFemale;
      AppCompatTextView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderMale;
      AppCompatTextView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      // The root is cast to CardView here; a different root type throws ClassCastException rather
      // than the NullPointerException below.
      return new LoyaltyChangeGenderBinding((CardView) rootView, genderFemale, genderMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
