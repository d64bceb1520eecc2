/*
 * Binds the checkout bonuses section. It holds two text inputs, editText and pinEditText, each
 * with its TextInputLayout, plus an apply button with its container and hint text, a title,
 * pinDesc and a divider. Either inflate overload inflates the section and passes its root to bind.
 * bind looks up ten child views by id and builds the instance only if all are present. The
 * LinearLayout root is exposed twice, through getRoot and as the bonuses field.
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

public final class McCheckoutBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton apply;

  @NonNull
  public final ConstraintLayout applyContainer;

  @NonNull
  public final TextView applyHintTv;

  /**
   * Same view as the private root, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout bonuses;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView pinDesc;

  @NonNull
  public final TextInputEditText pinEditText;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final TextView title;

  private McCheckoutBonusesBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton apply,
      @NonNull ConstraintLayout applyContainer, @NonNull TextView applyHintTv,
      @NonNull LinearLayout bonuses, @NonNull View divider, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull TextView pinDesc,
      @NonNull TextInputEditText pinEditText, @NonNull TextInputLayout pinInputLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyContainer = applyContainer;
    this.applyHintTv = applyHintTv;
    this.bonuses = bonuses;
    this.divider = divider;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.pinDesc = pinDesc;
    this.pinEditText = pinEditText;
    this.pinInputLayout = pinInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCheckoutBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCheckoutBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so the returned root is this section's
    // LinearLayout; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_checkout_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCheckoutBonusesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the missing view's id. For
    // example, if editText exists but inputLayout does not, the message names the inputLayout
    // resource.
    missingId: {
      id = R.id.apply;
      PrimaryButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyContainer;
      ConstraintLayout applyContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.applyHintTv;
      TextView applyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (applyHintTv == null) {
        break missingId;
      }

      // The root is taken as is, because findChildViewById only searches below the root and could
      // not match the root's own id; the cast requires a LinearLayout.
      LinearLayout bonuses = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.pinDesc;
      TextView pinDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinDesc == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      TextInputEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pinInputLayout;
      TextInputLayout pinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several adjacent
      // parameters share a type and a swap would still compile.
      return new McCheckoutBonusesBinding((LinearLayout) rootView, apply, applyContainer,
          applyHintTv, bonuses, divider, editText, inputLayout, pinDesc, pinEditText, pinInputLayout,
          title);
    }
    // getResourceName turns the id that failed into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
