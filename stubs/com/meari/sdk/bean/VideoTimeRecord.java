// Stand-in for the Meari camera SDK's VideoTimeRecord (one SD card recording span; plain data).
package com.meari.sdk.bean;

public class VideoTimeRecord {
    public int StartHour;
    public int StartMinute;
    public int StartSecond;
    public int EndHour;
    public int EndMinute;
    public int EndSecond;
}
