/*
 * Forwards each drag-state change of one SwipeRevealLayout to the static
 * ViewBinderHelper.handleDragStateChanged. It passes along the helper, item key and layout
 * captured at construction, so the handler knows which row changed.
 */
package ua.com.garralor.common.client.custom.swipelayout;

public final class ViewBinderDragListener implements SwipeRevealLayout.DragStateChangeListener {

        public final ViewBinderHelper helper;
        public final String itemKey;
        public final SwipeRevealLayout swipeLayout;

        @Override
        public final void onDragStateChanged(int state) {
            ViewBinderHelper.handleDragStateChanged(helper, itemKey, swipeLayout, state);
        }

        public ViewBinderDragListener(ViewBinderHelper helper, String itemKey, SwipeRevealLayout swipeLayout) {
            this.helper = helper;
            this.itemKey = itemKey;
            this.swipeLayout = swipeLayout;
        }
    }
