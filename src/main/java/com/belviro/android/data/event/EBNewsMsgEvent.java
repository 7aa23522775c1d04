package com.belviro.android.data.event;

/**
 * News list order events.
 */
public class EBNewsMsgEvent {

    /** The news order changed. */
    public static class NewsOrderChange {
        public int orderType;

        public NewsOrderChange(int orderType) {
            this.orderType = orderType;
        }
    }

    /** The order of the big news page changed. */
    public static class NewsBigOrderChange {
        public int orderType;

        public NewsBigOrderChange(int orderType) {
            this.orderType = orderType;
        }
    }

    /** The order changed for the child page of fragmentType. */
    public static class NewsBigOrderChangeChild {
        public int orderType;
        public int fragmentType;

        public NewsBigOrderChangeChild(int orderType, int fragmentType) {
            this.orderType = orderType;
            this.fragmentType = fragmentType;
        }
    }
}
