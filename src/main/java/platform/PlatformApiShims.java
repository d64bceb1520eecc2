/*
 * Static helpers, with no shared state, that each make one Android framework call or do nothing.
 * Four return fresh builders for precomputed text, text classification and text selection. Two
 * write a literal cutout mode into window layout params, and one sets a job's required network. No
 * call depends on another or on call order.
 */
package platform;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class PlatformApiShims {
    // Intentionally empty.
    public static void noOp() {}

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // Mutates the caller's params in place and returns nothing, so the new mode is seen only
        // through that same object.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    // Intentionally empty.
    public static void emptyCall() {}

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static TextClassification.Request.Builder createTextClassificationRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        // The indices reach the platform builder unchanged; no range check is made here.
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static TextClassificationContext.Builder createTextClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static TextSelection.Request.Builder createTextSelectionRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    // Intentionally empty.
    public static void doNothing() {}

    public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
