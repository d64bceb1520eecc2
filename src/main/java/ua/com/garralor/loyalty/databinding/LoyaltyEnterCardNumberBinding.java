/*
 * Binds the loyalty_enter_card_number layout: a ConstraintLayout root with help and description
 * texts, a card number input field inside its TextInputLayout, a proceed button and terms texts.
 * inflate builds the tree and passes it to bind, which looks up each required child by id in a
 * fixed order and, once all are found, builds the holder through the private constructor. The root
 * is held twice, as rootView and as enterCardNumberContentLayout, which are the same object. A
 * missing child stops bind with an exception carrying that child's resource name, and a root of
 * another type fails at the cast.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltyEnterCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterCardNumberAbsentCardHelpTv;

  /**
   * Same object as rootView; bind takes it by cast, not lookup.
   */
  @NonNull
  public final ConstraintLayout enterCardNumberContentLayout;

  /**
   * Typed as plain TextView, so bind accepts any TextView subclass the layout puts under this id.
   */
  @NonNull
  public final TextView enterCardNumberDescriptionTv;

  /**
   * The editable field for the card number; enterCardNumberTil below is its Material wrapper, and
   * the two are looked up separately.
   */
  @NonNull
  public final TextInputEditText enterCardNumberEt;

  /**
   * A project view type; bind only requires that the view with this id is of that class.
   */
  @NonNull
  public final PrimaryButton enterCardNumberProceedBtn;

  @NonNull
  public final AppCompatTextView enterCardNumberTermsAndConditionTitleTv;

  @NonNull
  public final AppCompatTextView enterCardNumberTermsAndConditionTv;

  @NonNull
  public final TextInputLayout enterCardNumberTil;

  private LoyaltyEnterCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterCardNumberAbsentCardHelpTv,
      @NonNull ConstraintLayout enterCardNumberContentLayout,
      @NonNull TextView enterCardNumberDescriptionTv,
      @NonNull TextInputEditText enterCardNumberEt,
      @NonNull PrimaryButton enterCardNumberProceedBtn,
      @NonNull AppCompatTextView enterCardNumberTermsAndConditionTitleTv,
      @NonNull AppCompatTextView enterCardNumberTermsAndConditionTv,
      @NonNull TextInputLayout enterCardNumberTil) {
    this.rootView = rootView;
    this.enterCardNumberAbsentCardHelpTv = enterCardNumberAbsentCardHelpTv;
    this.enterCardNumberContentLayout = enterCardNumberContentLayout;
    this.enterCardNumberDescriptionTv = enterCardNumberDescriptionTv;
    this.enterCardNumberEt = enterCardNumberEt;
    this.enterCardNumberProceedBtn = enterCardNumberProceedBtn;
    this.enterCardNumberTermsAndConditionTitleTv = enterCardNumberTermsAndConditionTitleTv;
    this.enterCardNumberTermsAndConditionTv = enterCardNumberTermsAndConditionTv;
    this.enterCardNumberTil = enterCardNumberTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_enter_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyEnterCardNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // First lookup, so a missing help text is reported even when other children are missing too.
      id = R.id.enterCardNumberAbsentCardHelpTv;
      AppCompatTextView enterCardNumberAbsentCardHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberAbsentCardHelpTv == null) {
        break missingId;
      }

      // Taken by cast because the lookup searches only below rootView and would never return the
      // root itself.
      ConstraintLayout enterCardNumberContentLayout = (ConstraintLayout) rootView;

      id = R.id.enterCardNumberDescriptionTv;
      TextView enterCardNumberDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberDescriptionTv == null) {
        break missingId;
      }

      id = R.id.enterCardNumberEt;
      TextInputEditText enterCardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberEt == null) {
        break missingId;
      }

      id = R.id.enterCardNumberProceedBtn;
      PrimaryButton enterCardNumberProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberProceedBtn == null) {
        break missingId;
      }

      id = R.id.enterCardNumberTermsAndConditionTitleTv;
      AppCompatTextView enterCardNumberTermsAndConditionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberTermsAndConditionTitleTv == null) {
        break missingId;
      }

      id = R.id.enterCardNumberTermsAndConditionTv;
      AppCompatTextView enterCardNumberTermsAndConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberTermsAndConditionTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven children were found.
      id = R.id.enterCardNumberTil;
      TextInputLayout enterCardNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberTil == null) {
        break missingId;
      }

      // The root is cast again for rootView, matching the earlier cast used for
      // enterCardNumberContentLayout.
      return new LoyaltyEnterCardNumberBinding((ConstraintLayout) rootView,
          enterCardNumberAbsentCardHelpTv, enterCardNumberContentLayout,
          enterCardNumberDescriptionTv, enterCardNumberEt, enterCardNumberProceedBtn,
          enterCardNumberTermsAndConditionTitleTv, enterCardNumberTermsAndConditionTv,
          enterCardNumberTil);
    }
    // id holds the failed lookup, for example R.id.enterCardNumberEt if the input field is absent,
    // and getResourceName turns it into that view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
