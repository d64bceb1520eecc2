/*
 * Static one-call adapters over platform and library APIs: LocaleList equality, the system arrow
 * pointer icon, and an executor shutdown that blocks until the pool finishes. The dispatchIndex
 * methods tag a value with a fixed integer slot from 0 to 3 and hand both to a BiConsumer, so one
 * consumer can tell four kinds of value apart by that first argument.
 */
package activity.wrappers;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public abstract class PlatformCompat {

    /**
     * Equality is delegated to the LocaleList, so a null or non-LocaleList other yields false
     * rather than throwing; localeList itself must be non-null.
     */
    public static boolean localeListEquals(Object other, LocaleList localeList) {
        return localeList.equals(other);
    }

    public static void dispatchIndex3(BiConsumer consumer, Object value) {
        consumer.accept(3, value);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    public static void noOp() {
    }

    /**
     * Shuts the executor down and waits, one day at a time, until it reports terminated. The first
     * interrupt escalates to shutdownNow and later ones are absorbed. Once waiting ends, the
     * thread's interrupt flag is set again so callers still see the interrupt.
     */
    public static void awaitTerminationQuietly(ExecutorService executorService) {
        // The common pool is never shut down on newer platforms
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
        } else {
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // awaitTermination returns false on timeout, so the loop keeps waiting
                        // until the executor has really finished.
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void dispatchIndex2(BiConsumer consumer, Boolean cancelledNullable) {
        consumer.accept(2, cancelledNullable);
    }

    public static void dispatchIndex0(BiConsumer consumer, Integer codeNullable) {
        consumer.accept(0, codeNullable);
    }

    public static void dispatchIndex1(BiConsumer consumer, Object value) {
        consumer.accept(1, value);
    }
}
