/*
 * Ties a native request id to its callback and its kind so the request can be tracked and
 * cancelled. execute sends a TaskRequest, keeps the id that comes back and registers the task with
 * NativeInternal. cancelRequest removes that registration and then routes the cancel, by task
 * type, to the native component that owns the id.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.core.request.TaskRequest;

/**
 * 请求生命周期基类
 *
 * 记录requestId，支持主动取消请求
 */
public class BaseTask implements ITask {

    private IBaseCallback callback;
    protected int requestId;
    /**
     * Selects the cancel path in cancelRequest. It stays TYPE_DEFAULT unless set, which sends
     * cancelling to NativeUser.
     */
    private int taskType = TYPE_DEFAULT;//拉流 id和媒体单独处理 ↓↓↓↓↓↓

    public static int TYPE_DEFAULT=1000;
    public static int TYPE_STREAM=1001;
    public static int TYPE_LOCAL_IMAGE=1002;
    public static int TYPE_CLOUD_IMAGE=1003;
    public static int TYPE_USER =1004;

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getTaskType() {
        return taskType;
    }

    public BaseTask() {

    }

    public BaseTask(int requestId, int type, IBaseCallback callback) {
        this.requestId = requestId;
        this.taskType = type;
        this.callback = callback;
    }

    public int timeout=30;

    @Override
    public void cancelRequest() {
        ZJLog.d("BaseTask","requestId = "+requestId);
        // The registry entry is dropped first for every type, before any type-specific cancel
        // runs.
        NativeInternal.getInstance().removeTask(requestId);
        if (taskType==TYPE_STREAM){
            IZJViewerStream viewerStream = ZJViewerSdk.getInstance().getStreamInstance();
            viewerStream.closeStream(requestId);
            // Also resets NativeInternal's static stream flag, which is shared by all tasks rather
            // than held per task.
            NativeInternal.streamOpened=false;
        }else if (taskType==TYPE_LOCAL_IMAGE){
            NativeMedia.getInstance().cancelDownloadLocalImage(requestId);
        }else if (taskType==TYPE_CLOUD_IMAGE){
            NativeMedia.getInstance().cancelDownloadCloudImage(requestId);
        }else {
            // TYPE_DEFAULT, TYPE_USER and any unlisted value all end here.
            NativeUser.getInstance().cancelRequest(requestId);
        }
    }

    @Override
    public int getTaskId() {
        return requestId;
    }

    public IBaseCallback getCallback() {
        return callback;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCallback(IBaseCallback callback) {
        this.callback = callback;
    }

    public void execute(TaskRequest request,IBaseCallback iBaseCallback){
        // send runs synchronously on the calling thread, so the id exists before execute returns.
        this.requestId=request.send();
        this.callback=iBaseCallback;
        // A negative id means the request did not start. When a callback is present it receives
        // ErrorEnum.ERR's code and registration is skipped; this is the only case that skips it.
        if (requestId<0 && callback != null){
            callback.onError(ErrorEnum.ERR.intValue());
            return;
        }
        NativeInternal.getInstance().addTask(requestId, this);
    }

}
