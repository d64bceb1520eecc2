package ua.com.garralor.common.client.custom.swipelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import ua.com.garralor.common.R;

/**
 * Row container with two children: the first (secondary, e.g. the actions) lies at one edge
 * behind the second (main) one, which the user drags sideways to reveal it.
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_RIGHT;
    private int minDistRequestDisallowParent;
    private int state = STATE_CLOSE;
    private boolean openOnLayout = false;
    private float downX;
    private View mainView;
    private View secondaryView;
    private SwipeListener swipeListener;
    private DragStateChangeListener dragStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
            dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT);
            minDistRequestDisallowParent =
                    a.getDimensionPixelSize(R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, 0);
            a.recycle();
        }
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    public void open(boolean animation) {
        openOnLayout = true;
        moveTo(openLeft(), animation, STATE_OPEN, STATE_OPENING);
    }

    public void close(boolean animation) {
        openOnLayout = false;
        moveTo(closedLeft(), animation, STATE_CLOSE, STATE_CLOSING);
    }

    private void moveTo(int left, boolean animation, int endState, int movingState) {
        if (mainView == null || !animation) {
            if (mainView != null) {
                mainView.offsetLeftAndRight(left - mainView.getLeft());
            }
            setState(endState);
            requestLayout();
        } else {
            setState(movingState);
            dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        int width = secondaryView == null ? 0 : secondaryView.getWidth();
        return dragEdge == DRAG_EDGE_LEFT ? closedLeft() + width : closedLeft() - width;
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (dragStateChangeListener != null) dragStateChangeListener.onDragStateChanged(newState);
        if (swipeListener != null) {
            if (newState == STATE_OPEN) swipeListener.onOpened(this);
            else if (newState == STATE_CLOSE) swipeListener.onClosed(this);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // the first child is the secondary (behind) view, the second the main one
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // the view behind spans the row's height
        if (secondaryView != null && secondaryView.getMeasuredHeight() != height) {
            secondaryView.measure(MeasureSpec.makeMeasureSpec(secondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int left = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : right - w;
            secondaryView.layout(left, top, left + w, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int left = dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE
                    ? mainView.getLeft() : (openOnLayout ? openLeft() : closedLeft());
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        if (Math.abs(event.getX() - downX) > minDistRequestDisallowParent && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mainView && secondaryView != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return secondaryView == null ? 0 : secondaryView.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int open = openLeft();
            int closed = closedLeft();
            return Math.max(Math.min(open, closed), Math.min(Math.max(open, closed), left));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int open = openLeft();
            int closed = closedLeft();
            boolean towardsOpen = dragEdge == DRAG_EDGE_LEFT ? xvel > 0 : xvel < 0;
            boolean pastHalf = Math.abs(releasedChild.getLeft() - closed) > Math.abs(open - closed) / 2;
            boolean doOpen = xvel != 0 ? towardsOpen : pastHalf;
            openOnLayout = doOpen;
            setState(doOpen ? STATE_OPENING : STATE_CLOSING);
            dragHelper.settleCapturedViewAt(doOpen ? open : closed, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int range = Math.abs(openLeft() - closedLeft());
            if (swipeListener != null && range > 0) {
                swipeListener.onSlide(SwipeRevealLayout.this, Math.abs(left - closedLeft()) / (float) range);
            }
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE && mainView != null) {
                boolean open = mainView.getLeft() != closedLeft();
                openOnLayout = open;
                setState(open ? STATE_OPEN : STATE_CLOSE);
            }
        }
    }
}
