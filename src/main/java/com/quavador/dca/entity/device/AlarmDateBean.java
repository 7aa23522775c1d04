package com.quavador.dca.entity.device;

/**
 * An alarm clock of the voice box: id, owning device, date, repeat rule and time.
 */
public class AlarmDateBean {

    private int id;
    private String deviceId;
    private String date;
    private String object;
    private String repeat;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

public java.util.Map<String, Object> genRemindRequest() {
        // An alarm is a remind whose object is "闹钟"; the schedule list asks for "日程".
        java.util.Map<String, Object> request = new java.util.HashMap<>();
        request.put("deviceId", deviceId);
        request.put("date", date);
        request.put("object", object);
        request.put("repeat", repeat);
        request.put("time", time);
        return request;
    }
}
