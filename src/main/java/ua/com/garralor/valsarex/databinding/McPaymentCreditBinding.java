/*
 * Binds the mc_payment_credit layout, whose root is a ConstraintLayout, to twelve typed fields:
 * eleven child views found by id plus rootBlock, which is the root itself. Both inflate overloads
 * call bind after inflating, and bind can also take a view inflated elsewhere. bind constructs the
 * binding only once every looked-up child exists, so every public field is non-null on any
 * instance. A missing child produces a NullPointerException naming its resource.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McPaymentCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView creditCommissionTv;

  @NonNull
  public final TextView creditDescTv;

  @NonNull
  public final TextView creditFirstPaymentTv;

  @NonNull
  public final TextView creditFreePaymentsTv;

  @NonNull
  public final TextView creditPaymentsTv;

  @NonNull
  public final RadioButton creditRb;

  @NonNull
  public final TextView creditSubtitleTv;

  @NonNull
  public final TextView creditTitleTv;

  /**
   * divider is typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout expandedBlock;

  /**
   * rootBlock is the same object that getRoot returns. bind takes it from the root view instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout rootBlock;

  private McPaymentCreditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTv,
      @NonNull TextView creditCommissionTv, @NonNull TextView creditDescTv,
      @NonNull TextView creditFirstPaymentTv, @NonNull TextView creditFreePaymentsTv,
      @NonNull TextView creditPaymentsTv, @NonNull RadioButton creditRb,
      @NonNull TextView creditSubtitleTv, @NonNull TextView creditTitleTv, @NonNull View divider,
      @NonNull LinearLayout expandedBlock, @NonNull ConstraintLayout rootBlock) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.creditCommissionTv = creditCommissionTv;
    this.creditDescTv = creditDescTv;
    this.creditFirstPaymentTv = creditFirstPaymentTv;
    this.creditFreePaymentsTv = creditFreePaymentsTv;
    this.creditPaymentsTv = creditPaymentsTv;
    this.creditRb = creditRb;
    this.creditSubtitleTv = creditSubtitleTv;
    this.creditTitleTv = creditTitleTv;
    this.divider = divider;
    this.expandedBlock = expandedBlock;
    this.rootBlock = rootBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPaymentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPaymentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It is done by the addView call below, which
    // means a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.mc_payment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPaymentCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups go from actionTv to expandedBlock and stop at the first missing view. For
    // example, if actionTv through creditRb resolve but creditSubtitleTv does not, id is left at
    // creditSubtitleTv's id, and the message after the block names that resource.
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.creditCommissionTv;
      TextView creditCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (creditCommissionTv == null) {
        break missingId;
      }

      id = R.id.creditDescTv;
      TextView creditDescTv = ViewBindings.findChildViewById(rootView, id);
      if (creditDescTv == null) {
        break missingId;
      }

      id = R.id.creditFirstPaymentTv;
      TextView creditFirstPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (creditFirstPaymentTv == null) {
        break missingId;
      }

      id = R.id.creditFreePaymentsTv;
      TextView creditFreePaymentsTv = ViewBindings.findChildViewById(rootView, id);
      if (creditFreePaymentsTv == null) {
        break missingId;
      }

      id = R.id.creditPaymentsTv;
      TextView creditPaymentsTv = ViewBindings.findChildViewById(rootView, id);
      if (creditPaymentsTv == null) {
        break missingId;
      }

      id = R.id.creditRb;
      RadioButton creditRb = ViewBindings.findChildViewById(rootView, id);
      if (creditRb == null) {
        break missingId;
      }

      id = R.id.creditSubtitleTv;
      TextView creditSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditSubtitleTv == null) {
        break missingId;
      }

      id = R.id.creditTitleTv;
      TextView creditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditTitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandedBlock;
      LinearLayout expandedBlock = ViewBindings.findChildViewById(rootView, id);
      if (expandedBlock == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootBlock and the rootView passed below end up
      // as one object. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the constructor runs.
      ConstraintLayout rootBlock = (ConstraintLayout) rootView;

      return new McPaymentCreditBinding((ConstraintLayout) rootView, actionTv, creditCommissionTv,
          creditDescTv, creditFirstPaymentTv, creditFreePaymentsTv, creditPaymentsTv, creditRb,
          creditSubtitleTv, creditTitleTv, divider, expandedBlock, rootBlock);
    }
    // This point is reached only through a break, with id holding the first id whose lookup
    // returned null. getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
