/*
 * Turns push-notification JSON strings into entity objects, then either broadcasts them on the
 * event bus or returns them. The P2P, live and meeting parsers read an outer envelope whose
 * "pushJsonObj" field is itself a JSON string, so it is parsed a second time. In the P2P and live
 * parsers, a type field inside that inner JSON chooses the target bean class and the event posted.
 * The self-card methods read flat JSON with org.json and copy chosen fields into new objects. The
 * mutable isShowDiaLog flag is shared state read during P2P parsing.
 */
package com.belviro.android.hmt.live.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.belviro.android.circle.network.entity.VirtualPersonPushDto
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.entity.LivePushJsonObjBean
import com.belviro.android.hmt.entity.P2PMeetingBean
import com.belviro.android.hmt.entity.P2PPushJsonObjBean
import com.belviro.android.hmt.entity.ShuTongDeleteConnectBean
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.live.ShuTongDialogActivity
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.hmt.domain.SystemSelfcardNotice

object DataParse {
    /**
     * Read only by parseP2pBaseJson; when false, connect pushes still post their event but no
     * dialog activity is started.
     */
    var isShowDiaLog = true

    //音频类型 0：手机听筒  1：扬声器
    public var mAudioTypeList= mutableListOf<String>("手机听筒","扬声器")

    /**
     * The three newest* values live on the outer envelope, not in pushJsonObj, so they are copied
     * onto the bean after deserialization in both branches.
     */
    fun parseP2pBaseJson(json: String) {
        val baseJson: JSONObject = JSON.parseObject(json)
        val pushJsonObj = baseJson.getString("pushJsonObj")
        val newestType = baseJson.getString("newestType")
        val newestTitle = baseJson.getString("newestTitle")
        val newestContent = baseJson.getString("newestContent")
        // pushJsonObj is parsed once generically just to read enumP2PConnectType, then again into
        // the typed bean that the type selects.
        val pushJson: JSONObject = JSON.parseObject(pushJsonObj)
        val enumP2PConnectType = pushJson.getString("enumP2PConnectType")
        LogUtils.e("hmtNewestType", enumP2PConnectType)
        // Exactly six connect types take the P2PMeetingBean path; any other value, including a
        // missing type (null compares unequal), falls to the P2PPushJsonObjBean branch.
        if (enumP2PConnectType == "APPLY_CONNECT"||enumP2PConnectType == "AFFIRM_CONNECT"||
            enumP2PConnectType == "LIVE_APPLY_CONNECT"||enumP2PConnectType == "LIVE_AFFIRM_CONNECT"||
            enumP2PConnectType == "HMT_LIVE_MEETING_CONNECT"||enumP2PConnectType == "HMT_LIVE_MEETING_CONNECT_RETURN"
        ) {
            var livePushJsonObjBean = JSON.parseObject(pushJsonObj,
                P2PMeetingBean::class.java)
            livePushJsonObjBean.newestType = newestType
            livePushJsonObjBean.newestTitle = newestTitle
            livePushJsonObjBean.newestContent = newestContent
            LogUtils.e("hmtNewestType",isShowDiaLog)
            if (isShowDiaLog){
                // Started from the application context, and before the ChangeP2PPushEvent is
                // posted below.
                ShuTongDialogActivity.start(NewApplication.instance.applicationContext,livePushJsonObjBean)
            }
            EventBusUtils.getInstance()
                .post(SendMessageEvent.ChangeP2PPushEvent(livePushJsonObjBean))
        } else {
            var livePushJsonObjBean = JSON.parseObject(
                pushJsonObj,
                P2PPushJsonObjBean::class.java
            )
            livePushJsonObjBean.newestType = newestType
            livePushJsonObjBean.newestTitle = newestTitle
            livePushJsonObjBean.newestContent = newestContent
            EventBusUtils.getInstance()
                .post(SendMessageEvent.LiveP2PPushEvent(livePushJsonObjBean))
        }
    }


