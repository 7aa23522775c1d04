package com.belviro.collect_library.storemonitor;

/**
 * One recorded stretch of a day on the playback dial: start and end as "HH:mm:ss", the video's
 * address, the day ("yyyyMMdd"), and the play position inside it.
 */
public class TimeSpan {

    private String startTime;
    private String endTime;
    private String videoUrl;
    private String dateStr;
    /**
     * Where to start playing, in ms from the span's start (set from a tap on the dial).
     */
    private long playMills;
    /**
     * The current play position, in ms from the span's start.
     */
    private long currentMills;
    /**
     * The start's distance on the dial, cached by TimeView.
     */
    private float startLength;

    public TimeSpan(String startTime, String endTime, String videoUrl) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.videoUrl = videoUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public long getPlayMills() {
        return playMills;
    }

    public void setPlayMills(long playMills) {
        this.playMills = playMills;
    }

    public long getCurrentMills() {
        return currentMills;
    }

    public void setCurrentMills(long currentMills) {
        this.currentMills = currentMills;
    }

    public float getStartLength() {
        return startLength;
    }

    public void setStartLength(float startLength) {
        this.startLength = startLength;
    }
}
