/*
 * Captures the arguments of one of two calls so they can be replayed later as a Function2 taking a
 * Composer and a boxed Integer. The constructor used fixes classId and decides what the shared
 * Object fields hold. The Painter-based constructor sets classId 1 and stores a Painter, String,
 * Alignment, ContentScale and ColorFilter. The Function2-based one sets classId 0 and stores
 * function objects, WindowInsets and TopAppBarColors. invoke() reads the fields back, casts them
 * to the types its branch expects and forwards them, with its two arguments, to AppBarKt.h or
 * ImageKt.a.
 */
package app.compose.wrappers;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarImageLambda implements Function2 {
    // Selects which call invoke() makes; the Object fields hold different types per classId.
    public final int classId;
    public final float amount;
    /**
     * changedFlags and defaultFlags sit in the same positions for both targets, directly before
     * the Composer, and are passed on unchanged.
     */
    public final int changedFlags;
    public final Object content;
    public final Object description;
    public final Modifier modifier;
    public final Object placement;
    public final Object layout;
    public final Object coloring;
    public final int defaultFlags;

    /**
     * Sets classId 1, so invoke() takes the default branch and casts content to Painter,
     * description to String, placement to Alignment, layout to ContentScale and coloring to
     * ColorFilter.
     */
    public AppBarImageLambda(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, int i2) {
        this.classId = 1;
        this.content = painter;
        this.modifier = modifier;
        this.description = str;
        this.placement = alignment;
        this.layout = contentScale;
        this.amount = f;
        this.coloring = colorFilter;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Sets classId 0, and invoke() casts content and description back to Function2 and placement
     * to Function3, so these fields must hold those types.
     */
    public AppBarImageLambda(Function2 function2, Modifier modifier, Function2 function22, Function3 function3, float f, WindowInsets windowInsets, TopAppBarColors topAppBarColors, int i, int i2) {
        this.classId = 0;
        this.content = function2;
        this.modifier = modifier;
        this.description = function22;
        this.placement = function3;
        this.amount = f;
        this.layout = windowInsets;
        this.coloring = topAppBarColors;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        float f = this.amount;
        int i2 = this.changedFlags;
        int i3 = this.defaultFlags;
        Object obj4 = this.coloring;
        Object obj5 = this.layout;
        Object obj6 = this.placement;
        Modifier modifier = this.modifier;
        Object obj7 = this.description;
        Object obj8 = this.content;
        // Each constructor pairs its classId with the types it stores, so the casts in each branch
        // match what that constructor put in the fields.
        switch (i) {
            case 0:
                // obj is used as the Composer and obj2 as a boxed Integer unboxed with intValue(),
                // so a null obj2 throws NullPointerException here.
                return AppBarKt.h((Function2) obj8, modifier, (Function2) obj7, (Function3) obj6, f, (WindowInsets) obj5, (TopAppBarColors) obj4, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Painter painter = (Painter) obj8;
                String str = (String) obj7;
                Alignment alignment = (Alignment) obj6;
                ContentScale contentScale = (ContentScale) obj5;
                ColorFilter colorFilter = (ColorFilter) obj4;
                return ImageKt.a(painter, str, modifier, alignment, contentScale, f, colorFilter, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
