/*
 * Binds fb_route_group_header, a ConstraintLayout root with two text views for a group's name and
 * its additional info. inflate creates the tree without the inflater attaching it and hands the
 * root to bind. bind looks up both text views by id, returning a binding that holds them or
 * throwing a NullPointerException that names the first one missing.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class FbRouteGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView groupAdditionalInfoTv;

  @NonNull
  public final AppCompatTextView groupNameTv;

  private FbRouteGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView groupAdditionalInfoTv, @NonNull AppCompatTextView groupNameTv) {
    this.rootView = rootView;
    this.groupAdditionalInfoTv = groupAdditionalInfoTv;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbRouteGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the layout root, which bind casts to ConstraintLayout,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fb_route_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbRouteGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id holding the view that
    // failed. For example, if groupAdditionalInfoTv is found but groupNameTv is not, the message
    // names R.id.groupNameTv.
    missingId: {
      id = R.id.groupAdditionalInfoTv;
      AppCompatTextView groupAdditionalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalInfoTv == null) {
        break missingId;
      }

      id = R.id.groupNameTv;
      AppCompatTextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // Reached only when both text views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FbRouteGroupHeaderBinding((ConstraintLayout) rootView, groupAdditionalInfoTv,
          groupNameTv);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
