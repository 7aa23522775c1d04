package com.belviro.android.data;

/**
 * A choice of the door lock record type filter: the label and the logType it sends (null for all).
 */
public class DoorLockPopBean {

    private String name;
    private String id;

    public DoorLockPopBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
