/*
 * Binds the stores_current_store_contacts layout to typed fields so callers can reach its views
 * directly. The views are the call-center phone and email texts and buttons, the link, location
 * and time rows, the guidelines, the divider and a title. inflate builds the view tree and hands
 * its root to bind. bind looks up each child by ID in a fixed order and builds the binding only if
 * every lookup succeeds, otherwise it throws and names the first ID not found. getRoot returns the
 * root ConstraintLayout, which is also exposed as syroLinLayout.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import ua.com.garralor.stores.R;

/**
 * Every field is final and marked non-null. The only way to get an instance is through bind, which
 * creates it only after each lookup has returned a view, so callers can use any field without a
 * null check.
 */
public final class StoresCurrentStoreContactsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton callCenterDialNumberBtn;

  @NonNull
  public final AppCompatTextView callCenterInfoEmailTv;

  @NonNull
  public final AppCompatTextView callCenterInfoPhoneTv;

  @NonNull
  public final AppCompatTextView callCenterInfoTitleTv;

  @NonNull
  public final FloatingActionButton callCenterSendMailBtn;

  /**
   * The divider and the two separators are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView storeContactLinkIv;

  @NonNull
  public final AppCompatTextView storeContactLinkTitleTv;

  @NonNull
  public final AppCompatTextView storeContactLinkTv;

  @NonNull
  public final AppCompatImageView storeContactLocationIv;

  @NonNull
  public final View storeContactLocationSeparator;

  @NonNull
  public final AppCompatTextView storeContactLocationTitleTv;

  @NonNull
  public final AppCompatTextView storeContactLocationTv;

  /**
   * Unlike the link and location icons, this one is declared as a plain ImageView, so
   * AppCompatImageView methods need a cast here.
   */
  @NonNull
  public final ImageView storeContactTimeIv;

  @NonNull
  public final View storeContactTimeSeparator;

  @NonNull
  public final AppCompatTextView storeContactTimeTitleTv;

  @NonNull
  public final AppCompatTextView storeContactTimeTv;

  @NonNull
  public final ConstraintLayout syroLinLayout;

  @NonNull
  public final AppCompatTextView syroLinTitleTv;

  /**
   * The constructor is private, so bind is the only creator. Arguments are positional and many
   * share the type AppCompatTextView. If two of them are swapped in the call from bind, the code
   * still compiles but the fields point at the wrong views.
   */
  private StoresCurrentStoreContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton callCenterDialNumberBtn,
      @NonNull AppCompatTextView callCenterInfoEmailTv,
      @NonNull AppCompatTextView callCenterInfoPhoneTv,
      @NonNull AppCompatTextView callCenterInfoTitleTv,
      @NonNull FloatingActionButton callCenterSendMailBtn, @NonNull View divider,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull AppCompatImageView storeContactLinkIv,
      @NonNull AppCompatTextView storeContactLinkTitleTv,
      @NonNull AppCompatTextView storeContactLinkTv,
      @NonNull AppCompatImageView storeContactLocationIv, @NonNull View storeContactLocationSeparator,
      @NonNull AppCompatTextView storeContactLocationTitleTv,
      @NonNull AppCompatTextView storeContactLocationTv, @NonNull ImageView storeContactTimeIv,
      @NonNull View storeContactTimeSeparator, @NonNull AppCompatTextView storeContactTimeTitleTv,
      @NonNull AppCompatTextView storeContactTimeTv,
      @NonNull ConstraintLayout syroLinLayout,
      @NonNull AppCompatTextView syroLinTitleTv) {
    // These are plain assignments with no checks of their own. The non-null guarantee comes
    // entirely from bind.
    this.rootView = rootView;
    this.callCenterDialNumberBtn = callCenterDialNumberBtn;
    this.callCenterInfoEmailTv = callCenterInfoEmailTv;
    this.callCenterInfoPhoneTv = callCenterInfoPhoneTv;
    this.callCenterInfoTitleTv = callCenterInfoTitleTv;
    this.callCenterSendMailBtn = callCenterSendMailBtn;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.storeContactLinkIv = storeContactLinkIv;
    this.storeContactLinkTitleTv = storeContactLinkTitleTv;
    this.storeContactLinkTv = storeContactLinkTv;
    this.storeContactLocationIv = storeContactLocationIv;
    this.storeContactLocationSeparator = storeContactLocationSeparator;
    this.storeContactLocationTitleTv = storeContactLocationTitleTv;
    this.storeContactLocationTv = storeContactLocationTv;
    this.storeContactTimeIv = storeContactTimeIv;
    this.storeContactTimeSeparator = storeContactTimeSeparator;
    this.storeContactTimeTitleTv = storeContactTimeTitleTv;
    this.storeContactTimeTv = storeContactTimeTv;
    this.syroLinLayout = syroLinLayout;
    this.syroLinTitleTv = syroLinTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresCurrentStoreContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With a non-null parent the root
    // still gets layout params from that parent, but attaching happens only below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.stores_current_store_contacts, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If a view is missing, the exception is
    // thrown while the inflated tree is already attached.
    return bind(root);
  }

  @NonNull
  public static StoresCurrentStoreContactsBinding bind(@NonNull View rootView) {
    // This always holds the ID of the lookup being tried, so after a break it names the view that
    // was not found.
    int id;
    // A break from this labeled block skips the return and jumps to the throw below. The block
    // leaves normally only through the return, once all lookups have succeeded.
    missingId: {
      id = R.id.callCenterDialNumberBtn;
      // findChildViewById returns a generic View that is cast to the declared type on assignment.
      // If a view with this ID has another type, the result is a ClassCastException here, not the
      // missing-view message.
      FloatingActionButton callCenterDialNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCenterDialNumberBtn == null) {
        break missingId;
      }

      id = R.id.callCenterInfoEmailTv;
      AppCompatTextView callCenterInfoEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (callCenterInfoEmailTv == null) {
        break missingId;
      }

      id = R.id.callCenterInfoPhoneTv;
      AppCompatTextView callCenterInfoPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callCenterInfoPhoneTv == null) {
        break missingId;
      }

      id = R.id.callCenterInfoTitleTv;
      AppCompatTextView callCenterInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (callCenterInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.callCenterSendMailBtn;
      FloatingActionButton callCenterSendMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCenterSendMailBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.storeContactLinkIv;
      AppCompatImageView storeContactLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLinkIv == null) {
        break missingId;
      }

      id = R.id.storeContactLinkTitleTv;
      AppCompatTextView storeContactLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLinkTitleTv == null) {
        break missingId;
      }

      id = R.id.storeContactLinkTv;
      AppCompatTextView storeContactLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLinkTv == null) {
        break missingId;
      }

      id = R.id.storeContactLocationIv;
      AppCompatImageView storeContactLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLocationIv == null) {
        break missingId;
      }

      id = R.id.storeContactLocationSeparator;
      View storeContactLocationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLocationSeparator == null) {
        break missingId;
      }

      id = R.id.storeContactLocationTitleTv;
      AppCompatTextView storeContactLocationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLocationTitleTv == null) {
        break missingId;
      }

      // Worked case: suppose the first eleven lookups succeed and this one returns null. Then id
      // still equals R.id.storeContactLocationTv when the break runs, and the exception message
      // ends with that ID's full resource name.
      id = R.id.storeContactLocationTv;
      AppCompatTextView storeContactLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactLocationTv == null) {
        break missingId;
      }

      id = R.id.storeContactTimeIv;
      ImageView storeContactTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactTimeIv == null) {
        break missingId;
      }

      id = R.id.storeContactTimeSeparator;
      View storeContactTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (storeContactTimeSeparator == null) {
        break missingId;
      }

      id = R.id.storeContactTimeTitleTv;
      AppCompatTextView storeContactTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.storeContactTimeTv;
      AppCompatTextView storeContactTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeContactTimeTv == null) {
        break missingId;
      }

      // This view is the root itself, not a child lookup, so it has no ID check and cannot trigger
      // the missing-view path. The binding therefore ends up holding the same ConstraintLayout in
      // both rootView and syroLinLayout.
      ConstraintLayout syroLinLayout = (ConstraintLayout) rootView;

      // This lookup comes after the root cast, so a missing title still reports its own ID through
      // the same path.
      id = R.id.syroLinTitleTv;
      AppCompatTextView syroLinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (syroLinTitleTv == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, and its first and second-to-last
      // arguments are the same object. The argument order must match the constructor's parameter
      // list exactly.
      return new StoresCurrentStoreContactsBinding((ConstraintLayout) rootView,
          callCenterDialNumberBtn, callCenterInfoEmailTv, callCenterInfoPhoneTv,
          callCenterInfoTitleTv, callCenterSendMailBtn, divider, endGuideline, startGuideline,
          storeContactLinkIv, storeContactLinkTitleTv, storeContactLinkTv, storeContactLocationIv,
          storeContactLocationSeparator, storeContactLocationTitleTv, storeContactLocationTv,
          storeContactTimeIv, storeContactTimeSeparator, storeContactTimeTitleTv, storeContactTimeTv,
          syroLinLayout, syroLinTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch this are
    // catching that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
