/*
 * Binds common_tutorial, whose views are attached directly into a caller's parent: step title and
 * description, next and skip buttons, a DotsView, a ViewHighlighter and a text Guideline. inflate
 * adds the layout to the given parent and binds against that parent, so getRoot returns the parent
 * itself. bind looks up seven children in fixed order and throws NullPointerException on the first
 * one absent.
 */
package ua.com.garralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.R;
import ua.com.garralor.common.client.custom.DotsView;
import ua.com.garralor.common.tutorial.view.ViewHighlighter;

/**
 * CommonTutorialBinding --
 * View Binding class for common_tutorial.xml
 */
public final class CommonTutorialBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, usually the caller's parent;
   * no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final TextView nextStepBtn;

  @NonNull
  public final TextView skipAllBtn;

  @NonNull
  public final TextView stepDesc;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ViewHighlighter tutorialHighlighter;

  @NonNull
  public final Guideline tutorialTextGuideline;

  private CommonTutorialBinding(@NonNull View rootView, @NonNull DotsView dots,
      @NonNull TextView nextStepBtn, @NonNull TextView skipAllBtn, @NonNull TextView stepDesc,
      @NonNull TextView stepTitle, @NonNull ViewHighlighter tutorialHighlighter,
      @NonNull Guideline tutorialTextGuideline) {
    this.rootView = rootView;
    this.dots = dots;
    this.nextStepBtn = nextStepBtn;
    this.skipAllBtn = skipAllBtn;
    this.stepDesc = stepDesc;
    this.stepTitle = stepTitle;
    this.tutorialHighlighter = tutorialHighlighter;
    this.tutorialTextGuideline = tutorialTextGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and it becomes the binding root, so
    // null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this two-argument inflate attaches the views to parent; its return
    // value is dropped and bind searches the whole parent for the ids.
    inflater.inflate(R.layout.common_tutorial, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonTutorialBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Labelled block: every lookup that comes back null breaks out with id set to that lookup,
    // skipping the return below.
    missingId: {
      id = R.id.dots;
      DotsView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.nextStepBtn;
      TextView nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.skipAllBtn;
      TextView skipAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipAllBtn == null) {
        break missingId;
      }

      id = R.id.stepDesc;
      TextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.tutorialHighlighter;
      ViewHighlighter tutorialHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHighlighter == null) {
        break missingId;
      }

      id = R.id.tutorialTextGuideline;
      Guideline tutorialTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextGuideline == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike the other bindings, so any View type is accepted as the
      // root.
      return new CommonTutorialBinding(rootView, dots, nextStepBtn, skipAllBtn, stepDesc, stepTitle,
          tutorialHighlighter, tutorialTextGuideline);
    }
    // id holds the failed lookup; for example, if dots through stepTitle were found but the
    // highlighter was not, R.id.tutorialHighlighter is named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
