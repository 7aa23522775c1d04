package com.evlevio.smarthome.viewer.business.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Work for the VR renderer's GL thread: post() queues it, the renderer runs it at its next frame.
 */
public class VrCallbackHolder {
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized void post(Runnable runnable) {
        pending.add(runnable);
    }

    void runPending() {
        List<Runnable> now;
        synchronized (this) {
            now = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : now) {
            r.run();
        }
    }
}
