/*
 * Holds typed references to the views of common_dialog: title, message, the two buttons and the
 * ConstraintLayout root. inflate builds the layout and hands it to bind. bind looks up each child
 * by id in a fixed order and throws NullPointerException naming the first one missing. All fields
 * are final, so one instance stays tied to one view tree.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.R;

/**
 * CommonDialogBinding --
 * View Binding class for common_dialog.xml
 */
public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  /**
   * Same object as rootView, taken by casting the root itself rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleTv;

  private CommonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageTv, @NonNull Button negativeBtn,
      @NonNull TextView positiveBtn, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params while the
    // returned view stays the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.messageTv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot fail and leaves id unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonDialogBinding((ConstraintLayout) rootView, messageTv, negativeBtn,
          positiveBtn, root, titleTv);
    }
    // Reached only through a break, so id names the lookup that failed. For example, if messageTv
    // and negativeBtn were found but positiveBtn was not, id is R.id.positiveBtn and its resource
    // name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
