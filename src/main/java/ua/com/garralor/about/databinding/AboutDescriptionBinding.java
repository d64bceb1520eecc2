/*
 * Binds the about_description layout: a scrolling root holding a logo, a title image, a subtitle,
 * four description text parts, a custom DividerString heading and three network icons. inflate
 * inflates it, adds it to a parent if asked, and calls bind. bind resolves the eleven children one
 * by one in field order and throws on the first one that is missing. The binding only stores
 * references; setting text or click handlers is left to callers.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.DividerString;

public final class AboutDescriptionBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the given view to NestedScrollView, so a layout with a
     * different root type fails with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * This is the first id bind checks; if even this view is missing, the message names
     * R.id.aboutCompanyLogoIv.
     */
    @NonNull
    public final AppCompatImageView aboutCompanyLogoIv;

    /**
     * The four description parts are separate views, each checked on its own. A layout with only
     * three of them fails at aboutDescriptionPart4.
     */
    @NonNull
    public final AppCompatTextView aboutDescriptionPart1;

    @NonNull
    public final AppCompatTextView aboutDescriptionPart2;

    @NonNull
    public final AppCompatTextView aboutDescriptionPart3;

    @NonNull
    public final AppCompatTextView aboutDescriptionPart4;

    @NonNull
    public final AppCompatTextView aboutDescriptionSubTitle;

    @NonNull
    public final AppCompatImageView aboutFacebookNetworkIv;

    /**
     * Typed as the custom DividerString from the common client module. findChildViewById's generic
     * result is assigned to this type, so a view with this id but of another class throws
     * ClassCastException inside bind.
     */
    @NonNull
    public final DividerString aboutInSocialNetworksTv;

    @NonNull
    public final AppCompatImageView aboutInstagramNetworkIv;

    @NonNull
    public final AppCompatImageView aboutTitleIv;

    @NonNull
    public final AppCompatImageView aboutYouTubeNetworkIv;

    /**
     * The parameter order matches the field declarations and the order of lookups in bind.
     * Swapping two arguments of the same type, such as two of the AppCompatTextView parts, would
     * still compile but would bind the wrong views.
     */
    private AboutDescriptionBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView aboutCompanyLogoIv,
                                    @NonNull AppCompatTextView aboutDescriptionPart1,
                                    @NonNull AppCompatTextView aboutDescriptionPart2,
                                    @NonNull AppCompatTextView aboutDescriptionPart3,
                                    @NonNull AppCompatTextView aboutDescriptionPart4,
                                    @NonNull AppCompatTextView aboutDescriptionSubTitle,
                                    @NonNull AppCompatImageView aboutFacebookNetworkIv, @NonNull DividerString aboutInSocialNetworksTv,
                                    @NonNull AppCompatImageView aboutInstagramNetworkIv, @NonNull AppCompatImageView aboutTitleIv,
                                    @NonNull AppCompatImageView aboutYouTubeNetworkIv) {
        this.rootView = rootView;
        this.aboutCompanyLogoIv = aboutCompanyLogoIv;
        this.aboutDescriptionPart1 = aboutDescriptionPart1;
        this.aboutDescriptionPart2 = aboutDescriptionPart2;
        this.aboutDescriptionPart3 = aboutDescriptionPart3;
        this.aboutDescriptionPart4 = aboutDescriptionPart4;
        this.aboutDescriptionSubTitle = aboutDescriptionSubTitle;
        this.aboutFacebookNetworkIv = aboutFacebookNetworkIv;
        this.aboutInSocialNetworksTv = aboutInSocialNetworksTv;
        this.aboutInstagramNetworkIv = aboutInstagramNetworkIv;
        this.aboutTitleIv = aboutTitleIv;
        this.aboutYouTubeNetworkIv = aboutYouTubeNetworkIv;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AboutDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is used only for layout params during inflation. addView below attaches the
        // view when attachToParent is true, and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.about_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AboutDescriptionBinding.bind(root);
    }

    @NonNull
    public static AboutDescriptionBinding bind(@NonNull View rootView) {
        // Eleven lookups run in a fixed order, each only if the one before it succeeded, and id is
        // updated just before each one so that it names the lookup that failed. Example: when the
        // first nine views are found and aboutTitleIv is not, the tenth check fails, the last
        // lookup is skipped, and the message names R.id.aboutTitleIv.
        int id;
        id = R.id.aboutCompanyLogoIv;
        AppCompatImageView aboutCompanyLogoIv = ViewBindings.findChildViewById(rootView, id);
        if (aboutCompanyLogoIv != null) {
            id = R.id.aboutDescriptionPart1;
            AppCompatTextView aboutDescriptionPart1 = ViewBindings.findChildViewById(rootView, id);
            if (aboutDescriptionPart1 != null) {
                id = R.id.aboutDescriptionPart2;
                AppCompatTextView aboutDescriptionPart2 = ViewBindings.findChildViewById(rootView, id);
                if (aboutDescriptionPart2 != null) {
                    id = R.id.aboutDescriptionPart3;
                    AppCompatTextView aboutDescriptionPart3 = ViewBindings.findChildViewById(rootView, id);
                    if (aboutDescriptionPart3 != null) {
                        id = R.id.aboutDescriptionPart4;
                        AppCompatTextView aboutDescriptionPart4 = ViewBindings.findChildViewById(rootView, id);
                        if (aboutDescriptionPart4 != null) {
                            id = R.id.aboutDescriptionSubTitle;
                            AppCompatTextView aboutDescriptionSubTitle = ViewBindings.findChildViewById(rootView, id);
                            if (aboutDescriptionSubTitle != null) {
                                id = R.id.aboutFacebookNetworkIv;
                                AppCompatImageView aboutFacebookNetworkIv = ViewBindings.findChildViewById(rootView, id);
                                if (aboutFacebookNetworkIv != null) {
                                    id = R.id.aboutInSocialNetworksTv;
                                    DividerString aboutInSocialNetworksTv = ViewBindings.findChildViewById(rootView, id);
                                    if (aboutInSocialNetworksTv != null) {
                                        id = R.id.aboutInstagramNetworkIv;
                                        AppCompatImageView aboutInstagramNetworkIv = ViewBindings.findChildViewById(rootView, id);
                                        if (aboutInstagramNetworkIv != null) {
                                            id = R.id.aboutTitleIv;
                                            AppCompatImageView aboutTitleIv = ViewBindings.findChildViewById(rootView, id);
                                            if (aboutTitleIv != null) {
                                                id = R.id.aboutYouTubeNetworkIv;
                                                AppCompatImageView aboutYouTubeNetworkIv = ViewBindings.findChildViewById(rootView, id);
                                                if (aboutYouTubeNetworkIv != null) {
                                                    // Reached only when all eleven lookups have
                                                    // succeeded. The cast is the last check and fails if
                                                    // the root is not a NestedScrollView.
                                                    return new AboutDescriptionBinding((NestedScrollView) rootView,
                                                            aboutCompanyLogoIv, aboutDescriptionPart1,
                                                            aboutDescriptionPart2, aboutDescriptionPart3,
                                                            aboutDescriptionPart4, aboutDescriptionSubTitle,
                                                            aboutFacebookNetworkIv, aboutInSocialNetworksTv,
                                                            aboutInstagramNetworkIv, aboutTitleIv, aboutYouTubeNetworkIv);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. The message joins a fixed prefix with the resource name
        // of the id that failed.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
