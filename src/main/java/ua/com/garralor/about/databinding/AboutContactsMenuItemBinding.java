/*
 * Binds the about_contacts_menu_item layout, whose root is itself the only text view, so there is
 * no child lookup. inflate inflates the layout, adds it to the parent if asked, and bind wraps the
 * root.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class AboutContactsMenuItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView aboutInformationTv;

    private AboutContactsMenuItemBinding(@NonNull TextView rootView, @NonNull TextView aboutInformationTv) {
        this.rootView = rootView;
        this.aboutInformationTv = aboutInformationTv;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AboutContactsMenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_contacts_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AboutContactsMenuItemBinding.bind(root);
    }

    @NonNull
    public static AboutContactsMenuItemBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a TextView throws ClassCastException at the cast. The same object becomes both
        // getRoot() and aboutInformationTv.
        if (rootView != null) {
            TextView rootView2 = (TextView) rootView;
            return new AboutContactsMenuItemBinding(rootView2, rootView2);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
