/*
 * Groups two event classes as nested types, which are implicitly public and static: one with no
 * payload, and one carrying an int safety level that can be changed after creation.
 */
package com.belviro.android.news.entity;

public interface  AdHocEvent {
    class UpdateDeviceEvent{}

    class UpDateDeviceSafetyLevelEvent{
        private int safetyLevel;

        public UpDateDeviceSafetyLevelEvent(int safetyLevel) {
            this.safetyLevel = safetyLevel;
        }

        public int getSafetyLevel() {
            return safetyLevel;
        }

        public void setSafetyLevel(int safetyLevel) {
            this.safetyLevel = safetyLevel;
        }
    }
}
