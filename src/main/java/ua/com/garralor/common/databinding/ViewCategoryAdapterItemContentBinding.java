/*
 * Binds the category item layout's views into typed public fields, so adapter code can reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind resolves the eight child
 * views by id in a fixed order, then either builds the instance or throws naming the first id it
 * could not find. An instance holds only these final references, so it stays tied to the one view
 * tree it was created from.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.common.R;

public final class ViewCategoryAdapterItemContentBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline actionGuideline;

  @NonNull
  public final FloatingActionButton addItemToPlannerButton;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemNewPrice;

  @NonNull
  public final AppCompatTextView itemOldPrice;

  @NonNull
  public final AppCompatTextView itemPercentValue;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before construction.
   */
  private ViewCategoryAdapterItemContentBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline actionGuideline, @NonNull FloatingActionButton addItemToPlannerButton,
      @NonNull Guideline imageGuideline, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatTextView itemNewPrice, @NonNull AppCompatTextView itemOldPrice,
      @NonNull AppCompatTextView itemPercentValue, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.actionGuideline = actionGuideline;
    this.addItemToPlannerButton = addItemToPlannerButton;
    this.imageGuideline = imageGuideline;
    this.itemImage = itemImage;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.itemPercentValue = itemPercentValue;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params have no container to be built for,
    // and nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent, while the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_category_adapter_item_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child is reported only once the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ViewCategoryAdapterItemContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionGuideline;
      Guideline actionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (actionGuideline == null) {
        break missingId;
      }

      id = R.id.addItemToPlannerButton;
      FloatingActionButton addItemToPlannerButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemToPlannerButton == null) {
        break missingId;
      }

      id = R.id.imageGuideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.itemImage;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemNewPrice;
      AppCompatTextView itemNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemNewPrice == null) {
        break missingId;
      }

      id = R.id.itemOldPrice;
      AppCompatTextView itemOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOldPrice == null) {
        break missingId;
      }

      id = R.id.itemPercentValue;
      AppCompatTextView itemPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPercentValue == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ViewCategoryAdapterItemContentBinding((FrameLayout) rootView, actionGuideline,
          addItemToPlannerButton, imageGuideline, itemImage, itemNewPrice, itemOldPrice,
          itemPercentValue, itemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // itemTitle gives a message ending in id/itemTitle; only the first missing id in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
