/*
 * Static helpers, each wrapping one small step for its callers: null checks through getClass,
 * string building with StringBuilder, CameraX config reads and merges, a resource closer, Compose
 * focus, clip and layout calls, and JSON field writes. Every ReadableConfig helper reads through
 * getConfig() and only delegates to the returned config. The helpers share no state, so they need
 * no call order, except that mergeConfigs passes each option of its first config through
 * insertMergedOption. Failures are raised through ErrorThrower calls or sneakyThrow, and methods
 * that need a return value after an ErrorThrower call return null.
 */
package app.common;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.Logger;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.UseCaseAdditionSimulator;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;

import app.compose.errors.ErrorThrower;
import app.strings.StringConcat;
import app.text.ComposeHelpers;
import activity.wrappers.PlatformCompat;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzak;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.salesforce.marketingcloud.analytics.piwama.c_2;
import com.salesforce.marketingcloud.internal.m_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Assorted static helpers for config lookups, string building and argument checks.
 */
public abstract class NullChecks {
    /**
     * Closes or releases the given resource depending on its type.
     */
    public static void closeResource(AutoCloseable resource) {
        // Any throwable from the close or release call, checked or not, is caught here and
        // rethrown unchanged through sneakyThrow.
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (resource instanceof ExecutorService){
                PlatformCompat.awaitTerminationQuietly((ExecutorService) resource);
            } else if (resource instanceof TypedArray){
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever) resource;
                retriever.release();
            } else if (resource instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) resource;
                mediaDrm.release();
            } else if (resource instanceof DrmManagerClient) {
                DrmManagerClient drmClient = (DrmManagerClient) resource;
                drmClient.release();
            } else if (resource instanceof ContentProviderClient) {
                ContentProviderClient client = (ContentProviderClient) resource;
                client.release();
            } else {
                // A null resource fails every instanceof test and ends up here.
                ErrorThrower.throwIllegalArgument();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the message to the Compose helper; if that call returns, a new
     * KotlinNothingValueException is handed back so callers can write it in a throw expression.
     */
    public static KotlinNothingValueException throwNullCheckFailure(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        return new KotlinNothingValueException();
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, checked in order p1 to
     * p5, so the first null argument is the one reported.
     */
    public static void checkNotNullParams5(String p1, String p2, String p3, String p4, String p5) {
        p1.getClass();
        p2.getClass();
        p3.getClass();
        p4.getClass();
        p5.getClass();
    }

    /**
     * Limits later drawing on the canvas to its intersection with rect.
     */
    public static void clipRectIntersect(Canvas canvas, Rect rect) {
        canvas.clipRect_mtrdD_E(
                rect,
                ClipOp.Companion.getIntersect_rtfAjoo()
        );
    }

    /**
     * Trims the value and caps it at 1024 characters; an empty value is rejected.
     */
    public static String trimAndLimit(String value, String fieldName) {
        // A null value or fieldName throws NullPointerException here, before any trimming.
        value.getClass();
        fieldName.getClass();
        String fragment = StringsKt.trim(value).toString();
        int length = fragment.length();
        if (length != 0) {
            // When the cut lands on whitespace the second trim removes it, so the result can be
            // shorter than 1024; for example a 1030 character value whose character at index 1023
            // is a space becomes 1023 characters.
            return length > 1024 ? StringsKt.trim(fragment.substring(0, 1024)).toString() : fragment;
        }
        // Reached only when the trimmed value is empty; for fieldName "name" the message is
        // "PiEvent must contain a name.", and null is returned if throwArgument returns.
        ErrorThrower.throwArgument(
                StringConcat.concat("PiEvent must contain a ", fieldName, ".")
        );
        return null;
    }

    public static void findConfigOptions(ReadableConfig config, String idSearchString, Config.OptionMatcher matcher) {
        config.getConfig().findOptions(idSearchString, matcher);
    }

    /**
     * An absent option yields DynamicRange.UNSPECIFIED; checkNotNull throws NullPointerException
     * only if the lookup gives null.
     */
    public static DynamicRange getInputDynamicRange(UseCaseConfig config) {
        return Preconditions.checkNotNull(
                config.retrieveOption(
                        ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE,
                        DynamicRange.UNSPECIFIED
                )
        );
    }

    /**
     * Checks in two stages: every feature must pass its own support test first, and only then is
     * the whole group tried by simulating the use case addition.
     */
    public static boolean isFeatureGroupSupported(
            CameraInfoInternal cameraInfo,
            ResolvedFeatureGroup resolvedFeatureGroup,
            SessionConfig sessionConfig) {
        // The first unsupported feature is logged and ends the check with false; an empty feature
        // list goes straight to the simulation.
        for (GroupableFeature feature : resolvedFeatureGroup.getFeatures()) {
            boolean isSupportedIndividually = feature.isSupportedIndividually(cameraInfo, sessionConfig);
            if (!isSupportedIndividually) {
                Logger.d("CameraInfoInternal", feature + " is not supported.");
                return false;
            }
        }
        try {
            UseCaseAdditionSimulator.simulateAddUseCases(cameraInfo, sessionConfig, false, resolvedFeatureGroup);
            return true;
        } catch (IllegalArgumentException | CameraUseCaseAdapter.CameraException e) {
            Logger.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
            return false;
        }
    }

    /**
     * first1 must be non-null, because its priority and value are always read; second2 may be
     * null.
     */
    public static void insertMergedOption(MutableOptionsBundle builder, Config second2, Config first1, Config.Option key) {
        // Only the resolution selector is combined from both configs; every other key takes
        // first1's value alone.
        if (Objects.equals(key, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            ResolutionSelector firstSelector = (ResolutionSelector) first1.retrieveOption(key, null);
            ResolutionSelector secondSelector = second2 != null ? (ResolutionSelector) second2.retrieveOption(key, null) : null;
            // second's selector, or null when second2 is null, goes in as the first argument and
            // first's selector as the second.
            ResolutionSelector mergedSelector = ResolutionSelectorUtil.overrideResolutionSelectors(secondSelector, firstSelector);
            // The combined selector is stored under first1's priority for this key.
            builder.insertOption(key, first1.getOptionPriority(key), mergedSelector);
        } else {
            builder.insertOption(key, first1.getOptionPriority(key), first1.retrieveOption(key));
        }
    }

    public static boolean requestEnterFocus(FocusTargetModifierNode node) {
        return node.requestFocus_3ESFkO8(FocusDirection.Companion.getEnter_dhqQ_8s());
    }

    /**
     * Either config may be null; the result starts as a copy of second2 and each option listed by
     * first1 is then inserted into it with first1's priority.
     */
    public static OptionsBundle mergeConfigs(
            Config first1, Config second2) {
        // Both configs null gives the empty bundle without building anything.
        if (first1 == null && second2 == null) {
            return OptionsBundle.emptyBundle();
        }

        // With second2 null the builder starts empty, so the result holds first1's options only.
        MutableOptionsBundle builder = second2 != null ? MutableOptionsBundle.from(second2) : MutableOptionsBundle.create();
        if (first1 != null) {
            for (Config.Option key : first1.listOptions()) {
                insertMergedOption(builder, second2, first1, key);
            }
        }
        return OptionsBundle.from(builder);
    }

    /**
     * The builder is changed in place; the returned string includes whatever it held before, then
     * the function's string form, then suffix.
     */
    public static String appendFunction(StringBuilder builder, Function0 function, String suffix) {
        builder.append(function);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        // A null prefix makes the StringBuilder constructor throw NullPointerException, while null
        // middle or suffix are appended as "null"; the same holds for the other prefix-based
        // builders here.
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder buildString(String first, String second, String third, int number, String last) {
        // Returns the builder itself, not a string, so the caller can keep appending.
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(number)
                .append(last);
    }

    public static String concatList(String prefix, List list, String suffix) {
        return new StringBuilder(prefix)
                .append(list)
                .append(suffix)
                .toString();
    }

    /**
     * As with appendFunction, the builder keeps the appended int and char, and the returned string
     * holds its full content.
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static zzao invokeFunctionProperty(
            zzak target, zzas nameNode, zzg context, List argumentNodes) {
        // If target.zzj accepts the name, the value from target.zzk is called only when it is a
        // zzai; any other value leads to the "is not a function" error.
        if (target.zzj(nameNode.zzc())) {
            zzao function = target.zzk(nameNode.zzc());
            if (function instanceof zzai) {
                return ((zzai) function).zza(context, argumentNodes);
            }
            ErrorThrower.throwArgument(StringConcat.concat(nameNode.zzc(), " is not a function"));
            return null;
        } else {
            // Without a matching entry, "hasOwnProperty" is the only name still handled: zzh.zza
            // checks the arguments with a count of 1, the first argument is evaluated through
            // context, and its zzc() is tested with target.zzj.
            if ("hasOwnProperty".equals(nameNode.zzc())) {
                zzh.zza("hasOwnProperty", 1, argumentNodes);
                return target.zzj(context.zza((zzao) argumentNodes.get(0)).zzc())
                        ? zzao.zzk
                        : zzao.zzl;
            }
            // Any other unmatched name gives "Object has no function " followed by the name; null
            // is returned if throwArgument returns.
            ErrorThrower.throwArgument(
                    ComposeHelpers.concatStrings("Object has no function ", nameNode.zzc())
            );
            return null;
        }
    }

    public static Object getNamedArgument(zzbk enumPrefix,
                               int expectedCount,
                               List args,
                               int index) {
        String enumName = enumPrefix.name();
        // The enum's name and expectedCount are passed to zzh.zza before any element is read; an
        // index outside args then throws IndexOutOfBoundsException from get.
        zzh.zza(enumName, expectedCount, args);
        return args.get(index);
    }

    public static String optDecodedString(JSONObject source, String key) {
        // optString returns an empty string instead of throwing when the key is missing, so a
        // missing key still reaches m_2.b.
        String value = source.optString(key);
        value.getClass();
        return m_2.b(value);
    }

    public static Object removeFromEnd(MutableVector vector, int offset) {
        // The index is counted back from the end: offset 1 removes the last element, and with size
        // 5 and offset 2 index 3 is removed; offset 0 or an offset larger than the size gives an
        // index outside the vector.
        return vector.removeAt(vector.getSize() - offset);
    }

    public static void putAnalyticFields(c_2 event, JSONObject json) throws JSONException {
        // A null json throws NullPointerException before any field is written.
        json.getClass();
        json.put("analyticType", event.b());
        json.put("api_endpoint", event.d());
        // event_name is written only when event.a() is non-empty; the other three keys are always
        // put.
        if (event.a().length() > 0) {
            json.put("event_name", event.a());
        }
        json.put("timestamp", m_2.a(event.e()));
    }

    public static ClassCastException throwClassCastFailure(Iterator iterator) {
        // Reads the next element and throws NullPointerException if it is null; the exception is
        // returned for the caller to throw.
        Object nonnull = iterator.next();
        nonnull.getClass();
        return new ClassCastException();
    }

    public static Object retrieveConfigOptionWithPriority(ReadableConfig config, Config.Option option, Config.OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    public static Object retrieveConfigOptionOrDefault(ReadableConfig config, Config.Option option, Object defaultValue) {
        return config.getConfig().retrieveOption(option, defaultValue);
    }

    public static void reportIfNonNull(Object value) {
        // Null passes silently; any non-null value triggers the ClassCastException path.
        if (value != null) ErrorThrower.throwClassCast();
    }

    public static String concatIntString(int number, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(number)
                .append(suffix)
                .toString();
    }

    /**
     * For example ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
     */
    public static String concatIntsAndStrings(String first, int number1, String middle, int number2, String last) {
        return new StringBuilder(first)
                .append(number1)
                .append(middle)
                .append(number2)
                .append(last)
                .toString();
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int combineThreeInts(int a, int b, int c) {
        // The sum uses plain int arithmetic, so it wraps on overflow; the same holds for
        // combineThreeIntsAlt.
        return zzdn.zzA(a)
                + b + c;
    }

    public static int combineThreeIntsAlt(int a, int b, int c) {
        return zzlm.zzz(a)
                + b + c;
    }

    public static boolean containsConfigOption(ReadableConfig config, Config.Option option) {
        return config.getConfig().containsOption(option);
    }

    public static Set listConfigOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static Object retrieveConfigOption(ReadableConfig config, Config.Option option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Config.OptionPriority getConfigOptionPriority(ReadableConfig config, Config.Option option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getOptionPriorities(ReadableConfig config, Config.Option option) {
        return config.getConfig().getPriorities(option);
    }

    public static int getAggregateChildKinds(LayoutNode node) {
        // Reads the aggregate child kind set from the head of the node's modifier node chain.
        return node.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
    }

    public static void linkToAnchor(HorizontalAnchorable anchorable, ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int mask) {
        // When bit 2 of mask is set the given margin is ignored and zero dp is used: mask 3 gives
        // 0 dp, mask 1 keeps margin.
        final float dp = (mask & 2) != 0 ? Dp.constructor_impl(0) : margin;
        // The second Dp argument is always zero, whatever mask holds.
        anchorable.linkTo_VpY3zN4(
                anchor,
                dp,
                Dp.constructor_impl(0)
        );
    }

    public static void checkNotNullParams3(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    /**
     * Rethrows any throwable without declaring it as a checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
