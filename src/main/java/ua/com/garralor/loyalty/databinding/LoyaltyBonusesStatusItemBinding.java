/*
 * Binds the title and value text views of the loyalty_bonuses_status_item layout, whose root is a
 * FrameLayout. inflate creates the layout and hands its root to bind. bind finds itemTitle and
 * then itemValue and returns a binding only if both exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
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

public final class LoyaltyBonusesStatusItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView itemValue;

  private LoyaltyBonusesStatusItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemTitle, @NonNull AppCompatTextView itemValue) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBonusesStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBonusesStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but never attaching gives the root layout params from parent while
    // keeping bind's input the item's own root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.loyalty_bonuses_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBonusesStatusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Looked up before itemValue, so a layout missing both reports itemTitle.
      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemValue;
      AppCompatTextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new LoyaltyBonusesStatusItemBinding((FrameLayout) rootView, itemTitle, itemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/itemValue when only
    // the value view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
