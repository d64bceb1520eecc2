/*
 * Binds the stores_locator_product_filter_type_option layout: an image view, a checkbox, a count
 * text and a title text beneath a ConstraintLayout root. The root is also exposed as
 * textFilterOptionItem. bind resolves the four children in order and throws at the first one
 * missing, naming its resource. inflate only creates the tree and defers to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.garralor.stores.R;

public final class StoresLocatorProductFilterTypeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView in this layout, so only image-view methods apply to it.
   */
  @NonNull
  public final AppCompatImageView storeItemRb;

  @NonNull
  public final MaterialCheckBox textFilterOptionCb;

  @NonNull
  public final AppCompatTextView textFilterOptionCountTv;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout textFilterOptionItem;

  @NonNull
  public final AppCompatTextView textFilterOptionTitleTv;

  private StoresLocatorProductFilterTypeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView storeItemRb, @NonNull MaterialCheckBox textFilterOptionCb,
      @NonNull AppCompatTextView textFilterOptionCountTv,
      @NonNull ConstraintLayout textFilterOptionItem,
      @NonNull AppCompatTextView textFilterOptionTitleTv) {
    this.rootView = rootView;
    this.storeItemRb = storeItemRb;
    this.textFilterOptionCb = textFilterOptionCb;
    this.textFilterOptionCountTv = textFilterOptionCountTv;
    this.textFilterOptionItem = textFilterOptionItem;
    this.textFilterOptionTitleTv = textFilterOptionTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorProductFilterTypeOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresLocatorProductFilterTypeOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the option root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.stores_locator_product_filter_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorProductFilterTypeOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run storeItemRb, checkbox, count, title, with id updated before each, so a missing
    // textFilterOptionCb is the one reported even if the title is missing too.
    missingId: {
      id = R.id.storeItemRb;
      AppCompatImageView storeItemRb = ViewBindings.findChildViewById(rootView, id);
      if (storeItemRb == null) {
        break missingId;
      }

      id = R.id.textFilterOptionCb;
      MaterialCheckBox textFilterOptionCb = ViewBindings.findChildViewById(rootView, id);
      if (textFilterOptionCb == null) {
        break missingId;
      }

      id = R.id.textFilterOptionCountTv;
      AppCompatTextView textFilterOptionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textFilterOptionCountTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, with no null check; a non-ConstraintLayout root
      // throws ClassCastException here, before the title lookup.
      ConstraintLayout textFilterOptionItem = (ConstraintLayout) rootView;

      id = R.id.textFilterOptionTitleTv;
      AppCompatTextView textFilterOptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (textFilterOptionTitleTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup that could return null has
      // already been checked.
      return new StoresLocatorProductFilterTypeOptionBinding((ConstraintLayout) rootView,
          storeItemRb, textFilterOptionCb, textFilterOptionCountTv, textFilterOptionItem,
          textFilterOptionTitleTv);
    }
    // Reached only after a break, so the message names the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
