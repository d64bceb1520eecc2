/*
 * Binds the profile_refresh layout, a CardView holding a ProgressBar and a refresh Button. bind
 * requires both children and otherwise throws with the missing id's resource name.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.profile.R;

public final class ProfileRefreshBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button refreshBtn;

  private ProfileRefreshBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull Button refreshBtn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRefreshBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so bind receives the layout root itself.
    // When attachToParent is true, the root is then added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressBar is checked before refreshBtn, so when both are missing the error names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The root view must be a CardView; a different root type fails this cast with
      // ClassCastException.
      return new ProfileRefreshBinding((CardView) rootView, progressBar, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
