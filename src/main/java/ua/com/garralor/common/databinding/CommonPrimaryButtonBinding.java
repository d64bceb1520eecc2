/*
 * Binds R.layout.common_primary_button by inflating it straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of the layout. bind then searches the
 * parent for four views in order, a LinearLayout, an ImageView, a TextView and a ProgressBar, and
 * throws naming the first one it cannot find. There is no overload without a parent, since the
 * layout's views only exist inside one.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.R;

public final class CommonPrimaryButtonBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ProgressBar progressBar;

  private CommonPrimaryButtonBinding(@NonNull View rootView, @NonNull LinearLayout btn,
      @NonNull ImageView btnIcon, @NonNull TextView btnText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because this method cannot work without a container to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // directly.
    inflater.inflate(R.layout.common_primary_button, parent);
    // The search runs over the whole parent, so if the parent already held a view with one of
    // these ids, a lookup may return that view instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CommonPrimaryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed unchanged, so getRoot returns the parent and not the LinearLayout found
      // as btn.
      return new CommonPrimaryButtonBinding(rootView, btn, btnIcon, btnText, progressBar);
    }
    // Reports the resource name of the id that broke the labeled block, for example R.id.btnText
    // when btn and btnIcon were found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
