/*
 * Binds the about_info_menu_item layout, whose single TextView is both the root and
 * aboutInformationTv. inflate creates the view, adds it to the parent when attachToParent is true,
 * and delegates to bind, which only checks for null and casts.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class AboutInfoMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView aboutInformationTv;

  private AboutInfoMenuItemBinding(@NonNull TextView rootView,
      @NonNull TextView aboutInformationTv) {
    this.rootView = rootView;
    this.aboutInformationTv = aboutInformationTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutInfoMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated TextView itself; adding it afterwards
    // keeps the value passed to bind the same whether or not it is attached.
    View root = inflater.inflate(R.layout.about_info_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutInfoMenuItemBinding bind(@NonNull View rootView) {
    // bind can be called directly on a recycled or already inflated view, so null is rejected here
    // with the name of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this layout, so no id lookup happens and a wrong view type
    // surfaces as ClassCastException.
    TextView aboutInformationTv = (TextView) rootView;

    return new AboutInfoMenuItemBinding((TextView) rootView, aboutInformationTv);
  }
}
