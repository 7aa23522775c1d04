/*
 * Builds the record that ServiceIdConst.serviceIds stores for each service: its class name, a
 * small id recovered from the offset argument, and a notification channel looked up from the
 * MyChannelConst singleton by category string.
 */
package com.belviro.android.common.service;

import android.app.NotificationChannel;

class ServiceWrapper {

    /**
     * Holds n when the caller passed Integer.MAX_VALUE - n.
     */
    int id;
    NotificationChannel mChannel;
    String className;

    public static ServiceWrapper create(String name, int id, String important) {
        ServiceWrapper serviceWrapper = new ServiceWrapper();
        serviceWrapper.className = name;
        // ids are passed as MAX_VALUE - n, so the stored id is n
        serviceWrapper.id = Integer.MAX_VALUE - id;

        // The string switch compares with equals, so a category with no matching case leaves
        // mChannel null, and a null category throws NullPointerException.
        switch (important) {
            case "important":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMHighChannel();
                break;

            case "notification":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMNotiChannel();
                break;

            case "chat":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMChatChannel();
                break;

            case "circle":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMCircleChannel();
                break;

            case "card":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMCardChannel();
                break;

            case "news":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMNewsChannel();
                break;

            case "video_call":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMVCChannel();
                break;

            case "bus_circle":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMBusCChannel();
                break;

            case "positionScene":
                serviceWrapper.mChannel = MyChannelConst.INSTANCE.getMPositionScene();
                break;
        }

        return serviceWrapper;
    }


}
