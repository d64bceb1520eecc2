/*
 * Binds the planner_share_list_by_qr_code layout to typed references. inflate creates the view
 * tree from the layout resource, may add it to a parent, and passes the root to bind. bind treats
 * the root itself as the container field and looks up the other seven views by ID, stopping at the
 * first one missing. When every lookup succeeds, the private constructor stores the references,
 * and getRoot returns the same object as container.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.DividerString;
import ua.com.garralor.common.client.custom.SlidingSelector;
import ua.com.garralor.planner.R;

public final class PlannerShareListByQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView promptTv;

  @NonNull
  public final AppCompatImageView qrcodeIv;

  @NonNull
  public final FrameLayout qrcodeProgressLayout;

  @NonNull
  public final AppCompatImageView retryIv;

  @NonNull
  public final AppCompatButton shareLinkBtn;

  @NonNull
  public final SlidingSelector shareTypeSelector;

  @NonNull
  public final DividerString stringDivider;

  /**
   * Private, so only bind creates instances. rootView and container receive the same
   * ConstraintLayout.
   */
  private PlannerShareListByQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView promptTv,
      @NonNull AppCompatImageView qrcodeIv, @NonNull FrameLayout qrcodeProgressLayout,
      @NonNull AppCompatImageView retryIv, @NonNull AppCompatButton shareLinkBtn,
      @NonNull SlidingSelector shareTypeSelector, @NonNull DividerString stringDivider) {
    this.rootView = rootView;
    this.container = container;
    this.promptTv = promptTv;
    this.qrcodeIv = qrcodeIv;
    this.qrcodeProgressLayout = qrcodeProgressLayout;
    this.retryIv = retryIv;
    this.shareLinkBtn = shareLinkBtn;
    this.shareTypeSelector = shareTypeSelector;
    this.stringDivider = stringDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerShareListByQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerShareListByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so it returns the layout
    // root. The branch below adds it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.planner_share_list_by_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerShareListByQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each ID is written to id before its search, so a break leaves the missing ID in
      // id for the error below.
      id = R.id.promptTv;
      AppCompatTextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      AppCompatImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.qrcodeProgressLayout;
      FrameLayout qrcodeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeProgressLayout == null) {
        break missingId;
      }

      id = R.id.retryIv;
      AppCompatImageView retryIv = ViewBindings.findChildViewById(rootView, id);
      if (retryIv == null) {
        break missingId;
      }

      id = R.id.shareLinkBtn;
      AppCompatButton shareLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkBtn == null) {
        break missingId;
      }

      id = R.id.shareTypeSelector;
      // SlidingSelector is looked up by ID like the platform views. The layout element must be of
      // that class or the unchecked cast fails on assignment.
      SlidingSelector shareTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeSelector == null) {
        break missingId;
      }

      id = R.id.stringDivider;
      DividerString stringDivider = ViewBindings.findChildViewById(rootView, id);
      if (stringDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root is passed twice, once as
      // rootView and once as container.
      return new PlannerShareListByQrCodeBinding((ConstraintLayout) rootView, container, promptTv,
          qrcodeIv, qrcodeProgressLayout, retryIv, shareLinkBtn, shareTypeSelector, stringDivider);
    }
    // getResourceName turns the stored ID into a full package:type/entry name. For example, a
    // missing retryIv is reported with a name ending in id/retryIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
