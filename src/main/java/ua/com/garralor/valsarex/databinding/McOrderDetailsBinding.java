/*
 * Holds typed references to the views of the R.layout.mc_order_details layout, so callers reach
 * them through fields instead of their own findViewById calls. Instances come only from bind. bind
 * can be called on a view that is already inflated, or through either inflate overload, which
 * inflates the layout first and then hands its root to bind. bind looks up each id in a fixed
 * order under the root, stops at the first one it cannot find, and throws with that id's resource
 * name, so a returned binding has a non-null reference for every id. The root must be a
 * CoordinatorLayout. The included loading layout is wrapped in its own CommonLoadingBinding rather
 * than stored as a plain view.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

/**
 * Implements ViewBinding so code that works with any binding can get the root through getRoot.
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same view objects for its whole life, even if those views are later detached or the layout is
 * inflated again elsewhere.
 */
public final class McOrderDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the view it receives to that type before passing it in.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the custom PrimaryButton class. bind assigns the looked-up view to a variable of this
   * type, so the element with this id in the layout must be a PrimaryButton or a subclass.
   * Otherwise the assignment fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final PrimaryButton actionBtn;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView addressValueTv;

  @NonNull
  public final AppBar appBar;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing and takes its position from the views
   * it references. The other fields ending in Br are of the same kind and are held here like any
   * other view.
   */
  @NonNull
  public final Barrier bonusesPriceBr;

  @NonNull
  public final TextView bonusesPriceTitleTv;

  @NonNull
  public final TextView bonusesPriceValueTv;

  /**
   * Typed as a plain TextView, so any TextView or TextView subclass with this id in the layout
   * satisfies the lookup in bind.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View cashbackDivider;

  @NonNull
  public final LinearLayout cashbackTitleContainer;

  @NonNull
  public final TextView cashbackTitleTv;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final View deliveryDivider;

  @NonNull
  public final Barrier deliveryPriceBr;

  @NonNull
  public final TextView deliveryPriceTitleTv;

  @NonNull
  public final TextView deliveryPriceValueTv;

  @NonNull
  public final TextView deliveryTitleTv;

  @NonNull
  public final TextView deliveryValueTv;

  @NonNull
  public final TextView emailTitleTv;

  @NonNull
  public final TextView emailValueTv;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView icCashbackInfoIv;

  @NonNull
  public final TextView infoTitleTv;

  /**
   * Holds the binding object of an included layout, not a view. bind finds the include's root by
   * R.id.loadingL and wraps it, so the views inside that include are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final View nameSurnameDivider;

  @NonNull
  public final TextView nameSurnameTitleTv;

  @NonNull
  public final TextView nameSurnameValueTv;

  @NonNull
  public final View numberDivider;

  @NonNull
  public final TextView numberTitleTv;

  @NonNull
  public final TextView numberValueTv;

  /**
   * This class attaches no adapter to the list. Giving it items is left to the code that holds the
   * binding.
   */
  @NonNull
  public final RecyclerView orderProductsRv;

  @NonNull
  public final TextView payDescTv;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final TextView paymentTitleTv;

  @NonNull
  public final TextView paymentValueTv;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView phoneValueTv;

  @NonNull
  public final View productsDivider;

  @NonNull
  public final Barrier productsPriceBr;

  @NonNull
  public final TextView productsPriceTitleTv;

  @NonNull
  public final TextView productsPriceValueTv;

  @NonNull
  public final TextView productsTitleTv;

  @NonNull
  public final Barrier promoPriceBr;

  @NonNull
  public final TextView promoPriceTitleTv;

  @NonNull
  public final TextView promoPriceValueTv;

  @NonNull
  public final Barrier resultPriceBr;

  @NonNull
  public final TextView resultPriceTitleTv;

  @NonNull
  public final TextView resultPriceValueTv;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView statusTitleTv;

  /**
   * A ComposeView hosts Jetpack Compose content inside this classic view hierarchy. Nothing here
   * sets content on it, so it shows nothing until a caller calls setContent on it.
   */
  @NonNull
  public final ComposeView statusesCV;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate.
   * Parameters follow the same name-sorted order as the lookups in bind, and each is stored
   * unchanged in the field of the same name.
   */
  private McOrderDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull PrimaryButton actionBtn,
      @NonNull View addressDivider, @NonNull TextView addressTitleTv,
      @NonNull TextView addressValueTv, @NonNull AppBar appBar, @NonNull Barrier bonusesPriceBr,
      @NonNull TextView bonusesPriceTitleTv, @NonNull TextView bonusesPriceValueTv,
      @NonNull TextView cancelBtn, @NonNull View cashbackDivider,
      @NonNull LinearLayout cashbackTitleContainer, @NonNull TextView cashbackTitleTv,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView copyIv,
      @NonNull View dateDivider, @NonNull TextView dateTitleTv, @NonNull TextView dateValueTv,
      @NonNull View deliveryDivider, @NonNull Barrier deliveryPriceBr,
      @NonNull TextView deliveryPriceTitleTv, @NonNull TextView deliveryPriceValueTv,
      @NonNull TextView deliveryTitleTv, @NonNull TextView deliveryValueTv,
      @NonNull TextView emailTitleTv, @NonNull TextView emailValueTv, @NonNull ErrorView errorView,
      @NonNull ImageView icCashbackInfoIv, @NonNull TextView infoTitleTv,
      @NonNull CommonLoadingBinding loadingL, @NonNull View nameSurnameDivider,
      @NonNull TextView nameSurnameTitleTv, @NonNull TextView nameSurnameValueTv,
      @NonNull View numberDivider, @NonNull TextView numberTitleTv, @NonNull TextView numberValueTv,
      @NonNull RecyclerView orderProductsRv, @NonNull TextView payDescTv,
      @NonNull View paymentDivider, @NonNull TextView paymentTitleTv,
      @NonNull TextView paymentValueTv, @NonNull View phoneDivider, @NonNull TextView phoneTitleTv,
      @NonNull TextView phoneValueTv, @NonNull View productsDivider,
      @NonNull Barrier productsPriceBr, @NonNull TextView productsPriceTitleTv,
      @NonNull TextView productsPriceValueTv, @NonNull TextView productsTitleTv,
      @NonNull Barrier promoPriceBr, @NonNull TextView promoPriceTitleTv,
      @NonNull TextView promoPriceValueTv, @NonNull Barrier resultPriceBr,
      @NonNull TextView resultPriceTitleTv, @NonNull TextView resultPriceValueTv,
      @NonNull View statusDivider, @NonNull TextView statusTitleTv,
      @NonNull ComposeView statusesCV) {
    // These are plain assignments with no checks. The @NonNull annotations are not enforced at run
    // time, so the non-null guarantee rests on bind, which reaches this constructor only after
    // every lookup has returned a view.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addressDivider = addressDivider;
    this.addressTitleTv = addressTitleTv;
    this.addressValueTv = addressValueTv;
    this.appBar = appBar;
    this.bonusesPriceBr = bonusesPriceBr;
    this.bonusesPriceTitleTv = bonusesPriceTitleTv;
    this.bonusesPriceValueTv = bonusesPriceValueTv;
    this.cancelBtn = cancelBtn;
    this.cashbackDivider = cashbackDivider;
    this.cashbackTitleContainer = cashbackTitleContainer;
    this.cashbackTitleTv = cashbackTitleTv;
    this.contentContainer = contentContainer;
    this.copyIv = copyIv;
    this.dateDivider = dateDivider;
    this.dateTitleTv = dateTitleTv;
    this.dateValueTv = dateValueTv;
    this.deliveryDivider = deliveryDivider;
    this.deliveryPriceBr = deliveryPriceBr;
    this.deliveryPriceTitleTv = deliveryPriceTitleTv;
    this.deliveryPriceValueTv = deliveryPriceValueTv;
    this.deliveryTitleTv = deliveryTitleTv;
    this.deliveryValueTv = deliveryValueTv;
    this.emailTitleTv = emailTitleTv;
    this.emailValueTv = emailValueTv;
    this.errorView = errorView;
    this.icCashbackInfoIv = icCashbackInfoIv;
    this.infoTitleTv = infoTitleTv;
    // Receives the wrapper built by CommonLoadingBinding.bind, not the raw include root that bind
    // found by id.
    this.loadingL = loadingL;
    this.nameSurnameDivider = nameSurnameDivider;
    this.nameSurnameTitleTv = nameSurnameTitleTv;
    this.nameSurnameValueTv = nameSurnameValueTv;
    this.numberDivider = numberDivider;
    this.numberTitleTv = numberTitleTv;
    this.numberValueTv = numberValueTv;
    this.orderProductsRv = orderProductsRv;
    this.payDescTv = payDescTv;
    this.paymentDivider = paymentDivider;
    this.paymentTitleTv = paymentTitleTv;
    this.paymentValueTv = paymentValueTv;
    this.phoneDivider = phoneDivider;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneValueTv = phoneValueTv;
    this.productsDivider = productsDivider;
    this.productsPriceBr = productsPriceBr;
    this.productsPriceTitleTv = productsPriceTitleTv;
    this.productsPriceValueTv = productsPriceValueTv;
    this.productsTitleTv = productsTitleTv;
    this.promoPriceBr = promoPriceBr;
    this.promoPriceTitleTv = promoPriceTitleTv;
    this.promoPriceValueTv = promoPriceValueTv;
    this.resultPriceBr = resultPriceBr;
    this.resultPriceTitleTv = resultPriceTitleTv;
    this.resultPriceValueTv = resultPriceValueTv;
    this.statusDivider = statusDivider;
    this.statusTitleTv = statusTitleTv;
    this.statusesCV = statusesCV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view that was passed to bind. When inflate was called with attachToParent
    // true, this view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static McOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. With no parent, the inflater has nothing to build
    // layout parameters from, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. The parent is also used
   * by the inflater to create LayoutParams for the root, even when attachToParent is false.
   */
  @NonNull
  public static McOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. With true, the
    // inflater would return the parent rather than the new root, and bind needs the root itself.
    // Attaching is therefore done separately on the next lines.
    View root = inflater.inflate(R.layout.mc_order_details, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is absent, the exception is thrown while the
    // inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Resolves every id under rootView in a fixed name-sorted order and returns a binding only when
   * all of them are found. rootView itself must be a CoordinatorLayout, or the cast on the return
   * line throws a ClassCastException. The view is not re-inflated; the binding wraps whatever
   * hierarchy it is given.
   */
  @NonNull
  public static McOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup uses break to leave this labeled block. id still holds the last id tried,
    // so the code after the block can name it. For example, if cashbackTitleTv is absent, id
    // equals R.id.cashbackTitleTv at the break, and the exception message names that resource,
    // while all lookups after it are skipped.
    missingId: {
      id = R.id.actionBtn;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees and
      // returns null when nothing matches. Its generic result is cast to the type of the receiving
      // variable, so a view of the wrong class fails here rather than returning null.
      PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addressDivider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.addressTitleTv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.addressValueTv;
      TextView addressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (addressValueTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bonusesPriceBr;
      Barrier bonusesPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (bonusesPriceBr == null) {
        break missingId;
      }

      id = R.id.bonusesPriceTitleTv;
      TextView bonusesPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.bonusesPriceValueTv;
      TextView bonusesPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesPriceValueTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      // Looked up as TextView to match the field type. A view of some other class with this id
      // would fail the cast at this assignment.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cashbackDivider;
      View cashbackDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDivider == null) {
        break missingId;
      }

      id = R.id.cashbackTitleContainer;
      LinearLayout cashbackTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitleContainer == null) {
        break missingId;
      }

      id = R.id.cashbackTitleTv;
      TextView cashbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitleTv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.copyIv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.dateTitleTv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.dateValueTv;
      TextView dateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTv == null) {
        break missingId;
      }

      id = R.id.deliveryDivider;
      View deliveryDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDivider == null) {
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

      id = R.id.deliveryTitleTv;
      TextView deliveryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveryValueTv;
      TextView deliveryValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValueTv == null) {
        break missingId;
      }

      id = R.id.emailTitleTv;
      TextView emailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleTv == null) {
        break missingId;
      }

      id = R.id.emailValueTv;
      TextView emailValueTv = ViewBindings.findChildViewById(rootView, id);
      if (emailValueTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.icCashbackInfoIv;
      ImageView icCashbackInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (icCashbackInfoIv == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.loadingL;
      // The include is first found as a plain View, because its root class is defined by the
      // included layout, not by this one.
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      // Built only after the null check above, so CommonLoadingBinding.bind always receives a view
      // found under R.id.loadingL. It is the only lookup that wraps its result instead of storing
      // it directly.
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.nameSurnameDivider;
      View nameSurnameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameDivider == null) {
        break missingId;
      }

      id = R.id.nameSurnameTitleTv;
      TextView nameSurnameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameTitleTv == null) {
        break missingId;
      }

      id = R.id.nameSurnameValueTv;
      TextView nameSurnameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameValueTv == null) {
        break missingId;
      }

      id = R.id.numberDivider;
      View numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      id = R.id.numberTitleTv;
      TextView numberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTitleTv == null) {
        break missingId;
      }

      id = R.id.numberValueTv;
      TextView numberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (numberValueTv == null) {
        break missingId;
      }

      id = R.id.orderProductsRv;
      // A match must be a RecyclerView or a subclass, for the same cast reason as the other typed
      // lookups.
      RecyclerView orderProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsRv == null) {
        break missingId;
      }

      id = R.id.payDescTv;
      TextView payDescTv = ViewBindings.findChildViewById(rootView, id);
      if (payDescTv == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentTitleTv;
      TextView paymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentValueTv;
      TextView paymentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueTv == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneTitleTv;
      TextView phoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phoneValueTv;
      TextView phoneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueTv == null) {
        break missingId;
      }

      id = R.id.productsDivider;
      View productsDivider = ViewBindings.findChildViewById(rootView, id);
      if (productsDivider == null) {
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

      id = R.id.productsTitleTv;
      TextView productsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productsTitleTv == null) {
        break missingId;
      }

      id = R.id.promoPriceBr;
      Barrier promoPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceBr == null) {
        break missingId;
      }

      id = R.id.promoPriceTitleTv;
      TextView promoPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.promoPriceValueTv;
      TextView promoPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceValueTv == null) {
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

      id = R.id.statusDivider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = R.id.statusTitleTv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.statusesCV;
      // This is the last lookup. Getting past its check means every id resolved, and control falls
      // through to the constructor call instead of the error path.
      ComposeView statusesCV = ViewBindings.findChildViewById(rootView, id);
      if (statusesCV == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that is not a
      // CoordinatorLayout therefore fails last, with a ClassCastException rather than the
      // missing-view message.
      return new McOrderDetailsBinding((CoordinatorLayout) rootView, actionBtn, addressDivider,
          addressTitleTv, addressValueTv, appBar, bonusesPriceBr, bonusesPriceTitleTv,
          bonusesPriceValueTv, cancelBtn, cashbackDivider, cashbackTitleContainer, cashbackTitleTv,
          contentContainer, copyIv, dateDivider, dateTitleTv, dateValueTv, deliveryDivider,
          deliveryPriceBr, deliveryPriceTitleTv, deliveryPriceValueTv, deliveryTitleTv,
          deliveryValueTv, emailTitleTv, emailValueTv, errorView, icCashbackInfoIv, infoTitleTv,
          binding_loadingL, nameSurnameDivider, nameSurnameTitleTv, nameSurnameValueTv,
          numberDivider, numberTitleTv, numberValueTv, orderProductsRv, payDescTv, paymentDivider,
          paymentTitleTv, paymentValueTv, phoneDivider, phoneTitleTv, phoneValueTv, productsDivider,
          productsPriceBr, productsPriceTitleTv, productsPriceValueTv, productsTitleTv, promoPriceBr,
          promoPriceTitleTv, promoPriceValueTv, resultPriceBr, resultPriceTitleTv,
          resultPriceValueTv, statusDivider, statusTitleTv, statusesCV);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form of
    // the id and throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, so it names exactly the first id
    // in lookup order that was not found. No binding is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
