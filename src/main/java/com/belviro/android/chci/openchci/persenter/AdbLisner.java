package com.belviro.android.chci.openchci.persenter;

/**
 * Callback of the ADB status check: adbTrue when the terminal is open, adbFalse when not.
 */
public interface AdbLisner {

       void adbTrue();

       void adbFalse();
}
