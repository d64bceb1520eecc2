/*
 * Binds the selfscan_store_item layout, giving typed access to five views under a ConstraintLayout
 * root. inflate creates the view tree and hands it straight to bind. bind resolves each child by
 * id and returns a fully populated instance, or throws when any child is absent.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.selfscan.R;

public final class SelfscanStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View keywordBottomLine;

  @NonNull
  public final AppCompatTextView storeItemAddress;

  @NonNull
  public final Guideline storeItemGuideline;

  @NonNull
  public final AppCompatCheckBox storeItemRb;

  @NonNull
  public final AppCompatTextView storeItemTitle;

  /**
   * Reached only from bind, after every child has been found, so no field is null.
   */
  private SelfscanStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View keywordBottomLine, @NonNull AppCompatTextView storeItemAddress,
      @NonNull Guideline storeItemGuideline, @NonNull AppCompatCheckBox storeItemRb,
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
  public static SelfscanStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfscanStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root itself; attaching, when
    // asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.selfscan_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, and checks run in field order, so with two
    // absent views only the earlier one is reported, e.g. keywordBottomLine before storeItemTitle.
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
      // A Guideline is a View as well, so it is found by id like the others and must be present in
      // the inflated tree.
      Guideline storeItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (storeItemGuideline == null) {
        break missingId;
      }

      id = R.id.storeItemRb;
      AppCompatCheckBox storeItemRb = ViewBindings.findChildViewById(rootView, id);
      if (storeItemRb == null) {
        break missingId;
      }

      id = R.id.storeItemTitle;
      AppCompatTextView storeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeItemTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a tree
      // with a different root type.
      return new SelfscanStoreItemBinding((ConstraintLayout) rootView, keywordBottomLine,
          storeItemAddress, storeItemGuideline, storeItemRb, storeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
