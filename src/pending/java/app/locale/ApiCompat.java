/*
 * Static wrappers over platform APIs: content-trigger settings for jobs, HTML parsing with fixed
 * flags, locale and time zone lookups, input-method hint locales and a system pointer icon. Three
 * methods repeat the same shutdown-and-wait routine for executors of different types. That routine
 * blocks until the executor has terminated and keeps any interrupt for the caller.
 */
package app.locale;

import android.app.job.JobInfo;
import android.content.Context;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;

import com.appsflyer.internal.AFd1ySDK;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.salesforce.marketingcloud.media.m_2;

import java.util.Locale;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ApiCompat {
    public static void setTriggerContentUpdateDelayMillis(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static void setTriggerContentMaxDelayMillis(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static Spanned fromHtmlCompat(String text) {
        return Html.fromHtml(text, 63);
    }

    /**
     * Shuts the executor down and waits for it, except above API 23 when the executor is the
     * ForkJoinPool common pool, which this method leaves running. An executor that has already
     * terminated returns at once.
     */
    public static void awaitExecutorShutdown(AFd1ySDK executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                // Refuses new tasks first; tasks already submitted keep running while the loop
                // waits.
                executor.shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until termination. A false return only starts another
                // wait, so the call blocks for as long as tasks keep running.
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow so that running tasks are
                        // interrupted too. Later interrupts are swallowed and the wait goes on.
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (!interrupted) {
                    return;
                }
                // Catching the InterruptedException cleared the thread's interrupt flag, so it is
                // set again here for the caller to see.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The same routine as awaitExecutorShutdown, applied to a GlideExecutor.
     */
    public static void awaitGlideExecutorShutdown(GlideExecutor executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (!interrupted) {
                    return;
                }
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The same routine again, applied to the m_2 executor type.
     */
    public static void awaitMarketingExecutorShutdown(m_2 executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (!interrupted) {
                    return;
                }
                Thread.currentThread().interrupt();
            }
        }
    }

    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static Locale getFormatLocale() {
        // Returns the default locale for the formatting category. It can differ from
        // Locale.getDefault() when the format category was set separately.
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void clearHintLocales(EditorInfo editorInfo) {
        // Null means no hint locales are offered to the input method.
        editorInfo.hintLocales = null;
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void noOp() {
    }
}
