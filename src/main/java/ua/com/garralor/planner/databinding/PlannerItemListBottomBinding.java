/*
 * Holds direct references to the children of the planner_item_list_bottom layout, so callers reach
 * them through fields instead of repeated id lookups. inflate builds the view tree from that
 * layout and passes its root to bind, and bind can also be called on a root that already exists.
 * bind looks up twenty-seven children by id in a fixed order. Only when every one is found does it
 * cast the root to ConstraintLayout and call the private constructor, which stores them in final
 * fields. A missing child ends binding with a NullPointerException, so a returned binding never
 * holds a null view.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class PlannerItemListBottomBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor; bind passes only children it
   * actually found, so none is null while the binding exists.
   */
  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatRadioButton categoryIndicatorRb;

  @NonNull
  public final AppCompatButton deleteActionBtn;

  @NonNull
  public final AppCompatTextView deleteActionConfirmTitleTv;

  @NonNull
  public final AppCompatTextView deleteBoughtActionConfirmTitleTv;

  @NonNull
  public final View deleteBoughtBackgroundView;

  @NonNull
  public final AppCompatButton deleteBoughtCancelBtn;

  @NonNull
  public final AppCompatButton deleteBoughtConfirmBtn;

  @NonNull
  public final AppCompatImageView deleteBoughtIconIv;

  @NonNull
  public final AppCompatTextView deleteBoughtTitleTv;

  @NonNull
  public final AppCompatButton deleteCancelBtn;

  @NonNull
  public final AppCompatButton deleteConfirmBtn;

  @NonNull
  public final View deleteListBackgroundView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView notifyIconIv;

  @NonNull
  public final AppCompatTextView notifyTitleTv;

  @NonNull
  public final AppCompatRadioButton rawIndicatorRb;

  @NonNull
  public final AppCompatImageView renameIconIv;

  @NonNull
  public final AppCompatTextView renameTitleTv;

  @NonNull
  public final AppCompatImageView shareIconIv;

  @NonNull
  public final AppCompatTextView shareTitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final AppCompatTextView viewStateTitleTv;

  /**
   * Typed as the framework RadioGroup, unlike the other widget fields, which use AppCompat
   * classes.
   */
  @NonNull
  public final RadioGroup viewTypeRg;

  /**
   * Takes the root and then the children in the same alphabetical order as the fields and the
   * lookups in bind. Many parameters share a type (eight AppCompatTextView, six View, five
   * AppCompatButton, five AppCompatImageView), so two swapped arguments would still compile. Any
   * change to this list must keep the call in bind in step.
   */
  private PlannerItemListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatRadioButton categoryIndicatorRb,
      @NonNull AppCompatButton deleteActionBtn,
      @NonNull AppCompatTextView deleteActionConfirmTitleTv,
      @NonNull AppCompatTextView deleteBoughtActionConfirmTitleTv,
      @NonNull View deleteBoughtBackgroundView, @NonNull AppCompatButton deleteBoughtCancelBtn,
      @NonNull AppCompatButton deleteBoughtConfirmBtn,
      @NonNull AppCompatImageView deleteBoughtIconIv,
      @NonNull AppCompatTextView deleteBoughtTitleTv, @NonNull AppCompatButton deleteCancelBtn,
      @NonNull AppCompatButton deleteConfirmBtn, @NonNull View deleteListBackgroundView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull AppCompatImageView notifyIconIv, @NonNull AppCompatTextView notifyTitleTv,
      @NonNull AppCompatRadioButton rawIndicatorRb, @NonNull AppCompatImageView renameIconIv,
      @NonNull AppCompatTextView renameTitleTv, @NonNull AppCompatImageView shareIconIv,
      @NonNull AppCompatTextView shareTitleTv, @NonNull AppCompatTextView titleTv,
      @NonNull View topBackgroundView, @NonNull AppCompatTextView viewStateTitleTv,
      @NonNull RadioGroup viewTypeRg) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, the only caller in
    // this class.
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.categoryIndicatorRb = categoryIndicatorRb;
    this.deleteActionBtn = deleteActionBtn;
    this.deleteActionConfirmTitleTv = deleteActionConfirmTitleTv;
    this.deleteBoughtActionConfirmTitleTv = deleteBoughtActionConfirmTitleTv;
    this.deleteBoughtBackgroundView = deleteBoughtBackgroundView;
    this.deleteBoughtCancelBtn = deleteBoughtCancelBtn;
    this.deleteBoughtConfirmBtn = deleteBoughtConfirmBtn;
    this.deleteBoughtIconIv = deleteBoughtIconIv;
    this.deleteBoughtTitleTv = deleteBoughtTitleTv;
    this.deleteCancelBtn = deleteCancelBtn;
    this.deleteConfirmBtn = deleteConfirmBtn;
    this.deleteListBackgroundView = deleteListBackgroundView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.notifyIconIv = notifyIconIv;
    this.notifyTitleTv = notifyTitleTv;
    this.rawIndicatorRb = rawIndicatorRb;
    this.renameIconIv = renameIconIv;
    this.renameTitleTv = renameTitleTv;
    this.shareIconIv = shareIconIv;
    this.shareTitleTv = shareTitleTv;
    this.titleTv = titleTv;
    this.topBackgroundView = topBackgroundView;
    this.viewStateTitleTv = viewStateTitleTv;
    this.viewTypeRg = viewTypeRg;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, the type bind cast the root
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static PlannerItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the call
    // returns the layout's own root; with true the parent would be returned instead, and bind's
    // cast to ConstraintLayout would be applied to it.
    View root = inflater.inflate(R.layout.planner_item_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the root is already in the parent at the
    // moment the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated. The root must be a ConstraintLayout, or the cast
   * before the constructor call throws ClassCastException.
   */
  @NonNull
  public static PlannerItemListBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the block labelled missingId. id is reassigned before every
    // lookup, so after a break it still holds the id that was not found; for example, if titleTv
    // and viewTypeRg are both absent, the break happens at titleTv.
    missingId: {
      id = R.id.cancelIv;
      // findChildViewById returns null when no descendant has the id, which the null checks rely
      // on. A view found under this id but of another type fails with ClassCastException at the
      // assignment instead.
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.categoryIndicatorRb;
      AppCompatRadioButton categoryIndicatorRb = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicatorRb == null) {
        break missingId;
      }

      id = R.id.deleteActionBtn;
      AppCompatButton deleteActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionBtn == null) {
        break missingId;
      }

      id = R.id.deleteActionConfirmTitleTv;
      AppCompatTextView deleteActionConfirmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionConfirmTitleTv == null) {
        break missingId;
      }

      id = R.id.deleteBoughtActionConfirmTitleTv;
      AppCompatTextView deleteBoughtActionConfirmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoughtActionConfirmTitleTv == null) {
        break missingId;
      }

      id = R.id.deleteBoughtBackgroundView;
      View deleteBoughtBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoughtBackgroundView == null) {
        break missingId;
      }

      id = R.id.deleteBoughtCancelBtn;
      AppCompatButton deleteBoughtCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoughtCancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBoughtConfirmBtn;
      AppCompatButton deleteBoughtConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoughtConfirmBtn == null) {
        break missingId;
      }

      id = R.id.deleteBoughtIconIv;
      AppCompatImageView deleteBoughtIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoughtIconIv == null) {
        break missingId;
      }

      id = R.id.deleteBoughtTitleTv;
      AppCompatTextView deleteBoughtTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoughtTitleTv == null) {
        break missingId;
      }

      id = R.id.deleteCancelBtn;
      AppCompatButton deleteCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteConfirmBtn;
      AppCompatButton deleteConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmBtn == null) {
        break missingId;
      }

      id = R.id.deleteListBackgroundView;
      View deleteListBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (deleteListBackgroundView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.notifyIconIv;
      AppCompatImageView notifyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconIv == null) {
        break missingId;
      }

      id = R.id.notifyTitleTv;
      AppCompatTextView notifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitleTv == null) {
        break missingId;
      }

      id = R.id.rawIndicatorRb;
      AppCompatRadioButton rawIndicatorRb = ViewBindings.findChildViewById(rootView, id);
      if (rawIndicatorRb == null) {
        break missingId;
      }

      id = R.id.renameIconIv;
      AppCompatImageView renameIconIv = ViewBindings.findChildViewById(rootView, id);
      if (renameIconIv == null) {
        break missingId;
      }

      id = R.id.renameTitleTv;
      AppCompatTextView renameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (renameTitleTv == null) {
        break missingId;
      }

      id = R.id.shareIconIv;
      AppCompatImageView shareIconIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIconIv == null) {
        break missingId;
      }

      id = R.id.shareTitleTv;
      AppCompatTextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBackgroundView;
      View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundView == null) {
        break missingId;
      }

      id = R.id.viewStateTitleTv;
      AppCompatTextView viewStateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStateTitleTv == null) {
        break missingId;
      }

      id = R.id.viewTypeRg;
      RadioGroup viewTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeRg == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed, so a root of the wrong type that also
      // lacks a child fails with the NullPointerException, not the cast.
      return new PlannerItemListBottomBinding((ConstraintLayout) rootView, cancelIv,
          categoryIndicatorRb, deleteActionBtn, deleteActionConfirmTitleTv,
          deleteBoughtActionConfirmTitleTv, deleteBoughtBackgroundView, deleteBoughtCancelBtn,
          deleteBoughtConfirmBtn, deleteBoughtIconIv, deleteBoughtTitleTv, deleteCancelBtn,
          deleteConfirmBtn, deleteListBackgroundView, divider1, divider2, divider3, notifyIconIv,
          notifyTitleTv, rawIndicatorRb, renameIconIv, renameTitleTv, shareIconIv, shareTitleTv,
          titleTv, topBackgroundView, viewStateTitleTv, viewTypeRg);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, and throws Resources.NotFoundException if these resources do not know the id. The
    // local missingId does not clash with the label, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message ends with the resource
    // name of the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
