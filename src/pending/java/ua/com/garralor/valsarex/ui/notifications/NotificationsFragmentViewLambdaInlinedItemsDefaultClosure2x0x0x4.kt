/*
 * Renders one row of a lazy notifications list. It folds the scope and index change states into
 * the flags, then either runs the row body or skips to the group end, wrapping the body in a
 * replace group and optional tracing.
 */
package ua.com.garralor.valsarex.ui.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class NotificationsFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x4(
    private val items: List<NotificationModel>,
    private val fragment: NotificationsFragment
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer, changed: Int
    ) {
        var changedState = changed
        // When the caller leaves bits 0x6 clear, the scope's change state is computed here: 0x4 if
        // changed, 0x2 if not.
        if (changed and 0x6 == 0) {
            changedState = changedState or (if (composer.changed(scope)) 0x4 else 0x2)
        }
        // The index is handled the same way in bits 0x30: 0x20 if changed, 0x10 if not.
        if (changed and 0x30 == 0) {
            changedState = changedState or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // The body is skipped only when the masked bits equal 0x92. For example, changed 0x80 with
        // scope and index unchanged gives 0x80|0x2|0x10 = 0x92, so the row is skipped.
        return if (composer.shouldExecute(changedState and 0x93 != 0x92, changedState and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    changedState,
                    -0x1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            index
                .let { items[it] }
                .let {
                    // This must stay paired with the endReplaceGroup call below around the row
                    // content.
                    composer.startReplaceGroup(-1084355187)
                    return ua.com.garralor.valsarex.repo.notifications.Notification(it, composer, 0x0)
                        .let {
                            composer.endReplaceGroup()
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                }
        } else composer.skipToGroupEnd()
    }
}
