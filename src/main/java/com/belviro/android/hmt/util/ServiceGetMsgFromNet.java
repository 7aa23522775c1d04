/*
 * Requests pages of chat messages from the server, for either a group or a private conversation,
 * starting at a given message id. Each method builds a POST to its own endpoint with the same page
 * size and timeout, then wraps the request in a PostEntity. HttpUtils sends that entity, and
 * MessageUpdateResultDeserializer parses the reply into MessageUpdateResultEntity. The caller's
 * callback and code travel with the PostEntity. Access goes through a lazily created shared
 * instance that holds no state of its own.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.entity.MessageUpdateResultEntity;

import org.xutils.http.RequestParams;

/**
 * 服务器获取消息
 */
public class ServiceGetMsgFromNet {

    /**
     * Shared instance, created on first getInstance call and reused after that.
     */
    private static ServiceGetMsgFromNet serviceGetMsgFromNet;

    /**
     * 单例
     */
    public static ServiceGetMsgFromNet getInstance() {
        // Creation is unsynchronized, so this relies on getInstance being reached from one thread
        // at a time.
        if (serviceGetMsgFromNet == null) {
            serviceGetMsgFromNet = new ServiceGetMsgFromNet();
        }
        return serviceGetMsgFromNet;
    }

    /**
     * 获取群消息，从某一条开始获取，包含自身
     */
    public void getGroupMsgFromIdWithSelf(int first, String groupId,
                                          JsonInterface callback, int code) {
        // Group variant whose endpoint includes the starting message in the page.
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST
                + "/getGroupMsgFromFirstIdWithSelf.do");
        // 6 * 100000 is 600,000 ms, i.e. a ten-minute connect timeout.
        requestParams.setConnectTimeout(6 * 100000);
        // The message id is sent as its decimal string; "+ \"\"" does the int-to-String
        // conversion.
        requestParams.addBodyParameter("msgId", first + "");
        // Page size is fixed at 15 for all four queries.
        requestParams.addBodyParameter("pageSize", "15");
        requestParams.addBodyParameter("groupId", groupId);
        // The PostEntity bundles the callback, the request code and the target class so HttpUtils
        // can deliver the parsed result.
        PostEntity<MessageUpdateResultEntity> entity = new PostEntity<MessageUpdateResultEntity>(
                callback, code, MessageUpdateResultEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(entity, new MessageUpdateResultDeserializer());
    }


    /**
     * 获取群消息，从某一条开始获取，不包含自身
     */
    public void getGroupMsgFromIdWithOutSelf(int first, String groupId,
                                             JsonInterface callback, int code) {
        // Same as the method above except that the endpoint leaves out the starting message
        // itself.
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST
                + "/getGroupMsgFromFirstIdNoSelf.do");
        requestParams.setConnectTimeout(6 * 100000);
        requestParams.addBodyParameter("msgId", first + "");
        requestParams.addBodyParameter("pageSize", "15");
        requestParams.addBodyParameter("groupId", groupId);
        PostEntity<MessageUpdateResultEntity> entity = new PostEntity<MessageUpdateResultEntity>(
                callback, code, MessageUpdateResultEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(entity, new MessageUpdateResultDeserializer());
    }


    /**
     * 获取私信，从某一条开始获取,包含自身
     */
    public void getPrivateMsgFromIdWithSelf(int first, String friendName,
                                            JsonInterface callback, int code) {
        // Private-message variant keyed by friendName instead of groupId, including the starting
        // message.
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST
                + "/getPrivateMsgFromFirstIdWithSelf.do");
        requestParams.setConnectTimeout(6 * 100000);
        requestParams.addBodyParameter("msgId", first + "");
        requestParams.addBodyParameter("pageSize", "15");
        requestParams.addBodyParameter("friendName", friendName);
        PostEntity<MessageUpdateResultEntity> entity = new PostEntity<MessageUpdateResultEntity>(
                callback, code, MessageUpdateResultEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(entity, new MessageUpdateResultDeserializer());
    }

    /**
     * 获取私信，从某一条开始获取，不包含自身
     */
    public void getPrivateMsgFromIdWithOutSelf(int first, String friendName,
                                               JsonInterface callback, int code) {
        // Private-message variant that leaves out the starting message.
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST
                + "/getPrivateMsgFromFirstIdNoSelf.do");
        requestParams.setConnectTimeout(6 * 100000);
        requestParams.addBodyParameter("msgId", first + "");
        requestParams.addBodyParameter("pageSize", "15");
        requestParams.addBodyParameter("friendName", friendName);
        PostEntity<MessageUpdateResultEntity> entity = new PostEntity<MessageUpdateResultEntity>(
                callback, code, MessageUpdateResultEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(entity, new MessageUpdateResultDeserializer());
    }


}
