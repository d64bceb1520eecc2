/*
 * Maps the mc_order layout, a ConstraintLayout root, onto fourteen typed child references. These
 * are nine text views, an arrow image, a plain divider view, a PrimaryButton, and two
 * ConstraintLayout helpers, a Barrier and a Group. As in the other bindings, inflate produces the
 * view tree and bind fills every field in one pass, refusing to build a partial binding. The
 * Barrier and the Group are required like any visible view, so removing either from the layout
 * makes bind throw.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView countTitleTv;

  @NonNull
  public final TextView countValueTv;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final PrimaryButton payBtn;

  @NonNull
  public final TextView payDescTv;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final TextView priceTitleTv;

  @NonNull
  public final TextView priceValueTv;

  private McOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull Barrier barrier, @NonNull TextView countTitleTv, @NonNull TextView countValueTv,
      @NonNull TextView dateTitleTv, @NonNull TextView dateValueTv, @NonNull View divider,
      @NonNull TextView orderStatusTv, @NonNull TextView orderTitleTv,
      @NonNull PrimaryButton payBtn, @NonNull TextView payDescTv, @NonNull Group payGroup,
      @NonNull TextView priceTitleTv, @NonNull TextView priceValueTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.barrier = barrier;
    this.countTitleTv = countTitleTv;
    this.countValueTv = countValueTv;
    this.dateTitleTv = dateTitleTv;
    this.dateValueTv = dateValueTv;
    this.divider = divider;
    this.orderStatusTv = orderStatusTv;
    this.orderTitleTv = orderTitleTv;
    this.payBtn = payBtn;
    this.payDescTv = payDescTv;
    this.payGroup = payGroup;
    this.priceTitleTv = priceTitleTv;
    this.priceValueTv = priceValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the ConstraintLayout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.mc_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Fourteen lookups run in field-name order, from arrowIv to priceValueTv. If both barrier and
    // payBtn are missing, the error reports barrier, because it is checked earlier.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.countTitleTv;
      TextView countTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countTitleTv == null) {
        break missingId;
      }

      id = R.id.countValueTv;
      TextView countValueTv = ViewBindings.findChildViewById(rootView, id);
      if (countValueTv == null) {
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

      id = R.id.divider;
      // Matches the divider id whatever its widget class, because the requested type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderTitleTv;
      TextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      PrimaryButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payDescTv;
      TextView payDescTv = ViewBindings.findChildViewById(rootView, id);
      if (payDescTv == null) {
        break missingId;
      }

      id = R.id.payGroup;
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.priceTitleTv;
      TextView priceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTv == null) {
        break missingId;
      }

      id = R.id.priceValueTv;
      TextView priceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      return new McOrderBinding((ConstraintLayout) rootView, arrowIv, barrier, countTitleTv,
          countValueTv, dateTitleTv, dateValueTv, divider, orderStatusTv, orderTitleTv, payBtn,
          payDescTv, payGroup, priceTitleTv, priceValueTv);
    }
    // Turns the integer id into its package:type/entry resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
