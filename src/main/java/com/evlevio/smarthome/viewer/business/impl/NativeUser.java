package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.util.List;

/**
 * The account side of the engine (AI groups, face labels and samples...). No engine is in this
 * build: no request can be sent, each gives ErrorEnum.ERR (its callback is told so), and there is
 * no request to cancel.
 */
public final class NativeUser {
    private static final NativeUser INSTANCE = new NativeUser();

    private NativeUser() {
    }

    public static NativeUser getInstance() {
        return INSTANCE;
    }

    public int cancelRequest(int requestId) {
        return 0;
    }

    public int deleteAIGroup(String deviceId, String groupId) {
        return ErrorEnum.ERR.intValue();
    }

    public int setAIGroupInfo(String deviceId, String groupId, String groupName) {
        return ErrorEnum.ERR.intValue();
    }

    public int getAIGroupList(String deviceId) {
        return ErrorEnum.ERR.intValue();
    }

    public int createAIGroup(String deviceId, String groupName) {
        return ErrorEnum.ERR.intValue();
    }

    public int createFaceLabel(String deviceId, String groupId, String faceLabelId, int type, String name, String description) {
        return ErrorEnum.ERR.intValue();
    }

    public int getFaceLabelList(String deviceId, int page, int pageSize, String label) {
        return ErrorEnum.ERR.intValue();
    }

    public int getFaceLabelInfo(String deviceId, String labelId) {
        return ErrorEnum.ERR.intValue();
    }

    public int deleteFaceLabels(String deviceId, List<FaceLabelBean> labelList) {
        return ErrorEnum.ERR.intValue();
    }

    public int setFaceLabel(String deviceId, FaceLabelBean labelBean) {
        return ErrorEnum.ERR.intValue();
    }

    public int mergeFaceLabel(String deviceId, List<String> idList, String mergeId) {
        return ErrorEnum.ERR.intValue();
    }

    public int getFaceSampleListByLabel(String deviceId, String groupId, String labelId) {
        return ErrorEnum.ERR.intValue();
    }

    public int addFaceSampleToLabel(String deviceId, String groupId, String labelId, String sampleId) {
        return ErrorEnum.ERR.intValue();
    }

    public int deleteFaceSamples(String deviceId, List<FaceSampleBean> sampleList) {
        return ErrorEnum.ERR.intValue();
    }

    public int setFaceSamplesLabel(String deviceId, List<FaceSampleBean> sampleList, String labelId) {
        return ErrorEnum.ERR.intValue();
    }

    public int deployFaceSamples(String deviceId, List<FaceSampleBean> sampleList) {
        return ErrorEnum.ERR.intValue();
    }

    public int downloadFaceImage(String deviceId, String imageId, String savePath) {
        return ErrorEnum.ERR.intValue();
    }

    public int delPeerAllAIData(String peerId) {
        return ErrorEnum.ERR.intValue();
    }
}
