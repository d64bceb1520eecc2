/*
 * Holds typed references to five child views of the mf_dialog_rating layout under a
 * ConstraintLayout root: title and message texts, a rating bar, and negative and positive
 * controls. inflate creates the layout and passes it to bind, which finds each child by id and
 * throws a NullPointerException naming the first one missing.
 */
package ua.com.garralor.altanix.databinding;

import ua.com.garralor.altanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class MfDialogRatingBinding implements ViewBinding {
   @NonNull
   public final AppCompatTextView messageTv;
   @NonNull
   public final AppCompatButton negativeBtn;
   /**
    * Unlike negativeBtn, positiveBtn is held as an AppCompatTextView, so without a further cast
    * only TextView methods are available on it.
    */
   @NonNull
   public final AppCompatTextView positiveBtn;
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final RatingBar ratingRb;
   @NonNull
   public final AppCompatTextView titleTv;

   /**
    * Three parameters share AppCompatTextView, so their order must match the call in bind; a swap
    * compiles but binds the wrong views.
    */
   private MfDialogRatingBinding(
           @NonNull ConstraintLayout rootView,
           @NonNull AppCompatTextView messageTv,
           @NonNull AppCompatButton negativeBtn,
           @NonNull AppCompatTextView positiveBtn,
           @NonNull RatingBar ratingRb,
           @NonNull AppCompatTextView titleTv
   ) {
      this.rootView = rootView;
      this.messageTv = messageTv;
      this.negativeBtn = negativeBtn;
      this.positiveBtn = positiveBtn;
      this.ratingRb = ratingRb;
      this.titleTv = titleTv;
   }

   @NonNull
   public static MfDialogRatingBinding bind(@NonNull View rootView) {
      // id holds the view currently looked up, so the error names the missing one
      int id = R.id.messageTv;
      final View viewById = ViewBindings.findChildViewById(rootView, id);
      // Lookups run messageTv, negativeBtn, positiveBtn, ratingRb, titleTv. The first null leaves
      // id on that view and drops to the throw, so if ratingRb and titleTv are both missing the
      // message names ratingRb.
      if (viewById != null) {
         id = R.id.negativeBtn;
         final View viewById2 = ViewBindings.findChildViewById(rootView, id);
         if (viewById2 != null) {
            id = R.id.positiveBtn;
            final View viewById3 = ViewBindings.findChildViewById(rootView, id);
            if (viewById3 != null) {
               id = R.id.ratingRb;
               final View viewById4 = ViewBindings.findChildViewById(rootView, id);
               if (viewById4 != null) {
                  id = R.id.titleTv;
                  final View viewById5 = ViewBindings.findChildViewById(rootView, id);
                  if (viewById5 != null) {
                     return new MfDialogRatingBinding((ConstraintLayout)rootView, (AppCompatTextView)viewById, (AppCompatButton)viewById2, (AppCompatTextView)viewById3, (RatingBar)viewById4, (AppCompatTextView)viewById5);
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static MfDialogRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that bind receives the ConstraintLayout itself; attaching happens
      // afterwards, and parent must be non-null when attachToParent is true.
      View v = inflater.inflate(R.layout.mf_dialog_rating, parent, false);
      if (attachToParent) {
         parent.addView(v);
      }

      return MfDialogRatingBinding.bind(v);
   }

   @Override // androidx.viewbinding.ViewBinding
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
