/*
 * Wraps an already-inflated card view that holds two text options, married and not married, in an
 * object with typed fields. bind looks up both children by id. It either returns the filled object
 * or throws a NullPointerException naming the first id it could not find.
 * LoyaltyEnterProfileInfoBinding.bind calls it on the family status picker view it finds.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.loyalty.R;

public final class LoyaltyChangeFamilyStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView familyStatusMarried;

  @NonNull
  public final AppCompatTextView familyStatusNotMarried;

  private LoyaltyChangeFamilyStatusBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView familyStatusMarried,
      @NonNull AppCompatTextView familyStatusNotMarried) {
    this.rootView = rootView;
    this.familyStatusMarried = familyStatusMarried;
    this.familyStatusNotMarried = familyStatusNotMarried;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyChangeFamilyStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.familyStatusMarried;
      AppCompatTextView familyStatusMarried = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusMarried == null) {
        break missingId;
      }

      id = R.id.familyStatusNotMarried;
      AppCompatTextView familyStatusNotMarried = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusNotMarried == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other view type throws ClassCastException
      // here instead of the NullPointerException below.
      return new LoyaltyChangeFamilyStatusBinding((CardView) rootView, familyStatusMarried,
          familyStatusNotMarried);
    }
    // getResourceName turns the int id back into its full "package:id/name" text, so a missing
    // familyStatusNotMarried gives a message ending in id/familyStatusNotMarried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
