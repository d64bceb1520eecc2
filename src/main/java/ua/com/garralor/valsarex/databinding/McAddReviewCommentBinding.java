/*
 * Binds the mc_add_review_comment layout, a CoordinatorLayout root holding an app bar, a comment
 * input with its TextInputLayout, agreement text and a send button. inflate creates the view tree
 * and passes it to bind; bind resolves the five children by ID in a fixed order and throws on the
 * first one it cannot find, so a returned binding always has all fields set.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class McAddReviewCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextInputEditText commentEt;

  @NonNull
  public final TextInputLayout commentTil;

  @NonNull
  public final PrimaryButton sendBtn;

  private McAddReviewCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView agreementTv, @NonNull AppBar appBar, @NonNull TextInputEditText commentEt,
      @NonNull TextInputLayout commentTil, @NonNull PrimaryButton sendBtn) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.appBar = appBar;
    this.commentEt = commentEt;
    this.commentTil = commentTil;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddReviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that attaching stays under the caller's control; a null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.mc_add_review_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddReviewCommentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when two views are missing, the earlier one in this
    // order, such as appBar before sendBtn, is the one reported.
    int id;
    missingId: {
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

      id = R.id.commentEt;
      TextInputEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentTil;
      TextInputLayout commentTil = ViewBindings.findChildViewById(rootView, id);
      if (commentTil == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      PrimaryButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast fails.
      return new McAddReviewCommentBinding((CoordinatorLayout) rootView, agreementTv, appBar,
          commentEt, commentTil, sendBtn);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
