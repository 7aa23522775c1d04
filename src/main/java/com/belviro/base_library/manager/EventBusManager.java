package com.belviro.base_library.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * The one entry to the default EventBus. Screens register in onCreate and unregister in onDestroy
 * when their useEventbus returns true.
 */
public enum EventBusManager {
    INSTNNCE;

    /**
     * Registering a subscriber twice would make EventBus throw, so an already registered one is
     * left as it is. The subscriber needs at least one @Subscribe method.
     */
    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public <T> void post(T event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The event is kept and also delivered to subscribers that register later, until it is
     * removed with removeStickyEvent.
     */
    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Only valid inside a subscriber method running on the posting thread; later subscribers do
     * not get the event.
     */
    public void cancelEventDelivery(Object event) {
        EventBus.getDefault().cancelEventDelivery(event);
    }

    public void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
