/*
 * Binds the planner_edit_item layout to typed view references for editing a list item. The root is
 * a LinearLayoutCompat. Inside it are an app bar with toolbar, a container, a ConstraintLayout
 * with name, category, description, amount, price and quantity fields, a unit RadioGroup with five
 * radio buttons, quantity and category icons, a guideline and a confirm button. Both inflate
 * overloads funnel into bind. bind finds all 28 children by id in a fixed order and either returns
 * the filled holder or throws, naming the first missing id. Each text field is bound twice, once
 * as its TextInputLayout wrapper and once as the inner edit text.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.planner.R;

public final class PlannerEditItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its type is fixed by the cast at the end of bind, so the
   * layout root must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final AppBarLayout editPlannerAppbar;

  @NonNull
  public final Toolbar editPlannerAppbarToolbar;

  @NonNull
  public final FrameLayout editPlannerContainer;

  @NonNull
  public final ConstraintLayout editPlannerItemCL;

  @NonNull
  public final AppCompatRadioButton kilogramItemMeasureRb;

  @NonNull
  public final AppCompatEditText listItemAmountEt;

  @NonNull
  public final TextInputLayout listItemAmountTil;

  @NonNull
  public final AppCompatEditText listItemCategoryEt;

  @NonNull
  public final AppCompatImageView listItemCategoryIv;

  @NonNull
  public final TextInputLayout listItemCategoryTil;

  @NonNull
  public final AppCompatImageView listItemDecreaseQuantityIv;

  @NonNull
  public final AppCompatEditText listItemDescriptionEt;

  @NonNull
  public final TextInputLayout listItemDescriptionTil;

  @NonNull
  public final AppCompatImageView listItemIncreaseQuantityIv;

  @NonNull
  public final AppCompatEditText listItemNameEt;

  @NonNull
  public final TextInputLayout listItemNameTil;

  @NonNull
  public final AppCompatEditText listItemPriceEt;

  @NonNull
  public final TextInputLayout listItemPriceTil;

  @NonNull
  public final AppCompatEditText listItemQuantityEt;

  @NonNull
  public final AppCompatTextView listItemQuantityHintTv;

  /**
   * Groups the five unit radio buttons bound below. Those buttons are also exposed as separate
   * fields, so callers can check either the group's selection or an individual button.
   */
  @NonNull
  public final RadioGroup listItemUnitRg;

  @NonNull
  public final AppCompatRadioButton litterItemMeasureRb;

  @NonNull
  public final AppCompatRadioButton meterItemMeasureRb;

  @NonNull
  public final AppCompatImageView selectCategoryArrowIv;

  @NonNull
  public final AppCompatRadioButton squareMeterItemMeasureRb;

  @NonNull
  public final AppCompatRadioButton unitItemMeasureRb;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a visible widget. It is still
   * a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalCenterGuideline;

  /**
   * Private, so instances come only from bind, after every one of the 28 lookups has returned a
   * non-null view. The argument order must match the call in bind exactly: many adjacent
   * parameters share a type, so swapping two would compile but wire the wrong views.
   */
  private PlannerEditItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton confirmFab, @NonNull AppBarLayout editPlannerAppbar,
      @NonNull Toolbar editPlannerAppbarToolbar, @NonNull FrameLayout editPlannerContainer,
      @NonNull ConstraintLayout editPlannerItemCL,
      @NonNull AppCompatRadioButton kilogramItemMeasureRb,
      @NonNull AppCompatEditText listItemAmountEt, @NonNull TextInputLayout listItemAmountTil,
      @NonNull AppCompatEditText listItemCategoryEt,
      @NonNull AppCompatImageView listItemCategoryIv,
      @NonNull TextInputLayout listItemCategoryTil,
      @NonNull AppCompatImageView listItemDecreaseQuantityIv,
      @NonNull AppCompatEditText listItemDescriptionEt,
      @NonNull TextInputLayout listItemDescriptionTil,
      @NonNull AppCompatImageView listItemIncreaseQuantityIv,
      @NonNull AppCompatEditText listItemNameEt, @NonNull TextInputLayout listItemNameTil,
      @NonNull AppCompatEditText listItemPriceEt, @NonNull TextInputLayout listItemPriceTil,
      @NonNull AppCompatEditText listItemQuantityEt,
      @NonNull AppCompatTextView listItemQuantityHintTv, @NonNull RadioGroup listItemUnitRg,
      @NonNull AppCompatRadioButton litterItemMeasureRb,
      @NonNull AppCompatRadioButton meterItemMeasureRb,
      @NonNull AppCompatImageView selectCategoryArrowIv,
      @NonNull AppCompatRadioButton squareMeterItemMeasureRb,
      @NonNull AppCompatRadioButton unitItemMeasureRb,
      @NonNull Guideline verticalCenterGuideline) {
    this.rootView = rootView;
    this.confirmFab = confirmFab;
    this.editPlannerAppbar = editPlannerAppbar;
    this.editPlannerAppbarToolbar = editPlannerAppbarToolbar;
    this.editPlannerContainer = editPlannerContainer;
    this.editPlannerItemCL = editPlannerItemCL;
    this.kilogramItemMeasureRb = kilogramItemMeasureRb;
    this.listItemAmountEt = listItemAmountEt;
    this.listItemAmountTil = listItemAmountTil;
    this.listItemCategoryEt = listItemCategoryEt;
    this.listItemCategoryIv = listItemCategoryIv;
    this.listItemCategoryTil = listItemCategoryTil;
    this.listItemDecreaseQuantityIv = listItemDecreaseQuantityIv;
    this.listItemDescriptionEt = listItemDescriptionEt;
    this.listItemDescriptionTil = listItemDescriptionTil;
    this.listItemIncreaseQuantityIv = listItemIncreaseQuantityIv;
    this.listItemNameEt = listItemNameEt;
    this.listItemNameTil = listItemNameTil;
    this.listItemPriceEt = listItemPriceEt;
    this.listItemPriceTil = listItemPriceTil;
    this.listItemQuantityEt = listItemQuantityEt;
    this.listItemQuantityHintTv = listItemQuantityHintTv;
    this.listItemUnitRg = listItemUnitRg;
    this.litterItemMeasureRb = litterItemMeasureRb;
    this.meterItemMeasureRb = meterItemMeasureRb;
    this.selectCategoryArrowIv = selectCategoryArrowIv;
    this.squareMeterItemMeasureRb = squareMeterItemMeasureRb;
    this.unitItemMeasureRb = unitItemMeasureRb;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  /**
   * Returns the same LinearLayoutCompat passed to the constructor; it is the view to hand to
   * setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * nothing is added to a view hierarchy.
   */
  @NonNull
  public static PlannerEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerEditItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the inflated root rather than the
    // parent, which is what bind must search. parent, if non-null, is used only to generate layout
    // params here.
    View root = inflater.inflate(R.layout.planner_edit_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // never reaches this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerEditItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one first records its id. The first null result breaks
    // to the throw with id still naming that view. Example: if the layout lacks listItemPriceTil,
    // every earlier lookup succeeds, id is left as R.id.listItemPriceTil, and later views are
    // never searched.
    missingId: {
      id = R.id.confirmFab;
      // The lookup's generic return is cast to the declared local type, so an existing view with
      // this id but of another class throws ClassCastException instead of taking the missing-view
      // path.
      FloatingActionButton confirmFab = ViewBindings.findChildViewById(rootView, id);
      if (confirmFab == null) {
        break missingId;
      }

      id = R.id.editPlannerAppbar;
      AppBarLayout editPlannerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (editPlannerAppbar == null) {
        break missingId;
      }

      id = R.id.editPlannerAppbarToolbar;
      Toolbar editPlannerAppbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editPlannerAppbarToolbar == null) {
        break missingId;
      }

      id = R.id.editPlannerContainer;
      FrameLayout editPlannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPlannerContainer == null) {
        break missingId;
      }

      // This nested ConstraintLayout is found by id like the leaf views. Its children are searched
      // from rootView too, not from this layout, so their ids must be unique across the whole
      // tree.
      id = R.id.editPlannerItemCL;
      ConstraintLayout editPlannerItemCL = ViewBindings.findChildViewById(rootView, id);
      if (editPlannerItemCL == null) {
        break missingId;
      }

      id = R.id.kilogramItemMeasureRb;
      AppCompatRadioButton kilogramItemMeasureRb = ViewBindings.findChildViewById(rootView, id);
      if (kilogramItemMeasureRb == null) {
        break missingId;
      }

      id = R.id.listItemAmountEt;
      AppCompatEditText listItemAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (listItemAmountEt == null) {
        break missingId;
      }

      id = R.id.listItemAmountTil;
      // The wrapper and its edit text are separate required lookups. A layout that keeps the
      // TextInputLayout but renames its inner field passes this check and fails at the edit text
      // lookup.
      TextInputLayout listItemAmountTil = ViewBindings.findChildViewById(rootView, id);
      if (listItemAmountTil == null) {
        break missingId;
      }

      id = R.id.listItemCategoryEt;
      AppCompatEditText listItemCategoryEt = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategoryEt == null) {
        break missingId;
      }

      id = R.id.listItemCategoryIv;
      AppCompatImageView listItemCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategoryIv == null) {
        break missingId;
      }

      id = R.id.listItemCategoryTil;
      TextInputLayout listItemCategoryTil = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategoryTil == null) {
        break missingId;
      }

      id = R.id.listItemDecreaseQuantityIv;
      AppCompatImageView listItemDecreaseQuantityIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDecreaseQuantityIv == null) {
        break missingId;
      }

      id = R.id.listItemDescriptionEt;
      AppCompatEditText listItemDescriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (listItemDescriptionEt == null) {
        break missingId;
      }

      id = R.id.listItemDescriptionTil;
      TextInputLayout listItemDescriptionTil = ViewBindings.findChildViewById(rootView, id);
      if (listItemDescriptionTil == null) {
        break missingId;
      }

      id = R.id.listItemIncreaseQuantityIv;
      AppCompatImageView listItemIncreaseQuantityIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIncreaseQuantityIv == null) {
        break missingId;
      }

      id = R.id.listItemNameEt;
      AppCompatEditText listItemNameEt = ViewBindings.findChildViewById(rootView, id);
      if (listItemNameEt == null) {
        break missingId;
      }

      id = R.id.listItemNameTil;
      TextInputLayout listItemNameTil = ViewBindings.findChildViewById(rootView, id);
      if (listItemNameTil == null) {
        break missingId;
      }

      id = R.id.listItemPriceEt;
      AppCompatEditText listItemPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (listItemPriceEt == null) {
        break missingId;
      }

      id = R.id.listItemPriceTil;
      TextInputLayout listItemPriceTil = ViewBindings.findChildViewById(rootView, id);
      if (listItemPriceTil == null) {
        break missingId;
      }

      id = R.id.listItemQuantityEt;
      AppCompatEditText listItemQuantityEt = ViewBindings.findChildViewById(rootView, id);
      if (listItemQuantityEt == null) {
        break missingId;
      }

      id = R.id.listItemQuantityHintTv;
      AppCompatTextView listItemQuantityHintTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemQuantityHintTv == null) {
        break missingId;
      }

      id = R.id.listItemUnitRg;
      // Found independently of its radio buttons; bind does not check that the five unit buttons
      // below are actually children of this group.
      RadioGroup listItemUnitRg = ViewBindings.findChildViewById(rootView, id);
      if (listItemUnitRg == null) {
        break missingId;
      }

      id = R.id.litterItemMeasureRb;
      AppCompatRadioButton litterItemMeasureRb = ViewBindings.findChildViewById(rootView, id);
      if (litterItemMeasureRb == null) {
        break missingId;
      }

      id = R.id.meterItemMeasureRb;
      AppCompatRadioButton meterItemMeasureRb = ViewBindings.findChildViewById(rootView, id);
      if (meterItemMeasureRb == null) {
        break missingId;
      }

      id = R.id.selectCategoryArrowIv;
      AppCompatImageView selectCategoryArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryArrowIv == null) {
        break missingId;
      }

      id = R.id.squareMeterItemMeasureRb;
      AppCompatRadioButton squareMeterItemMeasureRb = ViewBindings.findChildViewById(rootView, id);
      if (squareMeterItemMeasureRb == null) {
        break missingId;
      }

      id = R.id.unitItemMeasureRb;
      AppCompatRadioButton unitItemMeasureRb = ViewBindings.findChildViewById(rootView, id);
      if (unitItemMeasureRb == null) {
        break missingId;
      }

      id = R.id.verticalCenterGuideline;
      // Last lookup; when it succeeds, the block falls through to the return and the throw below
      // is skipped.
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new PlannerEditItemBinding((LinearLayoutCompat) rootView, confirmFab, editPlannerAppbar,
          editPlannerAppbarToolbar, editPlannerContainer, editPlannerItemCL,
          kilogramItemMeasureRb, listItemAmountEt, listItemAmountTil, listItemCategoryEt,
          listItemCategoryIv, listItemCategoryTil, listItemDecreaseQuantityIv, listItemDescriptionEt,
          listItemDescriptionTil, listItemIncreaseQuantityIv, listItemNameEt, listItemNameTil,
          listItemPriceEt, listItemPriceTil, listItemQuantityEt, listItemQuantityHintTv,
          listItemUnitRg, litterItemMeasureRb, meterItemMeasureRb, selectCategoryArrowIv,
          squareMeterItemMeasureRb, unitItemMeasureRb, verticalCenterGuideline);
    }
    // Reached only by a break out of the labeled block. getResourceName converts the recorded
    // numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
