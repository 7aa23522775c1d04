package com.belviro.android.hmt;

/**
 * EventBus events of the cloud-talk part. Classes nested in an interface are public and static.
 */
public interface EbHmtEvent {

    /**
     * Real-name verification succeeded: holders of the authentication state read it again.
     */
    class OnRNSuccessEvent {
    }

    /**
     * The main screen takes showPop as its new authentication state.
     */
    class OnupdataMain {
        private boolean showPop;

        public OnupdataMain(boolean showPop) {
            this.showPop = showPop;
        }

        public boolean getShowPop() {
            return showPop;
        }
    }

    /**
     * A task of the given type changed.
     */
    class OnUpdateTaskEvent {
        public int type;

        public OnUpdateTaskEvent(int type) {
            this.type = type;
        }
    }
}
