/*
 * Lets a CoordinatorLayout sit inside another nested scrolling parent by acting as a nested
 * scrolling parent to its children and a nested scrolling child to its ancestors. Each nested
 * scroll, pre-scroll, fling and pre-fling is handled by the CoordinatorLayout base and also passed
 * up through childHelper. On pre-scroll, consumeScrollOrder decides whether the ancestor or this
 * layout sees the delta first. The two amounts consumed are then summed into the caller's array.
 * The start and stop hooks open and close the upward nested scroll together with the base
 * handling.
 */
package ua.com.garralor.valsarex.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {
	/**
	 * Enabled at construction, so upward dispatch works without a call to
	 * setNestedScrollingEnabled.
	 */
	private val childHelper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }
	/**
	 * Scratch pairs (index 0 is x, 1 is y) reused by every pre-scroll and zeroed after each one.
	 */
	private val thisConsumed = IntArray(2)
	private val parentConsumed = IntArray(2)

	/**
	 * Together gives both the full delta, ParentFirst gives this layout what the ancestor left,
	 * and ParentLast gives the ancestor what this layout left.
	 */
	enum class ConsumeScrollOrder(private val value: Int) {Together(0), ParentFirst(1), ParentLast(2) }

	/**
	 * Read on every pre-scroll, so a change takes effect from the next scroll step.
	 */
	var consumeScrollOrder = ConsumeScrollOrder.ParentFirst

	override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
			childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

	override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
			childHelper.dispatchNestedPreFling(velocityX, velocityY)

	override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
			childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

	override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean =
			childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

	override fun hasNestedScrollingParent(): Boolean =
			childHelper.hasNestedScrollingParent()

	override fun isNestedScrollingEnabled() =
			childHelper.isNestedScrollingEnabled

	override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
		// Both calls run before the result is combined, so the ancestor always hears of the fling
		// even when the base consumed it.
		val baseConsumed = super.onNestedFling(target, velocityX, velocityY, consumed)
		val dispatchedConsumed = dispatchNestedFling(velocityX, velocityY, consumed)
		return dispatchedConsumed || baseConsumed
	}

	override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
		// Both values are computed first, so the `||` cannot skip the upward dispatch.
		val baseConsumed = super.onNestedPreFling(target, velocityX, velocityY)
		val dispatchedConsumed = dispatchNestedPreFling(velocityX, velocityY)
		return baseConsumed || dispatchedConsumed
	}

	override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
		// Example with ParentFirst and dy = 30: the ancestor consumes 10, the base gets 20 and
		// consumes 20, so consumed.dy becomes 10 + 20 = 30.
		when (consumeScrollOrder) {
			ConsumeScrollOrder.Together -> {
				super.onNestedPreScroll(target, dx, dy, thisConsumed, type)
				// In Together mode both receive the full delta, so the sum written below counts
				// each consumption separately.
				dispatchNestedPreScroll(dx, dy, parentConsumed, null)
			}
			ConsumeScrollOrder.ParentFirst -> {
				dispatchNestedPreScroll(dx, dy, parentConsumed, null)
				super.onNestedPreScroll(target, dx - parentConsumed.dx, dy - parentConsumed.dy, thisConsumed, type)
			}
			ConsumeScrollOrder.ParentLast -> {
				super.onNestedPreScroll(target, dx, dy, thisConsumed, type)
				dispatchNestedPreScroll(dx - thisConsumed.dx, dy - thisConsumed.dy, parentConsumed, null)
			}
		}.also {
			// Report what this layout and its nested scrolling parent consumed together
			consumed.dx = thisConsumed.dx + parentConsumed.dx
			consumed.dy = thisConsumed.dy + parentConsumed.dy
		}
		// Zeroing here keeps this event's amounts out of the next event's sum, for example when no
		// ancestor updates parentConsumed.
		clear(thisConsumed)
		clear(parentConsumed)
	}

	override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
		// The older overload is routed to the typed version with type 0, the touch type.
		onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0)
	}

	override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
		// The upward nested scroll is started even when the base accepts, and the scroll is
		// accepted if either one does.
		val baseAccepted = super.onStartNestedScroll(child, target, nestedScrollAxes, type)
		val baseAccepted2 = startNestedScroll(nestedScrollAxes)
		return baseAccepted || baseAccepted2
	}

	override fun onStopNestedScroll(target: View, type: Int) {
		super.onStopNestedScroll(target, type)
		// The upward nested scroll is stopped only after the base has finished its own stop
		// handling.
		stopNestedScroll()
	}

	override fun setNestedScrollingEnabled(enabled: Boolean) {
		childHelper.isNestedScrollingEnabled = enabled
	}

	override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

	override fun stopNestedScroll() = childHelper.stopNestedScroll()

	override fun onStopNestedScroll(target: View) {
		this.onStopNestedScroll(target, 0)
	}

	override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
		super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
		// The amounts the child reported are passed upward unchanged, with no window offset.
		dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
	}

	override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
		return onStartNestedScroll(child, target, nestedScrollAxes, 0)
	}

	override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
		onNestedPreScroll(target, dx, dy, consumed, 0)
	}
}

/** The x part of a nested-scroll consumed pair. */
private var IntArray.dx: Int
	get() = this[0]
	set(value) { this[0] = value }

/** The y part of a nested-scroll consumed pair. */
private var IntArray.dy: Int
	get() = this[1]
	set(value) { this[1] = value }

/**
 * Sets both slots of a consumed pair back to 0.
 */
private fun clear(consumed: IntArray) = consumed.fill(0)
