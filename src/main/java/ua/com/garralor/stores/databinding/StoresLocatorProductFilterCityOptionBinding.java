/*
 * Binds the stores_locator_product_filter_city_option layout for one filter option: a checkbox, a
 * count text and a title text beneath a ConstraintLayout root. bind looks the three children up by
 * id and stops with a NullPointerException at the first one missing. The root itself is also
 * exposed as textFilterOptionItem, so two fields share one object.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.garralor.stores.R;

public final class StoresLocatorProductFilterCityOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox textFilterOptionCb;

  @NonNull
  public final AppCompatTextView textFilterOptionCountTv;

  /**
   * Same object as rootView; bind assigns the root to both, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout textFilterOptionItem;

  @NonNull
  public final AppCompatTextView textFilterOptionTitleTv;

  private StoresLocatorProductFilterCityOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox textFilterOptionCb,
      @NonNull AppCompatTextView textFilterOptionCountTv,
      @NonNull ConstraintLayout textFilterOptionItem,
      @NonNull AppCompatTextView textFilterOptionTitleTv) {
    this.rootView = rootView;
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
  public static StoresLocatorProductFilterCityOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresLocatorProductFilterCityOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stores_locator_product_filter_city_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorProductFilterCityOptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path can name it; e.g. with the checkbox present
    // but textFilterOptionCountTv absent, the exception names textFilterOptionCountTv and the
    // title is never searched.
    missingId: {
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

      // The root doubles as the option item, so it is taken by cast instead of a lookup and has no
      // null check; a root that is not a ConstraintLayout fails here with ClassCastException,
      // before the title lookup runs.
      ConstraintLayout textFilterOptionItem = (ConstraintLayout) rootView;

      id = R.id.textFilterOptionTitleTv;
      AppCompatTextView textFilterOptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (textFilterOptionTitleTv == null) {
        break missingId;
      }

      return new StoresLocatorProductFilterCityOptionBinding((ConstraintLayout) rootView,
          textFilterOptionCb, textFilterOptionCountTv, textFilterOptionItem,
          textFilterOptionTitleTv);
    }
    // Only reached through a break, so id is always one of the three child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
