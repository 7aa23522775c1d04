package com.belviro.android.sensor.ezbean;

/**
 * Answers of the firmware requests: the device's current and latest version, and the progress of
 * a running upgrade (status 0 upgrading, 1 rebooting, 2 done, 3 failed).
 */
public class EzVersionResult extends EzBaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String currentVersion;
        private String latestVersion;
        private int isNeedUpgrade;
        private int isUpgrading;
        private int progress;
        private int status;

        public String getCurrentVersion() {
            return currentVersion;
        }

        public String getLatestVersion() {
            return latestVersion;
        }

        public boolean isNeedUpgrade() {
            return isNeedUpgrade == 1;
        }

        public boolean isUpgrading() {
            return isUpgrading == 1;
        }

        public int getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }
    }
}
