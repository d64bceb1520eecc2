/*
 * Binds the loyalty_shorten_registered layout, a CardView with a title icon, a title and a bonuses
 * text view, to typed fields. Inflating passes the tree to bind, which looks up the three children
 * by id and takes loyaltyBonusesCv from the root. bind returns the binding, or throws a
 * NullPointerException naming the first child it could not find.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyShortenRegisteredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView bonusesTv;

  /**
   * Same CardView as rootView; bind obtains it by casting, not by a lookup.
   */
  @NonNull
  public final CardView loyaltyBonusesCv;

  @NonNull
  public final AppCompatImageView loyaltyBonusesTitleIv;

  @NonNull
  public final AppCompatTextView loyaltyBonusesTitleTv;

  private LoyaltyShortenRegisteredBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView bonusesTv, @NonNull CardView loyaltyBonusesCv,
      @NonNull AppCompatImageView loyaltyBonusesTitleIv,
      @NonNull AppCompatTextView loyaltyBonusesTitleTv) {
    this.rootView = rootView;
    this.bonusesTv = bonusesTv;
    this.loyaltyBonusesCv = loyaltyBonusesCv;
    this.loyaltyBonusesTitleIv = loyaltyBonusesTitleIv;
    this.loyaltyBonusesTitleTv = loyaltyBonusesTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyShortenRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyShortenRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root reaches bind; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.loyalty_shorten_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyShortenRegisteredBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order sets which id an error names: with bonusesTv and loyaltyBonusesTitleTv both absent,
      // the message names bonusesTv.
      id = R.id.bonusesTv;
      AppCompatTextView bonusesTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTv == null) {
        break missingId;
      }

      // This cast sits between the lookups: if bonusesTv is found but the root is not a CardView,
      // ClassCastException is thrown before the title views are checked.
      CardView loyaltyBonusesCv = (CardView) rootView;

      id = R.id.loyaltyBonusesTitleIv;
      AppCompatImageView loyaltyBonusesTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBonusesTitleIv == null) {
        break missingId;
      }

      id = R.id.loyaltyBonusesTitleTv;
      AppCompatTextView loyaltyBonusesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBonusesTitleTv == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as loyaltyBonusesCv.
      return new LoyaltyShortenRegisteredBinding((CardView) rootView, bonusesTv, loyaltyBonusesCv,
          loyaltyBonusesTitleIv, loyaltyBonusesTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
