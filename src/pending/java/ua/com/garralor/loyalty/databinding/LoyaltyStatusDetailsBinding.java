/*
 * Binds the status-details layout, giving typed access to its LinearLayoutCompat root plus 24
 * descendant views, each found by resource id and stored in a public final field. Both inflate
 * methods inflate the layout and hand the root to bind, which looks up every required view in a
 * fixed order inside a labeled block. If all of them are present it builds the binding. The first
 * missing one breaks out of the block, and the resource name of its id is reported in a
 * NullPointerException, so a partially filled binding is never returned.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ua.com.garralor.common.client.custom.ItemOffsetViewPager;
import ua.com.garralor.loyalty.R;
import ua.com.garralor.loyalty.ui.status.ArcProgressView;

/**
 * Implements ViewBinding so that getRoot returns the root as its concrete LinearLayoutCompat type
 * rather than a plain View.
 */
public final class LoyaltyStatusDetailsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is set once by the private constructor, which only bind calls after each
   * lookup has come back non-null, so none of these fields is null in a returned binding.
   */
  public final Guideline bonusesGuidelineEnd;

  public final Guideline bonusesGuidelineStart;

  public final View bottomSeparator;

  public final AppCompatTextView statuesExplainTitle;

  public final AppCompatImageView statuesExplainsIc;

  public final AppCompatImageView statuesPointsIc;

  public final AppCompatTextView statuesPointsTitle;

  public final AppCompatTextView statusAlertDesc;

  public final AppCompatTextView statusAlertTitle;

  public final View statusTutorialView;

  public final ArcProgressView statusesApv;

  public final View statusesArcSeparator;

  public final AppCompatTextView statusesCurrentEnd;

  public final AppCompatTextView statusesCurrentStart;

  public final TabLayout statusesDotTabs;

  public final AppCompatTextView statusesExplainDescription;

  public final View statusesExplainSeparator;

  public final AppCompatImageView statusesGuideIc;

  public final AppCompatTextView statusesGuideTitle;

  public final LinearLayoutCompat statusesItemContainer;

  public final AppCompatTextView statusesPointLeftTitle;

  public final View statusesPointsSeparator;

  public final NestedScrollView statusesSv;

  public final ItemOffsetViewPager statusesViewPager;

  /**
   * The parameters are in the same order as bind looks the views up. Reordering one side without
   * the other would still compile and silently swap fields of the same type, such as the many
   * AppCompatTextView parameters.
   */
  private LoyaltyStatusDetailsBinding(LinearLayoutCompat rootView, Guideline bonusesGuidelineEnd,
      Guideline bonusesGuidelineStart, View bottomSeparator,
      AppCompatTextView statuesExplainTitle, AppCompatImageView statuesExplainsIc,
      AppCompatImageView statuesPointsIc, AppCompatTextView statuesPointsTitle,
      AppCompatTextView statusAlertDesc, AppCompatTextView statusAlertTitle, View statusTutorialView,
      ArcProgressView statusesApv, View statusesArcSeparator, AppCompatTextView statusesCurrentEnd,
      AppCompatTextView statusesCurrentStart, TabLayout statusesDotTabs,
      AppCompatTextView statusesExplainDescription, View statusesExplainSeparator,
      AppCompatImageView statusesGuideIc, AppCompatTextView statusesGuideTitle,
      LinearLayoutCompat statusesItemContainer, AppCompatTextView statusesPointLeftTitle,
      View statusesPointsSeparator, NestedScrollView statusesSv, ItemOffsetViewPager statusesViewPager) {
    this.rootView = rootView;
    this.bonusesGuidelineEnd = bonusesGuidelineEnd;
    this.bonusesGuidelineStart = bonusesGuidelineStart;
    this.bottomSeparator = bottomSeparator;
    this.statuesExplainTitle = statuesExplainTitle;
    this.statuesExplainsIc = statuesExplainsIc;
    this.statuesPointsIc = statuesPointsIc;
    this.statuesPointsTitle = statuesPointsTitle;
    this.statusAlertDesc = statusAlertDesc;
    this.statusAlertTitle = statusAlertTitle;
    this.statusTutorialView = statusTutorialView;
    this.statusesApv = statusesApv;
    this.statusesArcSeparator = statusesArcSeparator;
    this.statusesCurrentEnd = statusesCurrentEnd;
    this.statusesCurrentStart = statusesCurrentStart;
    this.statusesDotTabs = statusesDotTabs;
    this.statusesExplainDescription = statusesExplainDescription;
    this.statusesExplainSeparator = statusesExplainSeparator;
    this.statusesGuideIc = statusesGuideIc;
    this.statusesGuideTitle = statusesGuideTitle;
    this.statusesItemContainer = statusesItemContainer;
    this.statusesPointLeftTitle = statusesPointLeftTitle;
    this.statusesPointsSeparator = statusesPointsSeparator;
    this.statusesSv = statusesSv;
    this.statusesViewPager = statusesViewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  public static LoyaltyStatusDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoyaltyStatusDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached. The parent, when given, only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.loyalty_status_details, parent, false);
    // Inflating with true would return the parent instead of the layout root, so attaching is done
    // here and bind still receives the root. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 24 views before constructing anything. The root must be a LinearLayoutCompat, or
   * the cast in the return throws ClassCastException.
   */
  public static LoyaltyStatusDetailsBinding bind(View rootView) {

    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block acts as a forward jump: break missingId skips the return and lands on the
    // error path below.
    missingId: {
      // Each step first records the id in the shared variable and then looks it up.
      // findChildViewById searches the views under rootView and returns null when none carries
      // that id.
      id = R.id.bonusesGuidelineEnd;
      // The generic result is cast to the declared local type, so a view that has this id but a
      // different class throws ClassCastException instead of producing null.
      Guideline bonusesGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuidelineEnd == null) {
        // The first missing view ends the scan, so the later lookups never run and only that one
        // id is reported.
        break missingId;
      }

      id = R.id.bonusesGuidelineStart;
      Guideline bonusesGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuidelineStart == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.statuesExplainTitle;
      AppCompatTextView statuesExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (statuesExplainTitle == null) {
        break missingId;
      }

      id = R.id.statuesExplainsIc;
      AppCompatImageView statuesExplainsIc = ViewBindings.findChildViewById(rootView, id);
      if (statuesExplainsIc == null) {
        break missingId;
      }

      id = R.id.statuesPointsIc;
      AppCompatImageView statuesPointsIc = ViewBindings.findChildViewById(rootView, id);
      if (statuesPointsIc == null) {
        break missingId;
      }

      id = R.id.statuesPointsTitle;
      AppCompatTextView statuesPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statuesPointsTitle == null) {
        break missingId;
      }

      id = R.id.statusAlertDesc;
      AppCompatTextView statusAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusAlertDesc == null) {
        break missingId;
      }

      id = R.id.statusAlertTitle;
      AppCompatTextView statusAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusAlertTitle == null) {
        break missingId;
      }

      id = R.id.statusTutorialView;
      View statusTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (statusTutorialView == null) {
        break missingId;
      }

      // For example, if every view before this one is found but statusesApv is absent, id stays at
      // R.id.statusesApv and the break skips the remaining 13 lookups. The error message then
      // names that id.
      id = R.id.statusesApv;
      ArcProgressView statusesApv = ViewBindings.findChildViewById(rootView, id);
      if (statusesApv == null) {
        break missingId;
      }

      id = R.id.statusesArcSeparator;
      View statusesArcSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusesArcSeparator == null) {
        break missingId;
      }

      id = R.id.statusesCurrentEnd;
      AppCompatTextView statusesCurrentEnd = ViewBindings.findChildViewById(rootView, id);
      if (statusesCurrentEnd == null) {
        break missingId;
      }

      id = R.id.statusesCurrentStart;
      AppCompatTextView statusesCurrentStart = ViewBindings.findChildViewById(rootView, id);
      if (statusesCurrentStart == null) {
        break missingId;
      }

      id = R.id.statusesDotTabs;
      TabLayout statusesDotTabs = ViewBindings.findChildViewById(rootView, id);
      if (statusesDotTabs == null) {
        break missingId;
      }

      id = R.id.statusesExplainDescription;
      AppCompatTextView statusesExplainDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusesExplainDescription == null) {
        break missingId;
      }

      id = R.id.statusesExplainSeparator;
      View statusesExplainSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusesExplainSeparator == null) {
        break missingId;
      }

      id = R.id.statusesGuideIc;
      AppCompatImageView statusesGuideIc = ViewBindings.findChildViewById(rootView, id);
      if (statusesGuideIc == null) {
        break missingId;
      }

      id = R.id.statusesGuideTitle;
      AppCompatTextView statusesGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusesGuideTitle == null) {
        break missingId;
      }

      id = R.id.statusesItemContainer;
      LinearLayoutCompat statusesItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusesItemContainer == null) {
        break missingId;
      }

      id = R.id.statusesPointLeftTitle;
      AppCompatTextView statusesPointLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusesPointLeftTitle == null) {
        break missingId;
      }

      id = R.id.statusesPointsSeparator;
      View statusesPointsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusesPointsSeparator == null) {
        break missingId;
      }

      id = R.id.statusesSv;
      NestedScrollView statusesSv = ViewBindings.findChildViewById(rootView, id);
      if (statusesSv == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 24 checks passed.
      id = R.id.statusesViewPager;
      ItemOffsetViewPager statusesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (statusesViewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast is the only
      // check on the root's own type.
      return new LoyaltyStatusDetailsBinding((LinearLayoutCompat) rootView, bonusesGuidelineEnd,
          bonusesGuidelineStart, bottomSeparator, statuesExplainTitle, statuesExplainsIc,
          statuesPointsIc, statuesPointsTitle, statusAlertDesc, statusAlertTitle,
          statusTutorialView, statusesApv, statusesArcSeparator, statusesCurrentEnd,
          statusesCurrentStart, statusesDotTabs, statusesExplainDescription,
          statusesExplainSeparator, statusesGuideIc, statusesGuideTitle, statusesItemContainer,
          statusesPointLeftTitle, statusesPointsSeparator, statusesSv, statusesViewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example one ending in id/statusesApv. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the readable name marks a layout that lacks a required view,
    // instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
