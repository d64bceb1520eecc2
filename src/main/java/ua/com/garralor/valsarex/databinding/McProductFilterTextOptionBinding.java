/*
 * Holds typed references to one text filter row: a ConstraintLayout root with a MaterialCheckBox,
 * a count text and a title text. inflate creates the row from mc_product_filter_text_option and
 * delegates to bind. bind looks up the checkbox, count and title by id in that order and throws a
 * NullPointerException naming the first one not found.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;


public final class McProductFilterTextOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox textFilterCb;

  @NonNull
  public final AppCompatTextView textFilterCountTv;

  /**
   * Same instance as rootView; it is a public field, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout textFilterItem;

  @NonNull
  public final AppCompatTextView textFilterTitleTv;

  private McProductFilterTextOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox textFilterCb, @NonNull AppCompatTextView textFilterCountTv,
      @NonNull ConstraintLayout textFilterItem, @NonNull AppCompatTextView textFilterTitleTv) {
    this.rootView = rootView;
    this.textFilterCb = textFilterCb;
    this.textFilterCountTv = textFilterCountTv;
    this.textFilterItem = textFilterItem;
    this.textFilterTitleTv = textFilterTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductFilterTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the row is added by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_product_filter_text_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductFilterTextOptionBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.textFilterCb;
      MaterialCheckBox textFilterCb = ViewBindings.findChildViewById(rootView, id);
      if (textFilterCb == null) {
        break missingId;
      }

      id = R.id.textFilterCountTv;
      AppCompatTextView textFilterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textFilterCountTv == null) {
        break missingId;
      }

      // Taken from the root instead of searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, only after the checkbox and count lookups have succeeded.
      ConstraintLayout textFilterItem = (ConstraintLayout) rootView;

      id = R.id.textFilterTitleTv;
      AppCompatTextView textFilterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTitleTv == null) {
        break missingId;
      }

      return new McProductFilterTextOptionBinding((ConstraintLayout) rootView, textFilterCb,
          textFilterCountTv, textFilterItem, textFilterTitleTv);
    }
    // Runs only after a break, with id still set to the lookup that returned null; a row lacking
    // textFilterTitleTv reports that name even though the checkbox and count were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