    /**
     * Only pushJsonObj is used here; the envelope's newest* fields are not copied onto any bean.
     */
    fun parseLiveBaseJson(json: String) {
        val baseJson: JSONObject = JSON.parseObject(json)
        val pushJsonObj = baseJson.getString("pushJsonObj")
        val pushJson: JSONObject = JSON.parseObject(pushJsonObj)
        // Declared as non-null String, so a push without hmtNewestType throws at this assignment
        // instead of reaching the else branch.
        val hmtNewestType: String = pushJson.getString("hmtNewestType")
        LogUtils.e("hmtNewestType", hmtNewestType)
        if (hmtNewestType == "HMT_LIVE_CONNECT_CANCEL"){
            var livePushJsonObjBean = JSON.parseObject(
                pushJsonObj,
                ShuTongDeleteConnectBean::class.java
            )
            EventBusUtils.getInstance()
                .post(SendMessageEvent.ShuTongDeleteConnectEvent(livePushJsonObjBean))
        }else if(hmtNewestType == "HMT_LIVE_CONNECT_AGREE"){

            // The agree event carries no payload, so pushJsonObj is not deserialized in this case.
            EventBusUtils.getInstance()
                .post(SendMessageEvent.ShuTongAgreeToLianmaiEvent())
        }else{
            // Every type other than cancel and agree is deserialized as LivePushJsonObjBean.
            var livePushJsonObjBean = JSON.parseObject(
                pushJsonObj,
                LivePushJsonObjBean::class.java
            )
            EventBusUtils.getInstance()
                .post(SendMessageEvent.LiveMeetingPushEvent(livePushJsonObjBean))
        }
    }

    /**
     * Unlike the P2P and live parsers, this posts nothing and reads no inner type field; the
     * caller receives the bean with the envelope's newest* fields merged in.
     */
    fun parseMeetingBaseJson(json: String): MeetingDetailBean {
        val baseJson: JSONObject = JSON.parseObject(json)
        val pushJsonObj = baseJson.getString("pushJsonObj")
        val newestType = baseJson.getString("newestType")
        val newestTitle = baseJson.getString("newestTitle")
        val newestContent = baseJson.getString("newestContent")
        val pushJson: MeetingDetailBean =
            JSON.parseObject(
                pushJsonObj,
                com.belviro.android.hmt.meeting.bean.MeetingDetailBean::class.java
            )
        pushJson.newestType = newestType
        pushJson.newestTitle = newestTitle
        pushJson.newestContent = newestContent
        return pushJson
    }
    /**
     * Performs the same steps as parseMeetingBaseJson and returns the same bean type.
     */
    fun aimessage(json: String): MeetingDetailBean {
        val baseJson: JSONObject = JSON.parseObject(json)
        val pushJsonObj = baseJson.getString("pushJsonObj")
        val newestType = baseJson.getString("newestType")
        val newestTitle = baseJson.getString("newestTitle")
        val newestContent = baseJson.getString("newestContent")
        val pushJson: MeetingDetailBean =
            JSON.parseObject(
                pushJsonObj,
                com.belviro.android.hmt.meeting.bean.MeetingDetailBean::class.java
            )
        pushJson.newestType = newestType
        pushJson.newestTitle = newestTitle
        pushJson.newestContent = newestContent
        return pushJson
    }



    fun selfCardEvent(json: String):  VirtualPersonPushDto{
        val virtualPersonPushDto = VirtualPersonPushDto()
        // Reads a flat object with no pushJsonObj nesting; optString turns missing keys into empty
        // strings rather than null.
        val baseJson:org.json.JSONObject = org.json.JSONObject(json)
        virtualPersonPushDto.setToken(baseJson.optString("token"))
        virtualPersonPushDto.setVideoUrl(baseJson.optString("videoUrl"))
        return virtualPersonPushDto



    }
    fun selfCardExamineResult(json: String):ExamineVo{
        val examineVo = ExamineVo()
        val baseJson:org.json.JSONObject = org.json.JSONObject(json)
        examineVo.setToken(baseJson.optString("token"))
        // optInt yields 0 when status is missing or not numeric.
        examineVo.setStatus(baseJson.optInt("status"))
        return examineVo
    }

    fun selfCardExamine(json: String):SystemSelfcardNotice{
        val systemSelfcardNotice = SystemSelfcardNotice()
        val baseJson:org.json.JSONObject = org.json.JSONObject(json)
        systemSelfcardNotice.setTitle(baseJson.optString("title"))
        systemSelfcardNotice.setContend(baseJson.optString("contend"))
        systemSelfcardNotice.setToken(baseJson.optString("token"))
        systemSelfcardNotice.setTokenCreateTime(baseJson.optString("tokenCreateTime"))

        // getInt throws when the key is missing or not convertible to an int; the catch maps that
        // to null, so an absent accept type stays distinct from 0, unlike the optInt used for
        // status.
        try {
            systemSelfcardNotice.setTokenAcceptType(baseJson.getInt("tokenAcceptType"))
        } catch (e: Exception) {
            systemSelfcardNotice.setTokenAcceptType(null)
        }



        return systemSelfcardNotice
    }


}
