/*
 * Section entry that is either a string header or a record item carrying its own child-record
 * list.
 */
package com.belviro.android.data;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class Records2DateSection extends SectionEntity<SMRecordsDto> {
    private List<SMRecordsDto> mChildRecrods = new ArrayList<>();
    public Records2DateSection(SMRecordsDto smRecordsDto, List<SMRecordsDto> childRecrods) {
        super(smRecordsDto);
        // Swaps the empty default for the caller's list itself, so a null argument makes the
        // getter return null.
        mChildRecrods = childRecrods;
    }

    /**
     * Header entries keep the empty default child list.
     */
    public Records2DateSection(boolean isHeader, String header) {
        super(isHeader,header);
    }

    public List<SMRecordsDto> getChildRecrods() {
        return mChildRecrods;
    }

    public void setChildRecrods(List<SMRecordsDto> childRecrods) {
        mChildRecrods = childRecrods;
    }
}
