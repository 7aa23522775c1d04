/*
 * Keeps one process-wide logout callback in a static field. Setting it replaces the previous
 * callback, and getting it returns null until one is set.
 */
package com.seldator.camera.utils;

import com.seldator.camera.api.LogoutCallback;

public class LogoutCallbackHolder {
        private static LogoutCallback callback;

        public static LogoutCallback getCallback() {
            return callback;
        }

        public static void setCallback(LogoutCallback callback) {
            LogoutCallbackHolder.callback = callback;
        }
}
