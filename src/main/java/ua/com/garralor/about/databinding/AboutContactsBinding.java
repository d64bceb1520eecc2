/*
 * Binds the about_contacts layout to typed view references. inflate builds the view tree from
 * R.layout.about_contacts, adds it to a parent if asked, and hands the root to bind. bind looks up
 * six child views by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. The fields are final and are set once, in the
 * private constructor.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class AboutContactsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it was given to ConstraintLayout, so a layout whose
     * root is another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contactsInfoFl;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout faqContainer;

    @NonNull
    public final ImageView faqIcon;

    @NonNull
    public final TextView faqTitleTv;

    @NonNull
    public final TextView faqValueTv;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private AboutContactsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contactsInfoFl,
                                 @NonNull View divider, @NonNull ConstraintLayout faqContainer, @NonNull ImageView faqIcon,
                                 @NonNull TextView faqTitleTv, @NonNull TextView faqValueTv) {
        this.rootView = rootView;
        this.contactsInfoFl = contactsInfoFl;
        this.divider = divider;
        this.faqContainer = faqContainer;
        this.faqIcon = faqIcon;
        this.faqTitleTv = faqTitleTv;
        this.faqValueTv = faqValueTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AboutContactsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach false but with a real parent lets the parent supply layout params
        // without adding the view yet; the next line adds it only when attachToParent is true.
        // With attachToParent true and a null parent, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.about_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AboutContactsBinding.bind(root);
    }

    @NonNull
    public static AboutContactsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just tried, so when a lookup returns null the throw
        // below reports that id. Example: if contactsInfoFl and divider are found but faqContainer
        // is not, id equals R.id.faqContainer and the message ends with its resource name, of the
        // form package:id/faqContainer.
        int id;
        id = R.id.contactsInfoFl;
        FrameLayout contactsInfoFl = ViewBindings.findChildViewById(rootView, id);
        if (contactsInfoFl != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.faqContainer;
                ConstraintLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
                if (faqContainer != null) {
                    id = R.id.faqIcon;
                    ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
                    if (faqIcon != null) {
                        id = R.id.faqTitleTv;
                        TextView faqTitleTv = ViewBindings.findChildViewById(rootView, id);
                        if (faqTitleTv != null) {
                            id = R.id.faqValueTv;
                            TextView faqValueTv = ViewBindings.findChildViewById(rootView, id);
                            if (faqValueTv != null) {
                                return new AboutContactsBinding((ConstraintLayout) rootView, contactsInfoFl, divider, faqContainer, faqIcon, faqTitleTv, faqValueTv);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
