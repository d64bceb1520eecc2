package ua.com.garralor.common.client.custom.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RecyclerView adapter over sections: each section is an optional header, its items (none while
 * the section is collapsed) and an optional footer, laid out one after another.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private static class Section {
        int adapterPosition;
        boolean hasHeader;
        boolean hasFooter;
        int numberOfItems;
        int length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        int section;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private List<Section> sections;
    private int totalCount;
    private final Map<Integer, Boolean> collapsed = new HashMap<>();
    private final Set<Integer> itemsKeptVisible = new HashSet<>();
    private final Map<Integer, Boolean> footerSelected = new HashMap<>();

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new IllegalStateException("onCreateHeaderViewHolder is not implemented");
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new IllegalStateException("onCreateItemViewHolder is not implemented");
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        throw new IllegalStateException("onCreateFooterViewHolder is not implemented");
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    // ---- collapse and footer selection ----

    public boolean isSectionCollapsed(int sectionIndex) {
        Boolean value = collapsed.get(sectionIndex);
        return value != null && value;
    }

    public void setSectionIsCollapsed(int sectionIndex, boolean isCollapsed) {
        setSectionIsCollapsedForced(sectionIndex, isCollapsed, false);
    }

    /**
     * Records the collapsed state; with keepItemsVisible the rows stay shown (a section without a
     * header to tap must not vanish) while the state is kept for when headers come back.
     */
    public void setSectionIsCollapsedForced(int sectionIndex, boolean isCollapsed, boolean keepItemsVisible) {
        int before = itemsShown(sectionIndex);
        collapsed.put(sectionIndex, isCollapsed);
        if (keepItemsVisible) itemsKeptVisible.add(sectionIndex);
        else itemsKeptVisible.remove(sectionIndex);
        if (sectionIndex < 0 || sectionIndex >= sections().size()) return;
        buildSectionIndex();
        int after = itemsShown(sectionIndex);
        int start = firstItemPosition(sectionIndex);
        if (after < before) notifyItemRangeRemoved(start + after, before - after);
        else if (after > before) notifyItemRangeInserted(start + before, after - before);
    }

    public boolean isSectionFooterSelected(int sectionIndex) {
        Boolean value = footerSelected.get(sectionIndex);
        return value != null && value;
    }

    public void setSectionFooterSelected(int sectionIndex, boolean isSelected) {
        footerSelected.put(sectionIndex, isSelected);
    }

    // ---- notifications ----

    /** Rebuilds every section; collapse and footer selection start afresh. */
    public void notifyAllSectionsDataSetChanged() {
        collapsed.clear();
        itemsKeptVisible.clear();
        footerSelected.clear();
        buildSectionIndex();
        notifyDataSetChanged();
    }

    public void notifySectionHeaderChanged(int sectionIndex) {
        buildSectionIndex();
        Section section = sections.get(sectionIndex);
        if (section.hasHeader) notifyItemChanged(section.adapterPosition);
    }

    public void notifySectionFooterChanged(int sectionIndex) {
        buildSectionIndex();
        Section section = sections.get(sectionIndex);
        if (section.hasFooter) notifyItemChanged(section.adapterPosition + section.length - 1);
    }

    public void notifySectionFooterInserted(int sectionIndex) {
        buildSectionIndex();
        Section section = sections.get(sectionIndex);
        notifyItemInserted(section.adapterPosition + section.length - 1);
    }

    public void notifySectionFooterRemoved(int sectionIndex) {
        Section old = sections().get(sectionIndex);
        int position = old.adapterPosition + old.length - 1;
        buildSectionIndex();
        notifyItemRemoved(position);
    }

    public void notifySectionItemRangeInserted(int sectionIndex, int fromItemIndex, int count) {
        buildSectionIndex();
        if (itemsShown(sectionIndex) > 0) notifyItemRangeInserted(firstItemPosition(sectionIndex) + fromItemIndex, count);
    }

    public void notifySectionItemRangeRemoved(int sectionIndex, int fromItemIndex, int count) {
        boolean shown = itemsShown(sectionIndex) > 0;
        buildSectionIndex();
        if (shown) notifyItemRangeRemoved(firstItemPosition(sectionIndex) + fromItemIndex, count);
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        Section section = sections().get(sectionIndex);
        return section.hasHeader ? section.adapterPosition : RecyclerView.NO_POSITION;
    }

    // ---- position mapping ----

    private List<Section> sections() {
        if (sections == null) buildSectionIndex();
        return sections;
    }

    private int itemsShown(int sectionIndex) {
        List<Section> list = sections();
        return sectionIndex >= 0 && sectionIndex < list.size() ? list.get(sectionIndex).numberOfItems : 0;
    }

    private int firstItemPosition(int sectionIndex) {
        Section section = sections.get(sectionIndex);
        return section.adapterPosition + (section.hasHeader ? 1 : 0);
    }

    private void buildSectionIndex() {
        List<Section> list = new ArrayList<>();
        int position = 0;
        int count = getNumberOfSections();
        for (int s = 0; s < count; s++) {
            Section section = new Section();
            section.adapterPosition = position;
            section.hasHeader = doesSectionHaveHeader(s);
            section.hasFooter = doesSectionHaveFooter(s);
            section.numberOfItems = isSectionCollapsed(s) && !itemsKeptVisible.contains(s)
                    ? 0 : getNumberOfItemsInSection(s);
            section.length = section.numberOfItems + (section.hasHeader ? 1 : 0) + (section.hasFooter ? 1 : 0);
            position += section.length;
            list.add(section);
        }
        sections = list;
        totalCount = position;
    }

    /** Section index for an adapter position, then the base type and the index inside it. */
    private int[] locate(int adapterPosition) {
        List<Section> list = sections();
        for (int s = 0; s < list.size(); s++) {
            Section section = list.get(s);
            int offset = adapterPosition - section.adapterPosition;
            if (offset < 0 || offset >= section.length) continue;
            if (section.hasHeader && offset == 0) return new int[]{s, TYPE_HEADER, 0};
            int item = offset - (section.hasHeader ? 1 : 0);
            if (item < section.numberOfItems) return new int[]{s, TYPE_ITEM, item};
            return new int[]{s, TYPE_FOOTER, 0};
        }
        throw new IndexOutOfBoundsException("position " + adapterPosition + " of " + totalCount);
    }

    @Override
    public int getItemCount() {
        sections();
        return totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int userType = at[1] == TYPE_ITEM ? getSectionItemUserType(at[0], at[2]) : 0;
        return (userType << 2) | at[1];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int userType = viewType >> 2;
        switch (viewType & 3) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, userType);
            default:
                return onCreateItemViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int[] at = locate(position);
        holder.section = at[0];
        int userType = holder.getItemViewType() >> 2;
        switch (at[1]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], userType);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, at[0], userType);
                break;
            default:
                onBindItemViewHolder((ItemViewHolder) holder, at[0], at[2], userType);
        }
    }
}
