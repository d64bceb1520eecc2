/*
 * Holds typed references to the views of the mc_checkout_promo layout: a LinearLayout root with a
 * PrimaryButton, a ConstraintLayout, a TextInputEditText, a TextInputLayout and a TextView. Both
 * inflate overloads create the view tree and hand its root to bind. bind looks up each child by id
 * and calls the private constructor only when all five were found. A returned binding therefore
 * has every final field set, and callers reach the views through these fields instead of calling
 * findViewById again.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McCheckoutPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton promoApplyBtn;

  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final TextInputEditText promoEt;

  @NonNull
  public final TextInputLayout promoTil;

  @NonNull
  public final TextView promoTitleTv;

  private McCheckoutPromoBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton promoApplyBtn, @NonNull ConstraintLayout promoContainer,
      @NonNull TextInputEditText promoEt, @NonNull TextInputLayout promoTil,
      @NonNull TextView promoTitleTv) {
    this.rootView = rootView;
    this.promoApplyBtn = promoApplyBtn;
    this.promoContainer = promoContainer;
    this.promoEt = promoEt;
    this.promoTil = promoTil;
    this.promoTitleTv = promoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view itself. With true, LayoutInflater
    // would return parent and bind would search the wrong root. Attaching by hand afterwards gives
    // the same hierarchy, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.mc_checkout_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCheckoutPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are missing the message names the
      // earliest one; for example promoContainer if both it and promoEt are absent.
      id = R.id.promoApplyBtn;
      PrimaryButton promoApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyBtn == null) {
        break missingId;
      }

      id = R.id.promoContainer;
      ConstraintLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.promoEt;
      TextInputEditText promoEt = ViewBindings.findChildViewById(rootView, id);
      if (promoEt == null) {
        break missingId;
      }

      id = R.id.promoTil;
      TextInputLayout promoTil = ViewBindings.findChildViewById(rootView, id);
      if (promoTil == null) {
        break missingId;
      }

      id = R.id.promoTitleTv;
      TextView promoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new McCheckoutPromoBinding((LinearLayout) rootView, promoApplyBtn, promoContainer,
          promoEt, promoTil, promoTitleTv);
    }
    // Reached only after a break, with id naming the view that was not found; getResourceName
    // turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
