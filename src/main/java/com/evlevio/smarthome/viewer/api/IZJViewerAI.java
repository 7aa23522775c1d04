package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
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
import java.util.List;

/**
 * Face recognition of a device: AI groups, face labels (known people), their samples (face
 * pictures) and the device's AI settings. Each call gives its task; the answer comes to the
 * callback.
 */
public interface IZJViewerAI {
    ITask deleteAIGroup(String groupId, IResultCallback callback);

    ITask setAIGroupInfo(String groupId, String groupName, IResultCallback callback);

    AIInfoBean getAIInfo();

    ITask setAutoInputFaceFlag(boolean flag, IResultCallback callback);

    ITask getAIGroupList(IGetAIGroupListCallback callback);

    ITask createAIGroup(String groupName, ICreateAIGroupCallback callback);

    ITask createFaceLabel(String groupId, String faceLabelId, int type, String name, String description, ICreateFaceLabelCallback callback);

    ITask getFaceLabelList(int page, int pageSize, String label, IFaceLabelCallback callback);

    ITask getFaceLabelInfo(String labelId, IFaceLabelInfoCallback callback);

    ITask deleteFaceLabels(List<FaceLabelBean> labelList, IResultCallback callback);

    ITask setFaceLabel(FaceLabelBean labelBean, IResultCallback callback);

    ITask mergeFaceLabel(List<String> idList, String mergeId, IResultCallback callback);

    ITask getFaceSampleList(String groupId, String labelId, IFaceSampleCallback callback);

    ITask addFaceSampleToLabel(String groupId, String labelId, String sampleId, IAddFaceSampleCallback callback);

    ITask deleteFaceSamples(List<FaceSampleBean> idList, IResultCallback callback);

    ITask setFaceSamplesLabel(List<FaceSampleBean> faceSampleInfoBeans, String labelId, IResultCallback callback);

    ITask deployFaceSamples(List<FaceSampleBean> faceSampleInfoBeans, IDeployFaceSampleCallback callback);

    ITask getFaceImage(String imageId, IFaceImageCallback callback);

    ITask delPeerAllAIData(String peerId, IResultCallback callback);
}
