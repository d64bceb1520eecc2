package ua.com.garralor.common.client.custom.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager for a {@link SectioningAdapter}: sections follow one another, each
 * header above its items. (Headers scroll with their section; they are not pinned.)
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(null);
    }
}
