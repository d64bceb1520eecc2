/*
 * Holds typed references to a form screen: an app bar, nine input pairs each kept as a
 * TextInputLayout plus its edit field, an info text, a scroll view, a send button and a nested
 * loading binding. Both inflate overloads end in bind. bind looks up twenty-three ids in
 * alphabetical order and stops at the first one that is absent. The loading entry is wrapped in
 * CommonLoadingBinding, so callers reach it through that binding rather than through a bare view.
 */
package ua.com.garralor.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.credit.R;

public final class CreditApplicationBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and returned by getRoot as a LinearLayout.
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
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailL;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameL;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameL;

  /**
   * Built in bind from the view found under the loading id, so this field's type is the nested
   * binding, not a View.
   */
  @NonNull
  public final CommonLoadingBinding loading;

  @NonNull
  public final TextInputEditText middleNameEt;

  @NonNull
  public final TextInputLayout middleNameL;

  /**
   * The only edit field not typed as TextInputEditText, so code that sets or reads the phone text
   * must use the MaskedEditText type.
   */
  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PrimaryButton sendBtn;

  @NonNull
  public final TextInputEditText storeEt;

  @NonNull
  public final TextInputLayout storeL;

  @NonNull
  public final TextInputEditText sumEt;

  @NonNull
  public final TextInputLayout sumL;

  @NonNull
  public final TextInputEditText taxNumberEt;

  @NonNull
  public final TextInputLayout taxNumberL;

  /**
   * Takes every view already resolved. Argument order must match the call in bind, because
   * neighbours share types: nine TextInputLayout and eight TextInputEditText parameters. A swapped
   * argument would compile but bind a field to the wrong view.
   */
  private CreditApplicationBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull TextInputEditText birthdayEt, @NonNull TextInputLayout birthdayL,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailL,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameL,
      @NonNull TextView infoTv, @NonNull TextInputEditText lastNameEt,
      @NonNull TextInputLayout lastNameL, @NonNull CommonLoadingBinding loading,
      @NonNull TextInputEditText middleNameEt, @NonNull TextInputLayout middleNameL,
      @NonNull MaskedEditText phoneEt, @NonNull TextInputLayout phoneL,
      @NonNull NestedScrollView scrollView, @NonNull PrimaryButton sendBtn,
      @NonNull TextInputEditText storeEt, @NonNull TextInputLayout storeL,
      @NonNull TextInputEditText sumEt, @NonNull TextInputLayout sumL,
      @NonNull TextInputEditText taxNumberEt, @NonNull TextInputLayout taxNumberL) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.birthdayEt = birthdayEt;
    this.birthdayL = birthdayL;
    this.emailEt = emailEt;
    this.emailL = emailL;
    this.firstNameEt = firstNameEt;
    this.firstNameL = firstNameL;
    this.infoTv = infoTv;
    this.lastNameEt = lastNameEt;
    this.lastNameL = lastNameL;
    this.loading = loading;
    this.middleNameEt = middleNameEt;
    this.middleNameL = middleNameL;
    this.phoneEt = phoneEt;
    this.phoneL = phoneL;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.storeEt = storeEt;
    this.storeL = storeL;
    this.sumEt = sumEt;
    this.sumL = sumL;
    this.taxNumberEt = taxNumberEt;
    this.taxNumberL = taxNumberL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a container; the caller places getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns the form's own root instead of parent;
    // parent is still passed so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.credit_application, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind, so a missing child throws after the form is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CreditApplicationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views below rootView, not rootView itself, so none of these
      // ids may belong to the root LinearLayout.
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

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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

      id = R.id.loading;
      // Looked up as a plain View, since only the nested binding made from it is stored.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is made partway through the sequence. If a later id is missing, it is
      // discarded and the error names that later id.
      CommonLoadingBinding binding_loading = CommonLoadingBinding.bind(loading);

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      PrimaryButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.storeEt;
      TextInputEditText storeEt = ViewBindings.findChildViewById(rootView, id);
      if (storeEt == null) {
        break missingId;
      }

      id = R.id.storeL;
      TextInputLayout storeL = ViewBindings.findChildViewById(rootView, id);
      if (storeL == null) {
        break missingId;
      }

      id = R.id.sumEt;
      TextInputEditText sumEt = ViewBindings.findChildViewById(rootView, id);
      if (sumEt == null) {
        break missingId;
      }

      id = R.id.sumL;
      TextInputLayout sumL = ViewBindings.findChildViewById(rootView, id);
      if (sumL == null) {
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

      // The LinearLayout cast fails with ClassCastException if the layout's root is another type;
      // binding_loading fills the loading slot in place of the found view.
      return new CreditApplicationBinding((LinearLayout) rootView, appBar, birthdayEt, birthdayL,
          emailEt, emailL, firstNameEt, firstNameL, infoTv, lastNameEt, lastNameL, binding_loading,
          middleNameEt, middleNameL, phoneEt, phoneL, scrollView, sendBtn, storeEt, storeL, sumEt,
          sumL, taxNumberEt, taxNumberL);
    }
    // Lookups stop at the first absence. If loading is present but sendBtn is not, the message
    // names sendBtn, because every id before it was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
