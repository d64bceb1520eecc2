/*
 * Binds the ds_show_state_dialog layout, rooted at a LinearLayoutCompat, to two radio buttons,
 * their RadioGroup and a title text view. inflate builds the layout and forwards its root to bind,
 * which checks the four ids in order and only then constructs the instance. A missing id ends in a
 * NullPointerException carrying its resource name.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class DsShowStateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton categorizedRb;

  @NonNull
  public final AppCompatRadioButton listRb;

  @NonNull
  public final RadioGroup optionsRg;

  @NonNull
  public final TextView titleTv;

  private DsShowStateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton categorizedRb, @NonNull AppCompatRadioButton listRb,
      @NonNull RadioGroup optionsRg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categorizedRb = categorizedRb;
    this.listRb = listRb;
    this.optionsRg = optionsRg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DsShowStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the dialog layout itself; it joins parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ds_show_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsShowStateDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order categorizedRb, listRb, optionsRg, titleTv; if both radio buttons are
    // missing, only categorizedRb is reported, because the first break ends the search.
    missingId: {
      id = R.id.categorizedRb;
      AppCompatRadioButton categorizedRb = ViewBindings.findChildViewById(rootView, id);
      if (categorizedRb == null) {
        break missingId;
      }

      id = R.id.listRb;
      AppCompatRadioButton listRb = ViewBindings.findChildViewById(rootView, id);
      if (listRb == null) {
        break missingId;
      }

      id = R.id.optionsRg;
      RadioGroup optionsRg = ViewBindings.findChildViewById(rootView, id);
      if (optionsRg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all four
      // lookups have succeeded.
      return new DsShowStateDialogBinding((LinearLayoutCompat) rootView, categorizedRb, listRb,
          optionsRg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
