package com.quavador.dca.entity.device;

/**
 * A schedule entry of the voice box, stored as a remind whose object is "日程".
 */
public class ScheduleDateBean {

    private int id;
    private String deviceId;
    private String date;
    private String object;
    private String repeat;
    private String time;
    private String event;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEvent(String event) {
        this.event = event;
    }

public java.util.Map<String, Object> genRemindRequest() {
        java.util.Map<String, Object> request = new java.util.HashMap<>();
        request.put("deviceId", deviceId);
        request.put("date", date);
        request.put("object", object);
        request.put("repeat", repeat);
        request.put("time", time);
        request.put("event", event);
        return request;
    }
}
