/*
 * One class implements many callback interfaces, with the int selector set at construction
 * deciding where each call goes. invoke, adjust, extract and onConfigureTab switch on selector,
 * while onActivityResult, get, apply and shouldPause ignore it and always call one fixed target.
 * The static helpers build a message by plain concatenation and always throw. throwIOException
 * uses the generic rethrowUnchecked to raise a checked IOException from a method that declares
 * none.
 */
package colorspace;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

import ua.com.garralor.main.ui.container.ContainerActivity;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;

public final class DispatchAdapter implements
    DoubleFunction,
    FirebaseAppLifecycleListener,
    ActivityResultCallback,
    GlideSuppliers.GlideSupplier,
    Function,
    ShouldPauseCallback,
    LibraryVersionComponent.VersionExtractor,
    TabLayoutMediator.TabConfigurationStrategy,
    SelectionAdjustment {

    // Chooses which target each callback method forwards to
    public final int selector;

    /**
     * The selector never changes after construction. Each switching method reads its own range: 0
     * to 2 for invoke, 16 to 18 for extract, 21 for onConfigureTab and 23 to 26 for adjust. Any
     * other value, including one meant for a different interface, takes that method's default
     * branch.
     */
    public DispatchAdapter(int selector) {
        this.selector = selector;
    }

    /**
     * The code is appended right after the message with no separator, so message "bad code " with
     * code 7 gives "bad code 7".
     */
    public static void throwIllegalStateWithCode(int code, String message) {
        String text = new StringBuilder(message).append(code).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * endChar is appended as a char, not as a number, so passing 41 adds ')' at the end. The three
     * parts are appended with no separators between them.
     */
    public static void throwIllegalArgumentWithParts(int endChar, String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) endChar)
                .toString());
    }

    /**
     * The value is appended with StringBuilder.append(Object), so a null value shows as "null" and
     * does not throw.
     */
    public static void throwIllegalArgumentWithSuffix(Object value, int endChar, String prefix) {
        String text = new StringBuilder(prefix).append(value).append((char) endChar).toString();
        throw new IllegalArgumentException(text.toString());
    }

    /**
     * The three parts follow "Thread " with no spaces. AssertionError is an Error, so catch blocks
     * for Exception do not stop it.
     */
    public static void throwThreadAssertion(Object first, Object second, Object third) {
        String text = "Thread " + first + second + third;
        throw new AssertionError(text);
    }

    public static void throwIllegalState(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwUnsupported(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new UnsupportedOperationException(text);
    }

    /**
     * The caller's builder is changed in place: value is appended to it before the throw, so the
     * builder still holds the full message afterwards.
     */
    public static void throwIllegalArgumentWithInt(StringBuilder builder, int value) {
        builder.append(value);
        String text = builder.toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgument(StringBuilder builder, Object value) {
        builder.append(value);
        String text = builder.toString();
        throw new IllegalArgumentException(text.toString());
    }

    /**
     * The given Throwable becomes the cause of a new RuntimeException, so its stack trace is kept
     * and not replaced.
     */
    public static void throwUnchecked(Throwable e) {
        throw new RuntimeException(e);
    }

    // Throws the checked IOException without declaring it
    public static void throwIOException(int value, String message) {
        // The IOException built here is caught at once and passed to rethrowUnchecked, which
        // throws that same object. Callers therefore receive the IOException itself, not a
        // wrapper, even though no throws clause is declared.
        try {
            String text = new StringBuilder(message).append(value).toString();
            throw new IOException(text);
        } catch (Throwable t) {
            // This throw is never reached, because rethrowUnchecked always throws. It only lets
            // the compiler see that the catch block cannot complete normally.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Selectors 0, 1 and 2 each pick a ColorSpaces function, and any other value reaches Rgb.d.
     */
    @Override
    public double invoke(double p1) {
        switch (selector) {
            case 0: return ColorSpaces.c(p1);
            case 1: return ColorSpaces.b(p1);
            case 2: return ColorSpaces.d(p1);
            default: return Rgb.d(p1);
        }
    }

    /**
     * The result is cast to Boolean, so a result of any other type throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object p1) {
        ContainerActivity.onPermissionResult((Boolean) p1);
    }

    @Override
    public Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public Object apply(Object p1) {
        return new DefaultSurfaceProcessor((DynamicRange) p1);
    }

    /**
     * Selectors 23 to 26 each pick one SelectionAdjustment.Companion helper, and any other value
     * uses Companion.c.
     */
    @Override
    public Selection adjust(SelectionLayout p1) {
        switch (selector) {
            case 23: return SelectionAdjustment.Companion.d(p1);
            case 24: return SelectionAdjustment.Companion.a(p1);
            case 25: return SelectionAdjustment.Companion.e(p1);
            case 26: return SelectionAdjustment.Companion.b(p1);
            default: return SelectionAdjustment.Companion.c(p1);
        }
    }

    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    /**
     * The argument is cast to Context before dispatch, so a non-Context argument throws
     * ClassCastException on every branch.
     */
    @Override
    public String extract(Object p1) {
        switch (selector) {
            case 16: return FirebaseCommonRegistrar.c((Context) p1);
            case 17: return FirebaseCommonRegistrar.b((Context) p1);
            case 18: return FirebaseCommonRegistrar.d((Context) p1);
            default: return FirebaseCommonRegistrar.a((Context) p1);
        }
    }

    /**
     * Only selector 21 reaches configureAttributesTabB, and every other value configures the tab
     * through configureAttributesTabA.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab p1, int p2) {
        switch (selector) {
            case 21: ProductCompareFragment.configureAttributesTabB(p1, p2); break;
            default: ProductCompareFragment.configureAttributesTabA(p1, p2); break;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. At the
     * call site the compiler infers T as RuntimeException, so no checked exception has to be
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
