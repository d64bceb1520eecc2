/*
 * Captures the arguments of a notice or badges composable so it can be re-invoked later as a
 * Function2 taking a Composer and a boxed int. The seven-argument constructor takes kind from its
 * last parameter and stores a PaddingValues in extra for the two notice variants. The six-argument
 * constructor fixes kind at 2 and stores a String there for badges. invoke casts extra back to
 * match the kind, appends the Composer and int to the captured values, and returns the
 * composable's result.
 */
package ui.notice;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.custom.NoticeKt;
import ua.com.garralor.valsarex.ui.product.shared.BadgesKt;

/**
 * Forwards a (Composer, Integer) call to a notice or badges composable, using the captured
 * arguments; {@code kind} selects the target.
 */
public final class NoticeFunction2 implements Function2 {
  public final Modifier modifier;

  public final List items;

  public final float spacing;

  /**
   * Holds a PaddingValues for kinds 0 and 1 and a String for kind 2. If the kind disagrees with
   * what was stored, the cast in invoke throws ClassCastException.
   */
  public final Object extra;

  public final int index;

  public final int count;

  public final int kind;

  /** Badges variant: {@code extra} holds the text. */
  public NoticeFunction2(Modifier modifier, String str, List list, float f, int i, int i2) {
    this.kind = 2;
    this.modifier = modifier;
    this.extra = str;
    this.items = list;
    this.spacing = f;
    this.index = i;
    this.count = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      // Kinds 0 and 1 pass the same captured values in the same order and differ only in which
      // notice function they restart.
      case 0:
        PaddingValues paddingValues = (PaddingValues) this.extra;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return NoticeKt.restartFirstNotice(this.modifier, this.items, this.spacing, paddingValues, this.index, this.count, composer, intValue);
      case 1:
        PaddingValues paddingValues2 = (PaddingValues) this.extra;
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        return NoticeKt.restartSecondNotice(this.modifier, this.items, this.spacing, paddingValues2, this.index, this.count, composer2, intValue2);
      default:
        // Badges takes the text second, right after the modifier, while the notice calls take the
        // padding after spacing. In both, index and count keep their places just before the
        // Composer.
        String str = (String) this.extra;
        Composer composer3 = (Composer) obj;
        int intValue3 = ((Integer) obj2).intValue();
        return BadgesKt.restartBadges(this.modifier, str, this.items, this.spacing, this.index, this.count, composer3, intValue3);
    }
  }

  /**
   * Any i3 other than 0 or 1 sends invoke to the badges branch, which then expects a String in
   * extra.
   */
  public NoticeFunction2(Modifier modifier, List list, float f, PaddingValues paddingValues, int i, int i2, int i3) {
    this.kind = i3;
    this.modifier = modifier;
    this.items = list;
    this.spacing = f;
    this.extra = paddingValues;
    this.index = i;
    this.count = i2;
  }
}
