package com.belviro.android.hmt;

/**
 * Events of the chat search screens.
 */
public class EbChatSearchEvent {

    /**
     * The search key changed (or was submitted again).
     */
    public static class OnSearchKeyChangeEvent {
        private final String searchKey;

        public OnSearchKeyChangeEvent(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getSearchKey() {
            return searchKey;
        }
    }
}
