/*
 * Binds the mc_address_form layout, whose ConstraintLayout root holds apartment, city, house,
 * phone and street inputs, each paired with its TextInputLayout, plus a delivery-type spinner with
 * an error text, a courier FrameLayout, Group, hint text and icon, and a street search progress
 * bar. inflate builds the tree and calls bind; bind resolves all seventeen children by ID in
 * alphabetical order of their field names and constructs the binding only when every lookup
 * succeeds. No field can be null afterwards, and a layout that lacks any of these IDs makes bind
 * throw.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;



public final class McAddressFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each text entry is bound twice: the edit text that holds the value and the TextInputLayout
   * around it, looked up as separate views.
   */
  @NonNull
  public final TextInputEditText apartmentEt;

  @NonNull
  public final TextInputLayout apartmentTil;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityTil;

  @NonNull
  public final FrameLayout courierFl;

  /**
   * A ConstraintLayout Group is a helper that is not drawn itself; changing its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group courierGroup;

  @NonNull
  public final TextView courierHintTv;

  @NonNull
  public final AppCompatImageView courierSSpinnerIcon;

  @NonNull
  public final TextView deliveryTypeErrorTv;

  @NonNull
  public final Spinner deliveryTypeSp;

  @NonNull
  public final TextInputEditText houseEt;

  @NonNull
  public final TextInputLayout houseTil;

  /**
   * Typed as the library's MaskedEditText, not TextInputEditText, so callers reach its own API; it
   * is still wrapped by phoneTil.
   */
  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  /**
   * An AutoCompleteTextView, so suggestions come from whatever adapter callers set on it;
   * streetTil is its wrapper.
   */
  @NonNull
  public final AutoCompleteTextView streetAutoEt;

  @NonNull
  public final ProgressBar streetSearchProgressBar;

  @NonNull
  public final TextInputLayout streetTil;

  /**
   * Takes all seventeen views in the same order as the fields; since several share a type,
   * swapping two TextInputLayout or TextInputEditText arguments would still compile but bind the
   * wrong views.
   */
  private McAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText apartmentEt, @NonNull TextInputLayout apartmentTil,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityTil,
      @NonNull FrameLayout courierFl, @NonNull Group courierGroup, @NonNull TextView courierHintTv,
      @NonNull AppCompatImageView courierSSpinnerIcon, @NonNull TextView deliveryTypeErrorTv,
      @NonNull Spinner deliveryTypeSp, @NonNull TextInputEditText houseEt,
      @NonNull TextInputLayout houseTil, @NonNull MaskedEditText phoneEt,
      @NonNull TextInputLayout phoneTil, @NonNull AutoCompleteTextView streetAutoEt,
      @NonNull ProgressBar streetSearchProgressBar, @NonNull TextInputLayout streetTil) {
    this.rootView = rootView;
    this.apartmentEt = apartmentEt;
    this.apartmentTil = apartmentTil;
    this.cityEt = cityEt;
    this.cityTil = cityTil;
    this.courierFl = courierFl;
    this.courierGroup = courierGroup;
    this.courierHintTv = courierHintTv;
    this.courierSSpinnerIcon = courierSSpinnerIcon;
    this.deliveryTypeErrorTv = deliveryTypeErrorTv;
    this.deliveryTypeSp = deliveryTypeSp;
    this.houseEt = houseEt;
    this.houseTil = houseTil;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.streetAutoEt = streetAutoEt;
    this.streetSearchProgressBar = streetSearchProgressBar;
    this.streetTil = streetTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps layout parameters matched to parent; the root joins parent only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mc_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddressFormBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of the field names, and id keeps the one being tried; if
    // both cityTil and houseEt are missing, cityTil is reached first and is the one named in the
    // exception.
    int id;
    missingId: {
      id = R.id.apartmentEt;
      TextInputEditText apartmentEt = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEt == null) {
        break missingId;
      }

      id = R.id.apartmentTil;
      TextInputLayout apartmentTil = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTil == null) {
        break missingId;
      }

      id = R.id.cityEt;
      TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.cityTil;
      TextInputLayout cityTil = ViewBindings.findChildViewById(rootView, id);
      if (cityTil == null) {
        break missingId;
      }

      id = R.id.courierFl;
      FrameLayout courierFl = ViewBindings.findChildViewById(rootView, id);
      if (courierFl == null) {
        break missingId;
      }

      id = R.id.courierGroup;
      Group courierGroup = ViewBindings.findChildViewById(rootView, id);
      if (courierGroup == null) {
        break missingId;
      }

      id = R.id.courierHintTv;
      TextView courierHintTv = ViewBindings.findChildViewById(rootView, id);
      if (courierHintTv == null) {
        break missingId;
      }

      id = R.id.courierSSpinnerIcon;
      AppCompatImageView courierSSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (courierSSpinnerIcon == null) {
        break missingId;
      }

      // The only snake_case ID here; the field keeps the camelCase name deliveryTypeErrorTv, so
      // searching the layout for the field name will not find it.
      id = R.id.delivery_type_error_tv;
      TextView deliveryTypeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeErrorTv == null) {
        break missingId;
      }

      id = R.id.deliveryTypeSp;
      Spinner deliveryTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeSp == null) {
        break missingId;
      }

      id = R.id.houseEt;
      TextInputEditText houseEt = ViewBindings.findChildViewById(rootView, id);
      if (houseEt == null) {
        break missingId;
      }

      id = R.id.houseTil;
      TextInputLayout houseTil = ViewBindings.findChildViewById(rootView, id);
      if (houseTil == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      MaskedEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTil;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.streetAutoEt;
      AutoCompleteTextView streetAutoEt = ViewBindings.findChildViewById(rootView, id);
      if (streetAutoEt == null) {
        break missingId;
      }

      id = R.id.streetSearchProgressBar;
      ProgressBar streetSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (streetSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.streetTil;
      TextInputLayout streetTil = ViewBindings.findChildViewById(rootView, id);
      if (streetTil == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast after all
      // lookups have passed.
      return new McAddressFormBinding((ConstraintLayout) rootView, apartmentEt, apartmentTil,
          cityEt, cityTil, courierFl, courierGroup, courierHintTv, courierSSpinnerIcon,
          deliveryTypeErrorTv, deliveryTypeSp, houseEt, houseTil, phoneEt, phoneTil, streetAutoEt,
          streetSearchProgressBar, streetTil);
    }
    // Reached only through a break, with id set to the first absent view; the resource name makes
    // the message point at the exact ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
