package com.belviro.android.data.event;

/**
 * Common EventBus events shared by several screens.
 */
public class EBCommEvent {

    /** The shopping cart changed: screens showing its count reload it. */
    public static class UpdateShopCartEvent {
    }

    /** A help-poor tab asks the fragment of its type to reload. */
    public static class HelpPoorRefreshEvent {
        public int fragmentType;

        public HelpPoorRefreshEvent(int fragmentType) {
            this.fragmentType = fragmentType;
        }
    }

    /** The EZVIZ account logged in. */
    public static class EzLoginSuccessEvent {
    }

    /** An EZVIZ device was added. */
    public static class EzAddDeviceSuccessEvent {
    }

    /** The intelligent agriculture pager moved: the tab of this item reloads. */
    public static class IntelliAgriRefreshEvent {
        public int currentItem;

        public IntelliAgriRefreshEvent(int currentItem) {
            this.currentItem = currentItem;
        }
    }

    /** Closes the screens of a finished flow. */
    public static class ActFinsh {
    }

    /** Data changed: the list showing it reloads. */
    public static class UpdateDataEvent {
    }
}
