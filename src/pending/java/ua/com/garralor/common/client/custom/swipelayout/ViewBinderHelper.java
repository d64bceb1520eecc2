package ua.com.garralor.common.client.custom.swipelayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of recycled {@link SwipeRevealLayout} rows by item key, so a row
 * shows the state of the item it is bound to; with openOnlyOne, opening one row closes the others.
 */
public class ViewBinderHelper {

    private final Map<String, Integer> states = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout swipeLayout, String id) {
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
        swipeLayout.setDragStateChangeListener(new ViewBinderDragListener(this, id, swipeLayout));
        Integer state = states.get(id);
        if (state != null && (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }

    public void openLayout(String id) {
        states.put(id, SwipeRevealLayout.STATE_OPEN);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.open(true);
        if (openOnlyOne) closeOthers(id);
    }

    public void closeLayout(String id) {
        states.put(id, SwipeRevealLayout.STATE_CLOSE);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }

    static void handleDragStateChanged(ViewBinderHelper helper, String itemKey, SwipeRevealLayout swipeLayout, int state) {
        helper.states.put(itemKey, state);
        if (helper.openOnlyOne && (state == SwipeRevealLayout.STATE_OPENING || state == SwipeRevealLayout.STATE_DRAGGING
                || state == SwipeRevealLayout.STATE_OPEN)) {
            helper.closeOthers(itemKey);
        }
    }

    private void closeOthers(String id) {
        for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
            if (e.getKey().equals(id)) continue;
            Integer state = states.get(e.getKey());
            if (state != null && state != SwipeRevealLayout.STATE_CLOSE) {
                states.put(e.getKey(), SwipeRevealLayout.STATE_CLOSE);
                e.getValue().close(true);
            }
        }
    }
}
