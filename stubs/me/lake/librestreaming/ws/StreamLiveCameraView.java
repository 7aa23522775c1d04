// Stand-in for librestreaming's StreamLiveCameraView (camera preview + RTMP push, native code not
// available here): an empty view with no camera; a push never connects, and the listeners are told so.
package me.lake.librestreaming.ws;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;

public class StreamLiveCameraView extends FrameLayout {
    /** librestreaming's "could not open the connection" result. */
    private static final int RESULT_FAILED = 1;

    private final List<RESConnectionListener> listeners = new ArrayList<>();

    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, StreamAVOption option) {
    }

    public void addStreamStateListener(RESConnectionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public boolean isStreaming() {
        return false;
    }

    /** No camera and no RTMP client here: the connection fails. */
    public void startStreaming(String rtmpUrl) {
        for (RESConnectionListener listener : new ArrayList<>(listeners)) {
            listener.onOpenConnectionResult(RESULT_FAILED);
        }
    }

    public void stopStreaming() {
    }

    public void swapCamera() {
    }

    public void destroy() {
        listeners.clear();
    }
}
