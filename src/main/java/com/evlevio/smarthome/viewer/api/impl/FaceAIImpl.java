/*
 * Exposes face-recognition operations for one AI-capable device, whose id is fixed when
 * DefaultSdkFactory.newAIInstance builds the object. Every operation except getAIInfo follows one
 * pattern. A fresh BaseTask runs an anonymous TaskRequest whose send passes the stored device id
 * and the arguments to a native call and returns its request id. execute registers the task under
 * that id, and the method returns the task so the caller can cancel it while the result arrives
 * through the callback. getAIInfo instead returns a value directly from NativeDevice, with no
 * task.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IAddFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.ICreateAIGroupCallback;
import com.evlevio.smarthome.viewer.callback.ICreateFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelInfoCallback;
import com.evlevio.smarthome.viewer.callback.IFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.core.request.TaskRequest;

import java.util.List;

public class FaceAIImpl implements IZJViewerAI {

    private String aiDeviceId;

    /**
     * Package-private, so instances come from the factory in this package.
     */
    FaceAIImpl(String aiDeviceId) {
        this.aiDeviceId = aiDeviceId;
    }

    @Override
    public ITask deleteAIGroup(final String groupId, IResultCallback callback) {
        // The task keeps TYPE_DEFAULT, so cancelling it goes to NativeUser.cancelRequest, as it
        // does for every task in this class.
        BaseTask task = new BaseTask();

        // execute calls send at once on this thread. The arguments must be final to be captured by
        // the anonymous class, and they are read before the method returns.
        task.execute(new TaskRequest() {
            @Override
            public int send() {
                return NativeUser.getInstance().deleteAIGroup(aiDeviceId,groupId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask setAIGroupInfo(final String groupId, final String groupName, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // The id and the name are passed through unchanged; nothing here checks them for
                // null or emptiness.
                return NativeUser.getInstance().setAIGroupInfo(aiDeviceId,groupId,groupName);
            }
        },callback);
        return task;
    }

    @Override
    public AIInfoBean getAIInfo() {
        // Runs on the caller's thread and returns the bean itself, with no task to cancel and no
        // callback.
        return NativeDevice.getInstance().getAIInfo(aiDeviceId);
    }

    @Override
    public ITask setAutoInputFaceFlag(final boolean flag, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // This call goes through NativeCommand rather than NativeUser, yet cancelling
                // still routes to NativeUser because the task type is left at the default.
                return NativeCommand.getInstance().setAutoInputFaceFlag(aiDeviceId,flag);
            }
        },callback);
        return task;
    }

    @Override
    public ITask getAIGroupList(IGetAIGroupListCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // Only the device id is sent; the groups themselves arrive through the
                // IGetAIGroupListCallback.
                return NativeUser.getInstance().getAIGroupList(aiDeviceId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask createAIGroup(final String groupName, ICreateAIGroupCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                return NativeUser.getInstance().createAIGroup(aiDeviceId,groupName);
            }
        },callback);
        return task;
    }

    @Override
    public ITask createFaceLabel(final String groupId, final String faceLabelId, final int type, final String name, final String description, ICreateFaceLabelCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // After the device id, the arguments go in the order groupId, faceLabelId, type,
                // name, description. Swapping the two id strings would still compile but would
                // change the request.
                return NativeUser.getInstance().createFaceLabel(aiDeviceId,groupId,faceLabelId,type,name,description);
            }
        },callback);
        return task;
    }

    @Override
    public ITask getFaceLabelList(final int page, final int pageSize, final String label, IFaceLabelCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // There is no range check here, so zero or negative page and pageSize values reach
                // the native call as given.
                return NativeUser.getInstance().getFaceLabelList(aiDeviceId,page,pageSize,label);
            }
        },callback);
        return task;
    }

    @Override
    public ITask getFaceLabelInfo(final String labelId, IFaceLabelInfoCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                return NativeUser.getInstance().getFaceLabelInfo(aiDeviceId,labelId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask deleteFaceLabels(final List<FaceLabelBean> labelList, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // The list is handed over during send, before this method returns. An empty list
                // is not short-circuited here.
                return NativeUser.getInstance().deleteFaceLabels(aiDeviceId,labelList);
            }
        },callback);
        return task;
    }

    @Override
    public ITask setFaceLabel(final FaceLabelBean labelBean, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                return NativeUser.getInstance().setFaceLabel(aiDeviceId,labelBean);
            }
        },callback);
        return task;
    }

    @Override
    public ITask mergeFaceLabel(final List<String> idList, final String mergeId, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // idList and mergeId reach the native call exactly as passed, including a null or
                // empty list.
                return NativeUser.getInstance().mergeFaceLabel(aiDeviceId,idList,mergeId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask getFaceSampleList(final String groupId, final String labelId, IFaceSampleCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // The native call has a different name, getFaceSampleListByLabel, and takes both
                // the group id and the label id.
                return NativeUser.getInstance().getFaceSampleListByLabel(aiDeviceId,groupId,labelId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask addFaceSampleToLabel(final String groupId, final String labelId, final String sampleId, IAddFaceSampleCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // The sample is identified by sampleId together with its group and label. The
                // result comes through IAddFaceSampleCallback rather than the plain result
                // callback.
                return NativeUser.getInstance().addFaceSampleToLabel(aiDeviceId,groupId,labelId,sampleId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask deleteFaceSamples(final List<FaceSampleBean> idList, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                return NativeUser.getInstance().deleteFaceSamples(aiDeviceId,idList);
            }
        },callback);
        return task;
    }

    @Override
    public ITask setFaceSamplesLabel(final List<FaceSampleBean> faceSampleInfoBeans, final String labelId, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // The whole list and labelId go out in one native call, so the batch has one
                // request id and one cancel.
                return NativeUser.getInstance().setFaceSamplesLabel(aiDeviceId,faceSampleInfoBeans,labelId);
            }
        },callback);
        return task;
    }

    @Override
    public ITask deployFaceSamples(final List<FaceSampleBean> faceSampleInfoBeans, IDeployFaceSampleCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // One request covers every sample in the list, and its outcome comes back through
                // IDeployFaceSampleCallback.
                return NativeUser.getInstance().deployFaceSamples(aiDeviceId,faceSampleInfoBeans);
            }
        },callback);
        return task;
    }

    @Override
    public ITask getFaceImage(final String imageId, IFaceImageCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // The third argument is always an empty string here; only imageId varies from call
                // to call.
                return NativeUser.getInstance().downloadFaceImage(aiDeviceId,imageId,"");
            }
        },callback);
        return task;
    }

    @Override
    public ITask delPeerAllAIData(final String peerId, IResultCallback callback) {
        BaseTask task = new BaseTask();

        task.execute(new TaskRequest() {
            @Override
            public int send() {
                // Unlike every other task in this class, this one sends the passed peerId and not
                // the device id stored in the instance.
                return NativeUser.getInstance().delPeerAllAIData(peerId);
            }
        },callback);
        return task;
    }
}
