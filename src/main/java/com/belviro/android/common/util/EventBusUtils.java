/*
 * A singleton wrapper that passes registration, posting, sticky-event and cancellation calls
 * unchanged to EventBusManager.INSTNNCE.
 */
package com.belviro.android.common.util;

import com.belviro.base_library.manager.EventBusManager;

public class EventBusUtils {

    private static EventBusUtils instance;

    /**
     * Creates the instance lazily on the first call; the wrapper holds no state of its own, so any
     * instance forwards to the same manager.
     */
    public static EventBusUtils getInstance(){
        if(instance == null){
            instance = new EventBusUtils();
        }
        return instance;
    }


    public void register(Object subscribe){
        EventBusManager.INSTNNCE.register(subscribe);
    }

    public void unRegister(Object subscribe){
        EventBusManager.INSTNNCE.unregister(subscribe);
    }

    public void post(Object message){
        EventBusManager.INSTNNCE.post(message);
    }

    public void postSticky(Object message){
        EventBusManager.INSTNNCE.postSticky(message);
    }

    //在ON_MAIN方法中调用此方法可以终止事件向后传递
    public void cancelEventDelivery(Object event){
        EventBusManager.INSTNNCE.cancelEventDelivery(event);
    }

    public void removeStickyEvent(Object event) {
        EventBusManager.INSTNNCE.removeStickyEvent(event);
    }

}
