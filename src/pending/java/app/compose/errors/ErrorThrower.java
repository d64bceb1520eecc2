/*
 * Collects static helpers that each build a message and throw, so a caller can raise an exception
 * in one call; no helper returns normally. The class also implements five callback interfaces,
 * each forwarding its argument to a single call. It has no fields, so every instance behaves the
 * same. Helpers that raise IOException or FileNotFoundException route it through sneakyThrow,
 * which lets a checked exception leave a method that declares none.
 */
package app.compose.errors;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import coil3.EventListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.DependencyException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

import ua.com.garralor.altanix.ui.custom.exstension.ReviewKt;

public final class ErrorThrower implements Function, ComponentRegistrarProcessor, OnFailureListener, EventListener.Factory, OnCompleteListener {
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwSizeMismatch(int i, int i2, String str) {
        // The message is the prefix followed by both numbers joined with 'x'. For example,
        // throwSizeMismatch(3, 4, "size ") throws "size 3x4".
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append('x').append(i2).toString());
    }

    public static void throwIllegalStateAt(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwIllegalArgumentValue(Object obj) {
        // A null argument throws NullPointerException from toString before the
        // IllegalArgumentException is built.
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIoErrorWith(Object obj, Object obj2) {
        try {
            // The catch receives the IOException just thrown and hands it to sneakyThrow, so
            // callers see an IOException without a throws clause. The outer throw only satisfies
            // the compiler, because sneakyThrow never returns.
            throw new IOException("" + obj + obj2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        // String concatenation writes null parts as "null", so ("a", null, 2) gives the message
        // "anull2", with th kept as the cause.
        String str = "" + obj + obj2 + obj3;
        throw new IllegalStateException(str, th);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwArgumentWithValue(String str, Object obj) {
        // StringBuilder.append also writes null as "null". In this helper and the similar ones,
        // the values follow the prefix directly, with no separator.
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str2);
    }

    public static void throwDependencyError(String str, Object obj, Object obj2) {
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwArgumentWithThree(String str, Object obj, Object obj2, Object obj3) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void throwArgumentWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(str2);
    }

    public static void throwArgumentAppended(StringBuilder sb, int i) {
        // Appends to the caller's builder, so that builder still holds the full message after the
        // throw.
        sb.append(i);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwArgumentMessage(String str, Object obj) {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void throwIoError(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwIoErrorAt(String str, Object obj) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwFileNotFound(String str, Object obj) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    /**
     * This is the only helper that declares its checked exception, so callers must catch or
     * declare IOException, unlike throwIoErrorAt, which builds the same message.
     */
    public static void throwIoErrorDetail(String str, Object obj) throws IOException {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IOException(str2);
    }

    public static void throwArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwStateWithValue(String str, Object obj) {
        String str2 = new StringBuilder(str).append(obj).toString().toString();
        throw new IllegalStateException(str2);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwStateDetail(String str, Object obj) {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(str2);
    }

    @Override
    public final Object apply(Object obj) {
        // Casts the argument to List, so any other type throws ClassCastException, then returns
        // the result of WorkSpec.a.
        return WorkSpec.a((List) obj);
    }

    @Override
    public final void onComplete(Task task) {
        // The finished task goes unchanged to onReviewFlowComplete.
        ReviewKt.onReviewFlowComplete(task);
    }

    @Override
    public final void onFailure(Exception exc) {
        // The failure exception is passed unchanged to FirebaseCrashlytics.a.
        FirebaseCrashlytics.a(exc);
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, with no filtering or wrapping.
        return componentRegistrar.getComponents();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause. At run time the cast is erased, and the original checked exception is thrown as
        // is.
        throw (T) th;
    }
}
