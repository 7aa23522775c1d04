/*
 * Holds two nested event types: one carries a selected-staff value and a user name, and the other
 * carries no data.
 */
package com.belviro.collect_library.view.entity;

public interface HmcEBEvent {

    class OnSelectStaffEvent{
        public String selectedStaff;
        public String userName;

        public OnSelectStaffEvent(String selectedStaff, String userName) {
            this.selectedStaff = selectedStaff;
            this.userName = userName;
        }
    }

    class ClockSuccessEvent{

    }

}
