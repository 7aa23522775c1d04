/*
 * Event carrying one selected CardVisiteListBean in a public field set by its constructor.
 */
package com.belviro.android.news.entity;

public interface CardPersonnelEBEvent {
    class OnSelectStaffEvent{
        public CardVisiteListBean mData;

        public OnSelectStaffEvent(CardVisiteListBean data) {
            mData = data;
        }

    }
}
