/*
 * Gathers one-line static calls into newer Android view, text, font, translation and job APIs so
 * that callers reach them through a single class. Most methods take their arguments, make one
 * platform call and return its result or nothing. The class declares only static members and keeps
 * no state, so the methods need no call order. It is abstract, so it cannot be created directly.
 */
package app.platform.compat;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.OutcomeReceiver;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class PlatformViewCompat {
  /**
   * Casts without checking, so an argument of another type fails with ClassCastException at this
   * call rather than later, while null passes straight through.
   */
  public static OutcomeReceiver asOutcomeReceiver(Object o) {
    return (OutcomeReceiver) o;
  }

  public static ViewTranslationCallback asViewTranslationCallback(Object o) {
    return (ViewTranslationCallback) o;
  }

  /**
   * Passing null removes any render effect currently set on the node, and the same holds for the
   * view variant below.
   */
  public static void clearRenderEffect(RenderNode renderNode) {
    renderNode.setRenderEffect(null);
  }

  public static void clearViewRenderEffect(View view) {
    view.setRenderEffect(null);
  }

  public static ScrollCaptureTarget createScrollCaptureTarget(
      View view,
      Rect rect,
      Point point,
      ScrollCaptureCallback scrollCaptureCallback) {
    return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
  }

  public static void enableTextClassification(TextSelection.Request.Builder builder) {
    builder.setIncludeTextClassification(true);
  }

  /**
   * Reads the font of glyph index 0, so the shaped run must hold at least one glyph; shapeSpace
   * below produces such a run for one character.
   */
  public static Font firstFont(PositionedGlyphs positionedGlyphs) {
    return positionedGlyphs.getFont(0);
  }

  /**
   * Reads the value under the "android:text" key, the same key that setTranslationValue writes, so
   * request and response agree on where the text lives.
   */
  public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
    return response.getValue("android:text");
  }

  public static Font.Builder newFontBuilder(Font font) {
    return new Font.Builder(font);
  }

  public static ViewTranslationRequest.Builder newTranslationRequestBuilder(
      AutofillId autofillId, long virtualChildId) {
    return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
  }

  public static void noop() {}

  /**
   * Changes the builder in place and returns nothing, so the caller keeps using its own builder
   * reference.
   */
  public static void setExpedited(JobInfo.Builder builder) {
    builder.setExpedited(true);
  }

  public static void setTranslationValue(
      ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
    builder.setValue("android:text", translationRequestValue);
  }

  /**
   * Shapes a single space: text start 0 and count 1, context start 0 and count 1, origin at x 0.0
   * and y 0.0, and false for right-to-left, with the given paint.
   */
  public static PositionedGlyphs shapeSpace(Paint paint) {
    return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
  }
}
