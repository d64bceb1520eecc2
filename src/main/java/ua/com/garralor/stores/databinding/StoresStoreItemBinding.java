/*
 * Binds the store list item layout to its children: a plain View divider, address and title texts,
 * a Guideline and a checkbox. inflate creates the layout, attaches it to the parent only when
 * asked, and delegates to bind. bind looks the children up in a fixed order and stops at the first
 * one missing, throwing a NullPointerException with its resource name. When all five are found, it
 * builds the binding around the root cast to ConstraintLayout. Every field is therefore non-null
 * on any instance.
 */
package ua.com.garralor.stores.databinding;

import ua.com.garralor.stores.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class StoresStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View keywordBottomLine;

  @NonNull
  public final AppCompatTextView storeItemAddress;

  @NonNull
  public final Guideline storeItemGuideline;

  /**
   * A checkbox, although the field name suggests another widget; callers get AppCompatCheckBox
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox storeItemRb;

  @NonNull
  public final AppCompatTextView storeItemTitle;

  private StoresStoreItemBinding(@NonNull ConstraintLayout rootView,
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
  public static StoresStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.stores_store_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresStoreItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break exits with id naming the missing child. For example, if only storeItemRb is absent,
    // the first three lookups pass and the error reports storeItemRb's name.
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
      AppCompatCheckBox storeItemRb = ViewBindings.findChildViewById(rootView, id);
      if (storeItemRb == null) {
        break missingId;
      }

      id = R.id.storeItemTitle;
      AppCompatTextView storeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeItemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new StoresStoreItemBinding((ConstraintLayout) rootView, keywordBottomLine,
          storeItemAddress, storeItemGuideline, storeItemRb, storeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
