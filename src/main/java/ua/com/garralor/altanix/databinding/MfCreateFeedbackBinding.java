/*
 * Holds typed references to the sixteen child views of the mf_create_feedback layout, whose root
 * is a CoordinatorLayout: an app bar, call center texts and two action buttons, name, email and
 * message inputs each paired with a TextInputLayout, a description, an agreement text, a divider
 * and a next button. inflate builds the view tree and hands it to bind. bind finds every child by
 * id and throws a NullPointerException naming the first one missing. All view fields are final and
 * set once by the private constructor, so a binding never changes which views it points to.
 */
package ua.com.garralor.altanix.databinding;

import ua.com.garralor.altanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class MfCreateFeedbackBinding implements ViewBinding {
   @NonNull
   public final TextView agreementTv;
   @NonNull
   public final AppBar appbar;
   @NonNull
   public final FloatingActionButton callCenterDialNumberBtn;
   @NonNull
   public final TextView callCenterInfoEmailTv;
   @NonNull
   public final TextView callCenterInfoPhoneTv;
   @NonNull
   public final TextView callCenterInfoTitleTv;
   @NonNull
   public final FloatingActionButton callCenterSendMailBtn;
   /**
    * Typed as plain View, so its cast in bind accepts whatever view class the layout uses for it.
    */
   @NonNull
   public final View divider;
   /**
    * enterEmailEt is the editable field and enterEmailTil its matching TextInputLayout; the name
    * and message inputs follow the same Et and Til pairing.
    */
   @NonNull
   public final TextInputEditText enterEmailEt;
   @NonNull
   public final TextInputLayout enterEmailTil;
   @NonNull
   public final TextInputEditText enterNameSurnameEt;
   @NonNull
   public final TextInputLayout enterNameSurnameTil;
   @NonNull
   public final TextView feedbackDescriptionTv;
   @NonNull
   public final TextInputEditText messageEt;
   @NonNull
   public final TextInputLayout messageTil;
   @NonNull
   public final PrimaryButton processNextBtn;
   /**
    * Private; callers reach it through getRoot, which returns it typed as CoordinatorLayout.
    */
   @NonNull
   private final CoordinatorLayout rootView;

   /**
    * Arguments are stored by position, and several neighbours share a type (three TextViews in a
    * row, alternating TextInputEditText and TextInputLayout). Swapping two of them would still
    * compile but bind the wrong views, so keep this order in step with the call in bind.
    */
   private MfCreateFeedbackBinding(
           @NonNull CoordinatorLayout rootView,
           @NonNull TextView agreementTv,
           @NonNull AppBar appbar,
           @NonNull FloatingActionButton callCenterDialNumberBtn,
           @NonNull TextView callCenterInfoEmailTv,
           @NonNull TextView callCenterInfoPhoneTv,
           @NonNull TextView callCenterInfoTitleTv,
           @NonNull FloatingActionButton callCenterSendMailBtn,
           @NonNull View divider,
           @NonNull TextInputEditText enterEmailEt,
           @NonNull TextInputLayout enterEmailTil,
           @NonNull TextInputEditText enterNameSurnameEt,
           @NonNull TextInputLayout enterNameSurnameTil,
           @NonNull TextView feedbackDescriptionTv,
           @NonNull TextInputEditText messageEt,
           @NonNull TextInputLayout messageTil,
           @NonNull PrimaryButton processNextBtn
   ) {
      this.rootView = rootView;
      this.agreementTv = agreementTv;
      this.appbar = appbar;
      this.callCenterDialNumberBtn = callCenterDialNumberBtn;
      this.callCenterInfoEmailTv = callCenterInfoEmailTv;
      this.callCenterInfoPhoneTv = callCenterInfoPhoneTv;
      this.callCenterInfoTitleTv = callCenterInfoTitleTv;
      this.callCenterSendMailBtn = callCenterSendMailBtn;
      this.divider = divider;
      this.enterEmailEt = enterEmailEt;
      this.enterEmailTil = enterEmailTil;
      this.enterNameSurnameEt = enterNameSurnameEt;
      this.enterNameSurnameTil = enterNameSurnameTil;
      this.feedbackDescriptionTv = feedbackDescriptionTv;
      this.messageEt = messageEt;
      this.messageTil = messageTil;
      this.processNextBtn = processNextBtn;
   }

   /**
    * Lookups run in a fixed order and each is nested inside the success of the previous one, so
    * control reaches the constructor only when all sixteen views are found; any miss falls
    * straight through to the throw at the end.
    */
   @NonNull
   public static MfCreateFeedbackBinding bind(@NonNull View rootView) {
      // id holds the view currently looked up, so the error names the missing one
      int id = R.id.agreementTv;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and returns null when no view has that id.
      final View viewById = ViewBindings.findChildViewById(rootView, id);
      if (viewById != null) {
         id = R.id.appbar;
         // Example: if agreementTv is present but appbar is missing, id is now R.id.appbar and
         // this test fails, so the exception names appbar even if later views are missing too.
         final View viewById2 = ViewBindings.findChildViewById(rootView, id);
         if (viewById2 != null) {
            id = R.id.callCenterDialNumberBtn;
            final View viewById3 = ViewBindings.findChildViewById(rootView, id);
            if (viewById3 != null) {
               id = R.id.callCenterInfoEmailTv;
               final View viewById4 = ViewBindings.findChildViewById(rootView, id);
               if (viewById4 != null) {
                  id = R.id.callCenterInfoPhoneTv;
                  final View viewById5 = ViewBindings.findChildViewById(rootView, id);
                  if (viewById5 != null) {
                     id = R.id.callCenterInfoTitleTv;
                     final View viewById6 = ViewBindings.findChildViewById(rootView, id);
                     if (viewById6 != null) {
                        id = R.id.callCenterSendMailBtn;
                        final View viewById7 = ViewBindings.findChildViewById(rootView, id);
                        if (viewById7 != null) {
                           id = R.id.divider;
                           final View viewById8 = ViewBindings.findChildViewById(rootView, id);
                           if (viewById8 != null) {
                              id = R.id.enterEmailEt;
                              final View viewById9 = ViewBindings.findChildViewById(rootView, id);
                              if (viewById9 != null) {
                                 id = R.id.enterEmailTil;
                                 final View viewById10 = ViewBindings.findChildViewById(rootView, id);
                                 if (viewById10 != null) {
                                    id = R.id.enterNameSurnameEt;
                                    final View viewById11 = ViewBindings.findChildViewById(rootView, id);
                                    if (viewById11 != null) {
                                       id = R.id.enterNameSurnameTil;
                                       final View viewById12 = ViewBindings.findChildViewById(rootView, id);
                                       if (viewById12 != null) {
                                          id = R.id.feedbackDescriptionTv;
                                          final View viewById13 = ViewBindings.findChildViewById(rootView, id);
                                          if (viewById13 != null) {
                                             id = R.id.messageEt;
                                             final View viewById14 = ViewBindings.findChildViewById(rootView, id);
                                             if (viewById14 != null) {
                                                id = R.id.messageTil;
                                                final View viewById15 = ViewBindings.findChildViewById(rootView, id);
                                                if (viewById15 != null) {
                                                   id = R.id.processNextBtn;
                                                   final View viewById16 = ViewBindings.findChildViewById(rootView, id);
                                                   if (viewById16 != null) {
                                                      // The casts come after all lookups, so a view found
                                                      // with an unexpected class throws ClassCastException
                                                      // here instead of the missing-view
                                                      // NullPointerException; rootView must also be a
                                                      // CoordinatorLayout.
                                                      return new MfCreateFeedbackBinding(
                                                              (CoordinatorLayout)rootView,
                                                              (TextView)viewById,
                                                              (AppBar)viewById2,
                                                              (FloatingActionButton)viewById3,
                                                              (TextView)viewById4,
                                                              (TextView)viewById5,
                                                              (TextView)viewById6,
                                                              (FloatingActionButton)viewById7,
                                                              (View)viewById8,
                                                              (TextInputEditText)viewById9,
                                                              (TextInputLayout)viewById10,
                                                              (TextInputEditText)viewById11,
                                                              (TextInputLayout)viewById12,
                                                              (TextView)viewById13,
                                                              (TextInputEditText)viewById14,
                                                              (TextInputLayout)viewById15,
                                                              (PrimaryButton)viewById16
                                                      );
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
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name, for example one ending
      // in id/processNextBtn when that last lookup failed. It is itself a lookup and throws
      // Resources.NotFoundException if those resources do not know the id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static MfCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
      // which is what bind needs; parent still supplies the layout parameters for that root.
      View v = inflater.inflate(R.layout.mf_create_feedback, parent, false);
      // Attaching by hand keeps the returned view the layout root; parent must be non-null when
      // attachToParent is true.
      if (attachToParent) {
         parent.addView(v);
      }

      return MfCreateFeedbackBinding.bind(v);
   }

   @Override // androidx.viewbinding.ViewBinding
   @NonNull
   public CoordinatorLayout getRoot() {
      // Returns the same view object that was given to bind.
      return this.rootView;
   }
}
