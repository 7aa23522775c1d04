package com.belviro.android.hmt.adapter;

/**
 * Sticky section headers of a RecyclerView. An adapter tells which rows are headers through
 * StickHeaderInterface.
 */
public class SectionStickyHeaderItemDecoration {

    public interface StickHeaderInterface {
        boolean isStick(int position);
    }
}
