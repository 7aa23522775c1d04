package com.belviro.android.news.entity;

import java.util.List;

/**
 * One page of news items and the paging state.
 */
public class InformationEntity {

    private List<InfoItemObj1> infoList;
    private Page page;

    public List<InfoItemObj1> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoItemObj1> infoList) {
        this.infoList = infoList;
    }

    public Page getPage() {
        return page;
    }

    public static class Page {
        private int currentPage;
        private int nextPage;
        private boolean hasNext;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public boolean isHasNext() {
            return hasNext;
        }
    }
}
