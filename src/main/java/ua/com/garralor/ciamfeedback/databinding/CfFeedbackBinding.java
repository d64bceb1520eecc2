/*
 * Binds the cf_feedback form layout, whose root is a CoordinatorLayout. It holds an app bar with a
 * toolbar and header texts, and a NestedScrollView. It also holds two spinners with their icons,
 * titles and error texts, two gender radio buttons in a RadioGroup, and text inputs paired with
 * TextInputLayouts. An agreement text and a PrimaryButton complete the form. inflate builds the
 * tree and passes its root to bind. bind looks up 34 children by ID in alphabetical order and
 * constructs the binding only when all are found; otherwise it throws, naming the first missing
 * ID.
 */
package ua.com.garralor.ciamfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.ciamfeedback.R;
import ua.com.garralor.common.view.PrimaryButton;

public final class CfFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView categoryErrorTv;

  @NonNull
  public final Spinner categorySp;

  @NonNull
  public final AppCompatImageView categorySpinnerIcon;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final FrameLayout chooseCategoryFl;

  @NonNull
  public final FrameLayout chooseSubCategoryFl;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final AppBarLayout feedbackAppbar;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final TextView genderErrorTv;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final TextView genderTitleTv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerValue;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final TextInputEditText messageEt;

  @NonNull
  public final TextInputLayout messageTil;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  /**
   * Unlike the other text inputs, the phone field is a MaskedEditText, so the view under
   * R.id.phoneEt must be of that class.
   */
  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final PrimaryButton processNextBtn;

  /**
   * rootCL is not found by ID; bind assigns it the root view itself, so rootCL and getRoot()
   * always return the same object.
   */
  @NonNull
  public final CoordinatorLayout rootCL;

  @NonNull
  public final NestedScrollView rootNSV;

  @NonNull
  public final TextView subCategoryErrorTv;

  @NonNull
  public final Spinner subCategorySp;

  @NonNull
  public final AppCompatImageView subCategorySpinnerIcon;

  @NonNull
  public final TextView subCategoryTitleTv;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  @NonNull
  public final TextInputEditText topicEt;

  @NonNull
  public final TextInputLayout topicTil;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after its null check has succeeded.
   */
  private CfFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView agreementTv,
      @NonNull TextView categoryErrorTv, @NonNull Spinner categorySp,
      @NonNull AppCompatImageView categorySpinnerIcon, @NonNull TextView categoryTitleTv,
      @NonNull FrameLayout chooseCategoryFl, @NonNull FrameLayout chooseSubCategoryFl,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTil,
      @NonNull AppBarLayout feedbackAppbar, @NonNull Toolbar feedbackToolbar,
      @NonNull RadioButton femaleRb, @NonNull TextView genderErrorTv, @NonNull RadioGroup genderRg,
      @NonNull TextView genderTitleTv, @NonNull TextView headerTitle, @NonNull TextView headerValue,
      @NonNull RadioButton maleRb, @NonNull TextInputEditText messageEt,
      @NonNull TextInputLayout messageTil, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTil, @NonNull MaskedEditText phoneEt,
      @NonNull TextInputLayout phoneTil, @NonNull PrimaryButton processNextBtn,
      @NonNull CoordinatorLayout rootCL, @NonNull NestedScrollView rootNSV,
      @NonNull TextView subCategoryErrorTv, @NonNull Spinner subCategorySp,
      @NonNull AppCompatImageView subCategorySpinnerIcon, @NonNull TextView subCategoryTitleTv,
      @NonNull TextInputEditText surnameEt, @NonNull TextInputLayout surnameTil,
      @NonNull TextInputEditText topicEt, @NonNull TextInputLayout topicTil) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.categoryErrorTv = categoryErrorTv;
    this.categorySp = categorySp;
    this.categorySpinnerIcon = categorySpinnerIcon;
    this.categoryTitleTv = categoryTitleTv;
    this.chooseCategoryFl = chooseCategoryFl;
    this.chooseSubCategoryFl = chooseSubCategoryFl;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.feedbackAppbar = feedbackAppbar;
    this.feedbackToolbar = feedbackToolbar;
    this.femaleRb = femaleRb;
    this.genderErrorTv = genderErrorTv;
    this.genderRg = genderRg;
    this.genderTitleTv = genderTitleTv;
    this.headerTitle = headerTitle;
    this.headerValue = headerValue;
    this.maleRb = maleRb;
    this.messageEt = messageEt;
    this.messageTil = messageTil;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.processNextBtn = processNextBtn;
    this.rootCL = rootCL;
    this.rootNSV = rootNSV;
    this.subCategoryErrorTv = subCategoryErrorTv;
    this.subCategorySp = subCategorySp;
    this.subCategorySpinnerIcon = subCategorySpinnerIcon;
    this.subCategoryTitleTv = subCategoryTitleTv;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.topicEt = topicEt;
    this.topicTil = topicTil;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent fixed to false, so the returned view is the CoordinatorLayout
   * root and not the parent. addView then attaches it only when requested.
   */
  @NonNull
  public static CfFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cf_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path. Later
    // lookups are skipped, so only the alphabetically first missing ID is reported. For example,
    // if both emailTil and topicEt are missing, the message names emailTil.
    missingId: {
      id = R.id.agreementTv;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type on assignment, so a view with the right ID but another class fails with a
      // ClassCastException rather than the missing-view message.
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.categoryErrorTv;
      TextView categoryErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryErrorTv == null) {
        break missingId;
      }

      id = R.id.categorySp;
      Spinner categorySp = ViewBindings.findChildViewById(rootView, id);
      if (categorySp == null) {
        break missingId;
      }

      id = R.id.categorySpinnerIcon;
      AppCompatImageView categorySpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinnerIcon == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // chooseCategoryFl and chooseSubCategoryFl are separate required views; removing either from
      // the layout makes every bind fail.
      id = R.id.chooseCategoryFl;
      FrameLayout chooseCategoryFl = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryFl == null) {
        break missingId;
      }

      id = R.id.chooseSubCategoryFl;
      FrameLayout chooseSubCategoryFl = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubCategoryFl == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailTil;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.feedbackAppbar;
      AppBarLayout feedbackAppbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAppbar == null) {
        break missingId;
      }

      id = R.id.feedbackToolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.femaleRb;
      RadioButton femaleRb = ViewBindings.findChildViewById(rootView, id);
      if (femaleRb == null) {
        break missingId;
      }

      id = R.id.genderErrorTv;
      TextView genderErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (genderErrorTv == null) {
        break missingId;
      }

      id = R.id.genderRg;
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.genderTitleTv;
      TextView genderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTv == null) {
        break missingId;
      }

      // R.id.headerTitle and R.id.headerValue are the same constants that CfCategoriesBinding
      // uses. IDs are shared across layouts in one module, and each binding searches only its own
      // tree, so the two do not clash.
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerValue;
      TextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      id = R.id.maleRb;
      RadioButton maleRb = ViewBindings.findChildViewById(rootView, id);
      if (maleRb == null) {
        break missingId;
      }

      id = R.id.messageEt;
      TextInputEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.messageTil;
      TextInputLayout messageTil = ViewBindings.findChildViewById(rootView, id);
      if (messageTil == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      // The MaskedEditText class must be available at runtime, or the layout cannot inflate before
      // bind is ever reached.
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

      id = R.id.processNextBtn;
      PrimaryButton processNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (processNextBtn == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, because it is not below itself, so it is
      // cast directly instead of looked up. This cast runs before the rootNSV lookup. A root that
      // is not a CoordinatorLayout therefore throws ClassCastException here, even if later IDs are
      // also missing.
      CoordinatorLayout rootCL = (CoordinatorLayout) rootView;

      // The NestedScrollView is looked up by ID like any child; only the CoordinatorLayout root is
      // handled by the cast above.
      id = R.id.rootNSV;
      NestedScrollView rootNSV = ViewBindings.findChildViewById(rootView, id);
      if (rootNSV == null) {
        break missingId;
      }

      id = R.id.subCategoryErrorTv;
      TextView subCategoryErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryErrorTv == null) {
        break missingId;
      }

      // The sub-category spinner, its icon, title and error text are each required independently
      // of the category group checked earlier.
      id = R.id.subCategorySp;
      Spinner subCategorySp = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySp == null) {
        break missingId;
      }

      id = R.id.subCategorySpinnerIcon;
      AppCompatImageView subCategorySpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySpinnerIcon == null) {
        break missingId;
      }

      id = R.id.subCategoryTitleTv;
      TextView subCategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitleTv == null) {
        break missingId;
      }

      id = R.id.surnameEt;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surnameTil;
      TextInputLayout surnameTil = ViewBindings.findChildViewById(rootView, id);
      if (surnameTil == null) {
        break missingId;
      }

      id = R.id.topicEt;
      TextInputEditText topicEt = ViewBindings.findChildViewById(rootView, id);
      if (topicEt == null) {
        break missingId;
      }

      id = R.id.topicTil;
      TextInputLayout topicTil = ViewBindings.findChildViewById(rootView, id);
      if (topicTil == null) {
        break missingId;
      }

      // The same CoordinatorLayout object is passed twice, once as rootView for getRoot and once
      // as rootCL.
      return new CfFeedbackBinding((CoordinatorLayout) rootView, agreementTv, categoryErrorTv,
          categorySp, categorySpinnerIcon, categoryTitleTv, chooseCategoryFl, chooseSubCategoryFl,
          emailEt, emailTil, feedbackAppbar, feedbackToolbar, femaleRb, genderErrorTv, genderRg,
          genderTitleTv, headerTitle, headerValue, maleRb, messageEt, messageTil, nameEt, nameTil,
          phoneEt, phoneTil, processNextBtn, rootCL, rootNSV, subCategoryErrorTv, subCategorySp,
          subCategorySpinnerIcon, subCategoryTitleTv, surnameEt, surnameTil, topicEt, topicTil);
    }
    // getResourceName gives the "package:type/entry" form, so a missing topicTil yields a message
    // ending in ":id/topicTil".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch it will also catch
    // any other null failure raised inside bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
