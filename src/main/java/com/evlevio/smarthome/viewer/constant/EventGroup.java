/*
 * Groups EventType codes into two lists of integers, one of high-priority events and one of
 * strong-reminder events; the two lists share no code.
 */
package com.evlevio.smarthome.viewer.constant;

import java.util.ArrayList;

public class EventGroup {
    /**
     * Builds a fresh list on every call, so a caller may change the result without affecting later
     * calls. Membership tests should use contains() with the code, because remove(int) on this
     * list takes an index, not a code.
     */
    public static ArrayList<Integer> getHighPriorityEventList() {
        ArrayList<Integer> eventList = new ArrayList<>();
        eventList.add(EventType.INNER_DOORBELL.intValue());
        eventList.add(EventType.FORCE_REMOVE.intValue());
        eventList.add(EventType.STAY.intValue());
        eventList.add(EventType.LOW_POWER_ALARM.intValue());
        eventList.add(EventType.SIGNLANGUAGE.intValue());
        eventList.add(EventType.TOUCHCALL.intValue());
        return eventList;
    }

    public static ArrayList<Integer> getStrongReminderEventList() {
        ArrayList<Integer> eventList = new ArrayList<>();
        eventList.add(EventType.MOTION.intValue());
        eventList.add(EventType.HUMAN_DETECT.intValue());
        eventList.add(EventType.DEVICE_ONLINE.intValue());
        eventList.add(EventType.DEVICE_OFFLINE.intValue());
        eventList.add(EventType.HUMAN_ALARM.intValue());
        eventList.add(EventType.DOOR_ALARM.intValue());
        eventList.add(EventType.SMOKE_ALARM.intValue());
        eventList.add(EventType.GAS_ALARM.intValue());
        eventList.add(EventType.FACE.intValue());
        eventList.add(EventType.DOORBELL.intValue());
        eventList.add(EventType.EBIKE.intValue());
        return eventList;
    }
}
