/*
 * Binds the about_faq_menu_item layout, a lone TextView that serves both as the root and as faqTv.
 * A caller either inflates it, optionally attaching it to a parent, or binds a view it already
 * has. Both paths end in bind.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class AboutFaqMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView faqTv;

  private AboutFaqMenuItemBinding(@NonNull TextView rootView, @NonNull TextView faqTv) {
    this.rootView = rootView;
    this.faqTv = faqTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFaqMenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so bind always receives the TextView root and not
    // the parent; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.about_faq_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFaqMenuItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, because the NonNull annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView fails this cast with ClassCastException.
    TextView faqTv = (TextView) rootView;

    return new AboutFaqMenuItemBinding((TextView) rootView, faqTv);
  }
}
