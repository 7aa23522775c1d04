package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The viewer's bookkeeping between the callers and the engine: requests and streams waiting for
 * an answer, by id, the device status listeners, and the last status of each device. No engine
 * is in this build, so no answer and no status ever comes: the status map stays empty (every
 * device reads as offline).
 */
public final class NativeInternal {
    private static final NativeInternal INSTANCE = new NativeInternal();

    /** Whether a stream is open (a stream task clears it when it is cancelled). */
    public static boolean streamOpened;

    private final Map<Integer, BaseTask> tasks = new ConcurrentHashMap<>();
    private final Map<Integer, BaseTask> streamTasks = new ConcurrentHashMap<>();
    private final Map<String, Integer> deviceStatusMap = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<IDeviceStatusListener> deviceStatusListeners = new CopyOnWriteArrayList<>();

    private NativeInternal() {
    }

    public static NativeInternal getInstance() {
        return INSTANCE;
    }

    public void addTask(int requestId, BaseTask task) {
        tasks.put(requestId, task);
    }

    public void removeTask(int requestId) {
        tasks.remove(requestId);
    }

    public BaseTask getTask(int requestId) {
        return tasks.get(requestId);
    }

    public void addStreamTask(int streamId, BaseTask task) {
        streamTasks.put(streamId, task);
    }

    public void removeStreamTask(int streamId) {
        streamTasks.remove(streamId);
    }

    public void addDeviceStatusListener(IDeviceStatusListener listener) {
        if (listener != null) {
            deviceStatusListeners.addIfAbsent(listener);
        }
    }

    public void removeDeviceStatusListener(IDeviceStatusListener listener) {
        deviceStatusListeners.remove(listener);
    }

    /** Device id to its last DeviceStatusEnum value. */
    public Map<String, Integer> getDeviceStatusMap() {
        return deviceStatusMap;
    }
}
