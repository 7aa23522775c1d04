package com.evlevio.smarthome.viewer.callback;

/**
 * A device's time zone: whether summer time applies, the zone's area, its offset and the summer
 * zone's id and area.
 */
public interface IGetTimeZoneCallback extends IBaseCallback {
    void onSuccess(boolean isDst, String zoneArea, int offset, String dstZone, String dstArea);
}
