/*
 * Holds typed references to every view of the mc_credit layout, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID in a fixed order. It stops at the first one that is absent and
 * throws an exception naming it; otherwise it passes all of them to the private constructor. The
 * loadingView child is wrapped in its own CommonLoadingBinding instead of being kept as a plain
 * view. Once built, an instance only stores these references and never changes them.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

/**
 * Instances come only from bind, so every public field has been checked non-null before the object
 * exists. The fields are final, which ties a binding to the single tree it was built from for its
 * whole life.
 */
public final class McCreditBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to LinearLayout only after all child IDs
   * are found, so a layout with a different root type fails with ClassCastException at that last
   * step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextInputEditText birthdayEt;

  @NonNull
  public final TextInputLayout birthdayL;

  @NonNull
  public final EpoxyRecyclerView creditPresetsRv;

  @NonNull
  public final RadioGroup docTypeRg;

  @NonNull
  public final TextView durationLabelTv;

  @NonNull
  public final SeekBar durationSb;

  @NonNull
  public final TextView durationValueTv;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailL;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameL;

  @NonNull
  public final TextInputEditText idCardNumberEt;

  @NonNull
  public final TextInputLayout idCardNumberL;

  @NonNull
  public final RadioButton idCardRb;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameL;

  /**
   * Unlike the other fields this holds a nested binding, not a view. Its root is the child found
   * under R.id.loadingView, and that child's inner views are reached through it.
   */
  @NonNull
  public final CommonLoadingBinding loadingView;

  @NonNull
  public final TextInputEditText middleNameEt;

  @NonNull
  public final TextInputLayout middleNameL;

  @NonNull
  public final TextInputEditText passportIssueDateEt;

  @NonNull
  public final TextInputLayout passportIssueDateL;

  @NonNull
  public final TextInputEditText passportNumberEt;

  @NonNull
  public final TextInputLayout passportNumberL;

  @NonNull
  public final RadioButton passportRb;

  @NonNull
  public final TextInputEditText passportSeriesEt;

  @NonNull
  public final TextInputLayout passportSeriesL;

  @NonNull
  public final TextView paymentValueTv;

  @NonNull
  public final TextView paymentsLabelTv;

  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneL;

  @NonNull
  public final PrimaryButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText taxNumberEt;

  @NonNull
  public final TextInputLayout taxNumberL;

  /**
   * Private so that the only way in is through bind, which has already rejected any missing view.
   * The constructor itself stores its arguments without further checks.
   */
  private McCreditBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull TextInputEditText birthdayEt, @NonNull TextInputLayout birthdayL,
      @NonNull EpoxyRecyclerView creditPresetsRv, @NonNull RadioGroup docTypeRg,
      @NonNull TextView durationLabelTv, @NonNull SeekBar durationSb,
      @NonNull TextView durationValueTv, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailL, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameL, @NonNull TextInputEditText idCardNumberEt,
      @NonNull TextInputLayout idCardNumberL, @NonNull RadioButton idCardRb,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameL,
      @NonNull CommonLoadingBinding loadingView, @NonNull TextInputEditText middleNameEt,
      @NonNull TextInputLayout middleNameL, @NonNull TextInputEditText passportIssueDateEt,
      @NonNull TextInputLayout passportIssueDateL, @NonNull TextInputEditText passportNumberEt,
      @NonNull TextInputLayout passportNumberL, @NonNull RadioButton passportRb,
      @NonNull TextInputEditText passportSeriesEt, @NonNull TextInputLayout passportSeriesL,
      @NonNull TextView paymentValueTv, @NonNull TextView paymentsLabelTv,
      @NonNull MaskedEditText phoneEt, @NonNull TextInputLayout phoneL,
      @NonNull PrimaryButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText taxNumberEt, @NonNull TextInputLayout taxNumberL) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.birthdayEt = birthdayEt;
    this.birthdayL = birthdayL;
    this.creditPresetsRv = creditPresetsRv;
    this.docTypeRg = docTypeRg;
    this.durationLabelTv = durationLabelTv;
    this.durationSb = durationSb;
    this.durationValueTv = durationValueTv;
    this.emailEt = emailEt;
    this.emailL = emailL;
    this.firstNameEt = firstNameEt;
    this.firstNameL = firstNameL;
    this.idCardNumberEt = idCardNumberEt;
    this.idCardNumberL = idCardNumberL;
    this.idCardRb = idCardRb;
    this.lastNameEt = lastNameEt;
    this.lastNameL = lastNameL;
    this.loadingView = loadingView;
    this.middleNameEt = middleNameEt;
    this.middleNameL = middleNameL;
    this.passportIssueDateEt = passportIssueDateEt;
    this.passportIssueDateL = passportIssueDateL;
    this.passportNumberEt = passportNumberEt;
    this.passportNumberL = passportNumberL;
    this.passportRb = passportRb;
    this.passportSeriesEt = passportSeriesEt;
    this.passportSeriesL = passportSeriesL;
    this.paymentValueTv = paymentValueTv;
    this.paymentsLabelTv = paymentsLabelTv;
    this.phoneEt = phoneEt;
    this.phoneL = phoneL;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.taxNumberEt = taxNumberEt;
    this.taxNumberL = taxNumberL;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams for any
   * container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static McCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is still handed to LayoutInflater with attach set to false, so the root
   * receives LayoutParams built for that parent. Adding it to the parent happens afterwards, and
   * only when requested.
   */
  @NonNull
  public static McCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_credit, parent, false);
    // With attachToParent true and a null parent, this reaches addView on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child ID throws while the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Inflates nothing and works on any view whose tree holds the expected IDs, such as one inflated
   * elsewhere. id is overwritten before each lookup. On the first null it therefore still holds
   * the ID that failed when control leaves the labeled block.
   */
  @NonNull
  public static McCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and lands on the error path below. Only passing every check
    // reaches the constructor call. Example: if both emailEt and phoneEt are absent, emailEt is
    // checked first and is the one named in the message.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.birthdayEt;
      TextInputEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEt == null) {
        break missingId;
      }

      id = R.id.birthdayL;
      TextInputLayout birthdayL = ViewBindings.findChildViewById(rootView, id);
      if (birthdayL == null) {
        break missingId;
      }

      id = R.id.creditPresetsRv;
      EpoxyRecyclerView creditPresetsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditPresetsRv == null) {
        break missingId;
      }

      id = R.id.docTypeRg;
      RadioGroup docTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (docTypeRg == null) {
        break missingId;
      }

      id = R.id.durationLabelTv;
      TextView durationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (durationLabelTv == null) {
        break missingId;
      }

      id = R.id.durationSb;
      SeekBar durationSb = ViewBindings.findChildViewById(rootView, id);
      if (durationSb == null) {
        break missingId;
      }

      id = R.id.durationValueTv;
      TextView durationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailL;
      TextInputLayout emailL = ViewBindings.findChildViewById(rootView, id);
      if (emailL == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameL;
      TextInputLayout firstNameL = ViewBindings.findChildViewById(rootView, id);
      if (firstNameL == null) {
        break missingId;
      }

      id = R.id.idCardNumberEt;
      TextInputEditText idCardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberEt == null) {
        break missingId;
      }

      id = R.id.idCardNumberL;
      TextInputLayout idCardNumberL = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberL == null) {
        break missingId;
      }

      id = R.id.idCardRb;
      RadioButton idCardRb = ViewBindings.findChildViewById(rootView, id);
      if (idCardRb == null) {
        break missingId;
      }

      id = R.id.lastNameEt;
      TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameL;
      TextInputLayout lastNameL = ViewBindings.findChildViewById(rootView, id);
      if (lastNameL == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Looked up as a plain View because only its presence is checked here. The typed wrapping
      // happens in the next step.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind is applied to this child even when a
      // later ID in this layout turns out to be missing.
      CommonLoadingBinding binding_loadingView = CommonLoadingBinding.bind(loadingView);

      id = R.id.middleNameEt;
      TextInputEditText middleNameEt = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEt == null) {
        break missingId;
      }

      id = R.id.middleNameL;
      TextInputLayout middleNameL = ViewBindings.findChildViewById(rootView, id);
      if (middleNameL == null) {
        break missingId;
      }

      id = R.id.passportIssueDateEt;
      TextInputEditText passportIssueDateEt = ViewBindings.findChildViewById(rootView, id);
      if (passportIssueDateEt == null) {
        break missingId;
      }

      id = R.id.passportIssueDateL;
      TextInputLayout passportIssueDateL = ViewBindings.findChildViewById(rootView, id);
      if (passportIssueDateL == null) {
        break missingId;
      }

      id = R.id.passportNumberEt;
      TextInputEditText passportNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberEt == null) {
        break missingId;
      }

      id = R.id.passportNumberL;
      TextInputLayout passportNumberL = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberL == null) {
        break missingId;
      }

      id = R.id.passportRb;
      RadioButton passportRb = ViewBindings.findChildViewById(rootView, id);
      if (passportRb == null) {
        break missingId;
      }

      id = R.id.passportSeriesEt;
      TextInputEditText passportSeriesEt = ViewBindings.findChildViewById(rootView, id);
      if (passportSeriesEt == null) {
        break missingId;
      }

      id = R.id.passportSeriesL;
      TextInputLayout passportSeriesL = ViewBindings.findChildViewById(rootView, id);
      if (passportSeriesL == null) {
        break missingId;
      }

      id = R.id.paymentValueTv;
      TextView paymentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueTv == null) {
        break missingId;
      }

      id = R.id.paymentsLabelTv;
      TextView paymentsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLabelTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      MaskedEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneL;
      TextInputLayout phoneL = ViewBindings.findChildViewById(rootView, id);
      if (phoneL == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      PrimaryButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taxNumberEt;
      TextInputEditText taxNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberEt == null) {
        break missingId;
      }

      id = R.id.taxNumberL;
      TextInputLayout taxNumberL = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberL == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as TextInputEditText and TextInputLayout pairs, so a swap
      // would still compile and bind the wrong view to a field.
      return new McCreditBinding((LinearLayout) rootView, appBar, birthdayEt, birthdayL,
          creditPresetsRv, docTypeRg, durationLabelTv, durationSb, durationValueTv, emailEt, emailL,
          firstNameEt, firstNameL, idCardNumberEt, idCardNumberL, idCardRb, lastNameEt, lastNameL,
          binding_loadingView, middleNameEt, middleNameL, passportIssueDateEt, passportIssueDateL,
          passportNumberEt, passportNumberL, passportRb, passportSeriesEt, passportSeriesL,
          paymentValueTv, paymentsLabelTv, phoneEt, phoneL, saveBtn, scrollView, taxNumberEt,
          taxNumberL);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
