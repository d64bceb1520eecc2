/*
 * Binds a stores_locator_store layout, holding its ConstraintLayout root and five child views
 * found by id. inflate creates the layout and calls bind, and bind checks each child in turn,
 * building the binding only when all five are present and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.stores.R;

public final class StoresLocatorStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View keywordBottomLine;

  @NonNull
  public final AppCompatTextView storeItemAddress;

  /**
   * Although a Guideline only positions other views, it is still a required lookup in bind, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline storeItemGuideline;

  @NonNull
  public final AppCompatImageView storeItemRb;

  @NonNull
  public final AppCompatTextView storeItemTitle;

  private StoresLocatorStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View keywordBottomLine, @NonNull AppCompatTextView storeItemAddress,
      @NonNull Guideline storeItemGuideline, @NonNull AppCompatImageView storeItemRb,
      @NonNull AppCompatTextView storeItemTitle) {
    this.rootView = rootView;
    this.keywordBottomLine = keywordBottomLine;
    this.storeItemAddress = storeItemAddress;
    this.storeItemGuideline = storeItemGuideline;
    this.storeItemRb = storeItemRb;
    this.storeItemTitle = storeItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.stores_locator_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup; if storeItemRb is missing, for example, id
    // equals R.id.storeItemRb when the block is left, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.keywordBottomLine;
      View keywordBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (keywordBottomLine == null) {
        break missingId;
      }

      id = R.id.storeItemAddress;
      AppCompatTextView storeItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeItemAddress == null) {
        break missingId;
      }

      id = R.id.storeItemGuideline;
      Guideline storeItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (storeItemGuideline == null) {
        break missingId;
      }

      id = R.id.storeItemRb;
      AppCompatImageView storeItemRb = ViewBindings.findChildViewById(rootView, id);
      if (storeItemRb == null) {
        break missingId;
      }

      id = R.id.storeItemTitle;
      AppCompatTextView storeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // for any other type.
      return new StoresLocatorStoreBinding((ConstraintLayout) rootView, keywordBottomLine,
          storeItemAddress, storeItemGuideline, storeItemRb, storeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
