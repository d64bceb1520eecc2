/*
 * Static helpers that each make a single platform or library call. They complete or fail a
 * CompletableFuture, build a camera OutputConfiguration or a LocaleSpan, wrap four collection
 * types in Spliterators, and shut an executor down and wait for it. Only shutdownAndAwait has
 * logic of its own; the other helpers pass their arguments straight through.
 */
package app.concurrent;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.Surface;

import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.location.zzeu;
import com.google.android.gms.internal.mlkit_common.zzab;
import com.google.android.gms.internal.mlkit_common.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcn;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ConcurrencyUtils {
    public static void completeFuture(CompletableFuture completableFuture, Object result) {
        completableFuture.complete(result);
    }

    /**
     * Completes with the Response object itself; complete has no effect if the future is already
     * done.
     */
    public static void completeWithResponse(CompletableFuture completableFuture, Response response) {
        completableFuture.complete(response);
    }

    public static OutputConfiguration createOutputConfiguration(Surface surface) {
        return new OutputConfiguration(surface);
    }

    public static void failFuture(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable throwable) {
        completableFuture.completeExceptionally(throwable);
    }

    public static void noOp() {
    }

    // Shuts the executor down and waits until it terminates; the common pool is left alone on newer SDKs.
    public static void shutdownAndAwait(zzav executor) {
        // At SDK 23 and below the common-pool exemption does not apply, so even
        // ForkJoinPool.commonPool() is shut down and awaited.
        boolean isLegacySdk = Build.VERSION.SDK_INT <= 23;
        if (!isLegacySdk && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executor.isTerminated();
        if (isTerminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        // Each wait lasts up to one day and repeats until termination is reported, so this can
        // block for as long as tasks run. An interrupt does not end the loop; it only calls
        // shutdownNow, and only the first time.
        while (!isTerminated) {
            try {
                isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException ignored) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Restores the interrupt flag cleared when InterruptedException was caught, so the
            // caller still sees that the thread was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    public static Spliterator toSpliterator(zzac collection) {
        // The two-argument Spliterators.spliterator overload here takes a Collection and adds
        // SIZED and SUBSIZED to the characteristics passed in. All four overloads pass the same
        // value, 1296.
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toSpliterator(zzab collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toSpliterator(zzeu collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toSpliterator(zzcn collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
