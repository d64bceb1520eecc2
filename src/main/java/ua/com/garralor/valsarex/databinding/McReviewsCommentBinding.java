/*
 * Binds a single review row layout holding four text views for the comment, date, message and user
 * name under a ConstraintLayout root. inflate creates the row and delegates to bind, which
 * resolves the children by ID and yields a binding only when all four exist.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McReviewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView userNameTv;

  private McReviewsCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentTv,
      @NonNull TextView dateTv, @NonNull TextView messageTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.messageTv = messageTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McReviewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent's layout parameters apply to the row while
    // attaching stays under attachToParent; parent must be non-null if that flag is true.
    View root = inflater.inflate(R.layout.mc_reviews_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McReviewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order commentTv, dateTv, messageTv, userNameTv. For example, if
    // only dateTv is absent, commentTv resolves, the block breaks at dateTv and the exception
    // names that ID.
    missingId: {
      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new McReviewsCommentBinding((ConstraintLayout) rootView, commentTv, dateTv, messageTv,
          userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
