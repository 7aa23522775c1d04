package com.belviro.android.common.event;

/**
 * Video player events.
 */
public class VideoEvent {

    /**
     * The full-screen video was closed.
     */
    public static class OnVideoCloseEvent {
    }
}
