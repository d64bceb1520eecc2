/*
 * Ties the views of the mc_checkout layout to typed, final fields, so checkout code can reach each
 * one without doing its own lookups. A caller either uses inflate, which builds the layout and
 * passes the new root to bind, or hands an already inflated root straight to bind. bind looks up
 * every child view by resource ID in a fixed order. Only when all lookups succeed does it build
 * the instance through the private constructor, which stores each view as given. The first ID that
 * finds no view stops the search and is named in a NullPointerException, so a returned binding
 * never holds a null view.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

/**
 * Instances come only from bind, because the constructor is private. Each public field therefore
 * points to a view that existed under the root when bind ran. The fields are final, so a binding
 * stays tied to the one view tree it was made from; binding a new tree means calling bind again.
 */
public final class McCheckoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the root it
   * receives to CoordinatorLayout, so the layout's root element must be that type or bind fails
   * with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and the other ComposeView fields (cart, deliveries, loyalty, notices, options, payments)
   * are only host views here. Nothing in this class calls setContent on them, so they stay empty
   * until the owning screen supplies content.
   */
  @NonNull
  public final ComposeView additionalProducts;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppBar appBar;

  /**
   * This and the other Barrier fields are ConstraintLayout helpers. They are bound like every
   * other view, so their IDs must exist in the layout even if no code reads them, or bind throws.
   */
  @NonNull
  public final Barrier appliedBonusesBr;

  @NonNull
  public final TextView appliedBonusesTitle;

  @NonNull
  public final TextView appliedBonusesValue;

  /**
   * The binding treats authContainer and authTv as required views like every other field. Any
   * showing or hiding of them is left to the caller, since this class never changes visibility.
   */
  @NonNull
  public final LinearLayout authContainer;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final ComposeView cart;

  @NonNull
  public final ConstraintLayout cashbackContainer;

  /**
   * A plain View with no more specific type is kept here, and in noticesDivider and
   * optionsDivider. Callers that need widget behaviour from these views must cast them themselves.
   */
  @NonNull
  public final View cashbackDivider;

  @NonNull
  public final ProgressBar cashbackProgress;

  @NonNull
  public final TextView cashbackTitleTv;

  /**
   * The scroll container for the checkout content. It is bound separately from topScroller, so any
   * link between scrolling and that button has to be wired by the caller.
   */
  @NonNull
  public final NestedScrollView checkoutNSV;

  /**
   * Typed as the project's PrimaryButton rather than a platform button. The layout must declare
   * that exact class under this ID, because the generic lookup in bind returns the view cast to
   * the declared type.
   */
  @NonNull
  public final PrimaryButton checkoutPreviewBtn;

  @NonNull
  public final LinearLayout contactInfoContainer;

  @NonNull
  public final TextView contactInfoTitleTv;

  @NonNull
  public final ComposeView deliveries;

  @NonNull
  public final Barrier deliveryPriceBr;

  @NonNull
  public final TextView deliveryPriceTitleTv;

  @NonNull
  public final TextView deliveryPriceValueTv;

  @NonNull
  public final Barrier discountBonusesBr;

  @NonNull
  public final TextView discountBonusesTitleTv;

  @NonNull
  public final TextView discountBonusesValueTv;

  @NonNull
  public final Barrier discountBr;

  @NonNull
  public final TextView discountTitleTv;

  @NonNull
  public final TextView discountValueTv;

  /**
   * Each text field is bound in two parts, this inner TextInputEditText and its TextInputLayout in
   * emailTil. Text is read from the edit text, while error and hint state belong to the layout, so
   * both references are kept.
   */
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final ImageView icCashbackInfoIv;

  @NonNull
  public final TextView inCartPriceTv;

  @NonNull
  public final TextView inCartQtyTv;

  @NonNull
  public final LinearLayout inCartTitleContainer;

  @NonNull
  public final TextView inCartTitleTv;

  @NonNull
  public final ImageView inCartToggleIv;

  @NonNull
  public final LinearLayout inCartWeightL;

  @NonNull
  public final TextView inCartWeightTitleTv;

  @NonNull
  public final TextView inCartWeightTv;

  /**
   * A FrameLayout holding the loading state, with loadingPb as its separate progress bar. The two
   * are independent fields, so hiding one does not hide the other unless the views are nested in
   * the layout.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ComposeView loyalty;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextView notAuthDescriptionTv;

  @NonNull
  public final ComposeView notices;

  @NonNull
  public final View noticesDivider;

  @NonNull
  public final ComposeView options;

  @NonNull
  public final View optionsDivider;

  @NonNull
  public final ComposeView payments;

  /**
   * The phone field uses MaskedEditText instead of TextInputEditText, unlike the name, surname and
   * email fields. Code that treats all four inputs alike must allow for this different type.
   */
  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final Barrier productsPriceBr;

  @NonNull
  public final TextView productsPriceTitleTv;

  @NonNull
  public final TextView productsPriceValueTv;

  @NonNull
  public final Barrier resultPriceBr;

  @NonNull
  public final TextView resultPriceTitleTv;

  @NonNull
  public final TextView resultPriceValueTv;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  /**
   * A FloatingActionButton bound like any other child. Its click handling is not set here.
   */
  @NonNull
  public final FloatingActionButton topScroller;

  /**
   * Every argument is already checked to be non-null by bind before this runs. The constructor
   * itself does no checks, which is safe only because nothing outside this class can call it.
   */
  private McCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView additionalProducts, @NonNull TextView agreementTv,
      @NonNull AppBar appBar, @NonNull Barrier appliedBonusesBr,
      @NonNull TextView appliedBonusesTitle, @NonNull TextView appliedBonusesValue,
      @NonNull LinearLayout authContainer, @NonNull TextView authTv, @NonNull ComposeView cart,
      @NonNull ConstraintLayout cashbackContainer, @NonNull View cashbackDivider,
      @NonNull ProgressBar cashbackProgress, @NonNull TextView cashbackTitleTv,
      @NonNull NestedScrollView checkoutNSV, @NonNull PrimaryButton checkoutPreviewBtn,
      @NonNull LinearLayout contactInfoContainer, @NonNull TextView contactInfoTitleTv,
      @NonNull ComposeView deliveries, @NonNull Barrier deliveryPriceBr,
      @NonNull TextView deliveryPriceTitleTv, @NonNull TextView deliveryPriceValueTv,
      @NonNull Barrier discountBonusesBr, @NonNull TextView discountBonusesTitleTv,
      @NonNull TextView discountBonusesValueTv, @NonNull Barrier discountBr,
      @NonNull TextView discountTitleTv, @NonNull TextView discountValueTv,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTil,
      @NonNull ImageView icCashbackInfoIv, @NonNull TextView inCartPriceTv,
      @NonNull TextView inCartQtyTv, @NonNull LinearLayout inCartTitleContainer,
      @NonNull TextView inCartTitleTv, @NonNull ImageView inCartToggleIv,
      @NonNull LinearLayout inCartWeightL, @NonNull TextView inCartWeightTitleTv,
      @NonNull TextView inCartWeightTv, @NonNull FrameLayout loading,
      @NonNull ProgressBar loadingPb, @NonNull ComposeView loyalty,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
      @NonNull TextView notAuthDescriptionTv, @NonNull ComposeView notices,
      @NonNull View noticesDivider, @NonNull ComposeView options, @NonNull View optionsDivider,
      @NonNull ComposeView payments, @NonNull MaskedEditText phoneEt,
      @NonNull TextInputLayout phoneTil, @NonNull Barrier productsPriceBr,
      @NonNull TextView productsPriceTitleTv, @NonNull TextView productsPriceValueTv,
      @NonNull Barrier resultPriceBr, @NonNull TextView resultPriceTitleTv,
      @NonNull TextView resultPriceValueTv, @NonNull TextInputEditText surnameEt,
      @NonNull TextInputLayout surnameTil, @NonNull FloatingActionButton topScroller) {
    // The root is stored in the same order as the parameters; this order must stay in step with
    // the argument list passed in bind, since many parameters share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.additionalProducts = additionalProducts;
    this.agreementTv = agreementTv;
    this.appBar = appBar;
    this.appliedBonusesBr = appliedBonusesBr;
    this.appliedBonusesTitle = appliedBonusesTitle;
    this.appliedBonusesValue = appliedBonusesValue;
    this.authContainer = authContainer;
    this.authTv = authTv;
    this.cart = cart;
    this.cashbackContainer = cashbackContainer;
    this.cashbackDivider = cashbackDivider;
    this.cashbackProgress = cashbackProgress;
    this.cashbackTitleTv = cashbackTitleTv;
    this.checkoutNSV = checkoutNSV;
    this.checkoutPreviewBtn = checkoutPreviewBtn;
    this.contactInfoContainer = contactInfoContainer;
    this.contactInfoTitleTv = contactInfoTitleTv;
    this.deliveries = deliveries;
    this.deliveryPriceBr = deliveryPriceBr;
    this.deliveryPriceTitleTv = deliveryPriceTitleTv;
    this.deliveryPriceValueTv = deliveryPriceValueTv;
    this.discountBonusesBr = discountBonusesBr;
    this.discountBonusesTitleTv = discountBonusesTitleTv;
    this.discountBonusesValueTv = discountBonusesValueTv;
    this.discountBr = discountBr;
    this.discountTitleTv = discountTitleTv;
    this.discountValueTv = discountValueTv;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.icCashbackInfoIv = icCashbackInfoIv;
    this.inCartPriceTv = inCartPriceTv;
    this.inCartQtyTv = inCartQtyTv;
    this.inCartTitleContainer = inCartTitleContainer;
    this.inCartTitleTv = inCartTitleTv;
    this.inCartToggleIv = inCartToggleIv;
    this.inCartWeightL = inCartWeightL;
    this.inCartWeightTitleTv = inCartWeightTitleTv;
    this.inCartWeightTv = inCartWeightTv;
    this.loading = loading;
    this.loadingPb = loadingPb;
    this.loyalty = loyalty;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.notAuthDescriptionTv = notAuthDescriptionTv;
    this.notices = notices;
    this.noticesDivider = noticesDivider;
    this.options = options;
    this.optionsDivider = optionsDivider;
    this.payments = payments;
    this.phoneEt = phoneEt;
    this.phoneTil = phoneTil;
    this.productsPriceBr = productsPriceBr;
    this.productsPriceTitleTv = productsPriceTitleTv;
    this.productsPriceValueTv = productsPriceValueTv;
    this.resultPriceBr = resultPriceBr;
    this.resultPriceTitleTv = resultPriceTitleTv;
    this.resultPriceValueTv = resultPriceValueTv;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.topScroller = topScroller;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type to CoordinatorLayout so callers can use
   * coordinator behaviour without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root each time; no new view is created.
    return rootView;
  }

  /**
   * Builds the mc_checkout view tree and returns its binding. parent may be null only when
   * attachToParent is false. With true, parent.addView runs on it, so a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static McCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root get layout parameters
    // that suit parent's type. Attaching is then done by hand below, which keeps the binding step
    // the same whether or not attachment is wanted.
    View root = inflater.inflate(R.layout.mc_checkout, parent, false);
    // For example, inflate(inflater, container, true) adds the root as the last child of container
    // before binding. With false the root is returned unattached, for owners such as fragments or
    // dialogs that attach it later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout that lacks a required ID fails here with the same
    // missing-ID exception as a direct bind call.
    return bind(root);
  }

  /**
   * Wraps an existing tree whose root is rootView. Each lookup goes through
   * ViewBindings.findChildViewById, which searches beneath rootView, and the result is assigned to
   * a variable of the field's type. A found view of the wrong class therefore fails with a
   * ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public static McCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be turned into a readable name below.
    int id;
    // A labelled block stands in for a long chain of nested ifs. Any break jumps past the return
    // to the error path, and falling through to the end of the block is impossible because it ends
    // in a return.
    missingId: {
      // id is set before each lookup, never after. If it were assigned later, a break would report
      // the ID of the previous view instead of the one that is missing.
      id = R.id.additionalProducts;
      ComposeView additionalProducts = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written, so only the first missing view is reported. For example,
      // if both agreementTv and phoneEt are absent, the break after the agreementTv lookup leaves
      // id on that ID and phoneEt is never searched.
      if (additionalProducts == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appliedBonusesBr;
      Barrier appliedBonusesBr = ViewBindings.findChildViewById(rootView, id);
      if (appliedBonusesBr == null) {
        break missingId;
      }

      id = R.id.appliedBonusesTitle;
      TextView appliedBonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (appliedBonusesTitle == null) {
        break missingId;
      }

      id = R.id.appliedBonusesValue;
      TextView appliedBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (appliedBonusesValue == null) {
        break missingId;
      }

      id = R.id.authContainer;
      LinearLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.authTv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.cart;
      ComposeView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cashbackContainer;
      ConstraintLayout cashbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackContainer == null) {
        break missingId;
      }

      id = R.id.cashbackDivider;
      View cashbackDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDivider == null) {
        break missingId;
      }

      id = R.id.cashbackProgress;
      ProgressBar cashbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashbackProgress == null) {
        break missingId;
      }

      id = R.id.cashbackTitleTv;
      TextView cashbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitleTv == null) {
        break missingId;
      }

      // The scroll view is looked up from the root like every other view, not from its own parent.
      // Moving views between containers in the layout does not affect bind, as long as each view
      // stays under rootView.
      id = R.id.checkoutNSV;
      NestedScrollView checkoutNSV = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNSV == null) {
        break missingId;
      }

      id = R.id.checkoutPreviewBtn;
      PrimaryButton checkoutPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPreviewBtn == null) {
        break missingId;
      }

      id = R.id.contactInfoContainer;
      LinearLayout contactInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoContainer == null) {
        break missingId;
      }

      id = R.id.contactInfoTitleTv;
      TextView contactInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveries;
      ComposeView deliveries = ViewBindings.findChildViewById(rootView, id);
      if (deliveries == null) {
        break missingId;
      }

      id = R.id.deliveryPriceBr;
      Barrier deliveryPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceBr == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTitleTv;
      TextView deliveryPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveryPriceValueTv;
      TextView deliveryPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceValueTv == null) {
        break missingId;
      }

      id = R.id.discountBonusesBr;
      Barrier discountBonusesBr = ViewBindings.findChildViewById(rootView, id);
      if (discountBonusesBr == null) {
        break missingId;
      }

      id = R.id.discountBonusesTitleTv;
      TextView discountBonusesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountBonusesTitleTv == null) {
        break missingId;
      }

      id = R.id.discountBonusesValueTv;
      TextView discountBonusesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountBonusesValueTv == null) {
        break missingId;
      }

      id = R.id.discountBr;
      Barrier discountBr = ViewBindings.findChildViewById(rootView, id);
      if (discountBr == null) {
        break missingId;
      }

      id = R.id.discountTitleTv;
      TextView discountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTv == null) {
        break missingId;
      }

      id = R.id.discountValueTv;
      TextView discountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTv == null) {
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

      id = R.id.icCashbackInfoIv;
      ImageView icCashbackInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (icCashbackInfoIv == null) {
        break missingId;
      }

      id = R.id.inCartPriceTv;
      TextView inCartPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartPriceTv == null) {
        break missingId;
      }

      id = R.id.inCartQtyTv;
      TextView inCartQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartQtyTv == null) {
        break missingId;
      }

      id = R.id.inCartTitleContainer;
      LinearLayout inCartTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (inCartTitleContainer == null) {
        break missingId;
      }

      id = R.id.inCartTitleTv;
      TextView inCartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartTitleTv == null) {
        break missingId;
      }

      id = R.id.inCartToggleIv;
      ImageView inCartToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (inCartToggleIv == null) {
        break missingId;
      }

      id = R.id.inCartWeightL;
      LinearLayout inCartWeightL = ViewBindings.findChildViewById(rootView, id);
      if (inCartWeightL == null) {
        break missingId;
      }

      id = R.id.inCartWeightTitleTv;
      TextView inCartWeightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartWeightTitleTv == null) {
        break missingId;
      }

      id = R.id.inCartWeightTv;
      TextView inCartWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartWeightTv == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loyalty;
      ComposeView loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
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

      id = R.id.notAuthDescriptionTv;
      TextView notAuthDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (notAuthDescriptionTv == null) {
        break missingId;
      }

      id = R.id.notices;
      ComposeView notices = ViewBindings.findChildViewById(rootView, id);
      if (notices == null) {
        break missingId;
      }

      id = R.id.noticesDivider;
      View noticesDivider = ViewBindings.findChildViewById(rootView, id);
      if (noticesDivider == null) {
        break missingId;
      }

      id = R.id.options;
      ComposeView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.optionsDivider;
      View optionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionsDivider == null) {
        break missingId;
      }

      id = R.id.payments;
      ComposeView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      // The declared type here must match the class used in the layout for this ID. A different
      // edit text class under this ID compiles but throws a ClassCastException when bind assigns
      // it.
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

      id = R.id.productsPriceBr;
      Barrier productsPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceBr == null) {
        break missingId;
      }

      id = R.id.productsPriceTitleTv;
      TextView productsPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.productsPriceValueTv;
      TextView productsPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceValueTv == null) {
        break missingId;
      }

      id = R.id.resultPriceBr;
      Barrier resultPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceBr == null) {
        break missingId;
      }

      id = R.id.resultPriceTitleTv;
      TextView resultPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.resultPriceValueTv;
      TextView resultPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceValueTv == null) {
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

      // The last required lookup. If it succeeds, every local is non-null and the block goes on to
      // construct the binding.
      id = R.id.topScroller;
      FloatingActionButton topScroller = ViewBindings.findChildViewById(rootView, id);
      if (topScroller == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast assumes the root is a CoordinatorLayout; the
      // argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share types such as TextView and would accept a swapped value
      // silently.
      return new McCheckoutBinding((CoordinatorLayout) rootView, additionalProducts, agreementTv,
          appBar, appliedBonusesBr, appliedBonusesTitle, appliedBonusesValue, authContainer, authTv,
          cart, cashbackContainer, cashbackDivider, cashbackProgress, cashbackTitleTv,
          checkoutNSV, checkoutPreviewBtn, contactInfoContainer, contactInfoTitleTv, deliveries,
          deliveryPriceBr, deliveryPriceTitleTv, deliveryPriceValueTv, discountBonusesBr,
          discountBonusesTitleTv, discountBonusesValueTv, discountBr, discountTitleTv,
          discountValueTv, emailEt, emailTil, icCashbackInfoIv, inCartPriceTv, inCartQtyTv,
          inCartTitleContainer, inCartTitleTv, inCartToggleIv, inCartWeightL, inCartWeightTitleTv,
          inCartWeightTv, loading, loadingPb, loyalty, nameEt, nameTil, notAuthDescriptionTv,
          notices, noticesDivider, options, optionsDivider, payments, phoneEt, phoneTil,
          productsPriceBr, productsPriceTitleTv, productsPriceValueTv, resultPriceBr,
          resultPriceTitleTv, resultPriceValueTv, surnameEt, surnameTil, topScroller);
    }
    // Reached only after a break, with id left on the failed lookup. getResourceName turns it into
    // a full resource name of the form package:type/entry, which points directly to the missing
    // entry. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, for example ending in id/agreementTv when
    // that view was absent. The exception is thrown unchecked, so callers of bind and inflate see
    // it only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
