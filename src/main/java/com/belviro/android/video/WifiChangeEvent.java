package com.belviro.android.video;

/**
 * Posted when the phone's Wi-Fi changes; isLX065 tells whether it is now on the video device's
 * network (LX065 or LX065_5G).
 */
public class WifiChangeEvent {
    public boolean isLX065;

    public WifiChangeEvent(boolean isLX065) {
        this.isLX065 = isLX065;
    }
}
