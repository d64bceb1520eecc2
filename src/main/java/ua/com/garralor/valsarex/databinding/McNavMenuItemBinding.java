/*
 * Wraps the nav menu row layout so callers reach its image and title views as typed fields instead
 * of looking them up by id. inflate builds the row and passes it to bind, which searches the row
 * for each required child in a fixed order and either returns a filled binding or throws, naming
 * the first child it could not find.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for R.layout.mc_nav_menu_item: holds the root row and the two children that bind
 * requires, all non-null once built.
 */
public final class McNavMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private McNavMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McNavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent produce layout params for the row
    // while attaching stays a separate step below; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.mc_nav_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McNavMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the exact child
    // that failed; the root itself is not matched, only its descendants.
    missingId: {
      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails here with ClassCastException, and
      // only after both children were found.
      return new McNavMenuItemBinding((LinearLayout) rootView, imageIv, titleTv);
    }
    // Reached only through a break: for example, with imageIv present but titleTv absent, id still
    // holds R.id.titleTv and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
