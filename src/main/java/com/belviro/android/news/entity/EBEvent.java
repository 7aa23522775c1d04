/*
 * Two nested event types: one carrying the list of selected staff, one carrying no data.
 */
package com.belviro.android.news.entity;

import java.util.List;

public interface  EBEvent {
    class OnSelectStaffEvent {
        public List<StaffVo> selectedStaff;

        public OnSelectStaffEvent(List<StaffVo> dataList) {
            selectedStaff = dataList;
        }
    }

    class ClockSuccessEvent{}
}
