/*
 * Binds the two text views of the loyalty_bonuses_guide layout, whose root is a FrameLayout.
 * inflate creates the layout and passes its root to bind. bind looks up bonusesGideCardDesc and
 * then bonusesGuideCardTitle and builds the binding only if both exist; otherwise it throws
 * NullPointerException naming the first id not found.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyBonusesGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bonusesGideCardDesc;

  @NonNull
  public final AppCompatTextView bonusesGuideCardTitle;

  private LoyaltyBonusesGuideBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bonusesGideCardDesc,
      @NonNull AppCompatTextView bonusesGuideCardTitle) {
    this.rootView = rootView;
    this.bonusesGideCardDesc = bonusesGideCardDesc;
    this.bonusesGuideCardTitle = bonusesGuideCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBonusesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBonusesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always gets the layout's own root, not the parent. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.loyalty_bonuses_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBonusesGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both ids are absent the error names bonusesGideCardDesc.
      id = R.id.bonusesGideCardDesc;
      AppCompatTextView bonusesGideCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGideCardDesc == null) {
        break missingId;
      }

      id = R.id.bonusesGuideCardTitle;
      AppCompatTextView bonusesGuideCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuideCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LoyaltyBonusesGuideBinding((FrameLayout) rootView, bonusesGideCardDesc,
          bonusesGuideCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
