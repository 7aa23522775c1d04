/*
 * Sends the terminal-request network calls as static xUtils POSTs. checkAreaIsLast answers through
 * a listener, while the other calls parse the JSON reply with Gson and post an EBMsgEvent through
 * EventBusUtils for subscribers to handle. preParser pulls the nested "resInfo" string out of a
 * reply before it is mapped to a bean. The calls keep no shared state; the only thing they have in
 * common is the parsing helper.
 */
package com.belviro.android.chci.terminal.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.chci.ApplyBean;
import com.belviro.android.data.bean.chci.GetAreaAgentBean;
import com.belviro.android.data.bean.chci.ImgUpBean;
import com.belviro.android.data.bean.chci.RequestCommitBean;
import com.belviro.android.data.bean.chci.check.CheckVersionBean;
import com.belviro.android.data.bean.chci.check.RefuseCheckBean;
import com.belviro.android.data.database.chci.TermRequestBean;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TermialRequestPresenter {

    /**
     * Returns the string value under key, or null when s is not valid JSON or the key is missing;
     * the exception is only printed. Callers then give that null to Gson.
     */
    private static String preParser(String s, String key) {
        JSONObject obj = null;
        String resInfo = null;
        try {
            obj = new JSONObject(s);
            resInfo = obj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resInfo;
    }

    /**
     * Asks the area host for the children of areaLayer and tells the listener whether the area has
     * none, meaning it is the lowest level.
     */
    public static void checkAreaIsLast(String areaLayer, final OnCheckAreaIsLastLisenter lisenter) {
        RequestParams params = new RequestParams(MyApplication.AREA_HOST + "/virtualHost/areaHost.do");
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("areaLayer", areaLayer);
        // Waits 8000 ms for a connection and allows up to 5 retries, a shorter timeout than the
        // other calls use.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                AddressEntity addressEntity = gson.fromJson(result, AddressEntity.class);
                List<AddressChildHost> childHots = addressEntity.getResInfo().getChildHots();
                //没有下级区域即为最后一级
                if ((childHots == null || childHots.size() == 0)) {
                    if (lisenter != null) lisenter.onCheckAreaIsLast(true);
                } else {
                    if (lisenter != null) lisenter.onCheckAreaIsLast(false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport error goes to onNetError; cancellation calls neither listener
                // method.
                if (lisenter != null) lisenter.onNetError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Parses the reply's resInfo three times, into CheckVersionBean, RefuseCheckBean and
     * RequestCommitBean, and posts all three in one OnCheckVersionResultEvent. The subscriber
     * decides which view of the data applies.
     */
    public static void checkVersion(String url, String userName) {
        RequestParams params = new RequestParams(url);
        // 1000 * 60 * 10 = 600000 ms, a ten-minute connect timeout; the other EventBus calls use
        // the same value.
        params.setConnectTimeout(1000 * 60 * 10);
        params.addQueryStringParameter("userName", userName);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("test", result);
                String resInfo = preParser(result, "resInfo");
                CheckVersionBean hasApplyAndPass = new Gson().fromJson(resInfo, CheckVersionBean.class);
                RefuseCheckBean refuseData = new Gson().fromJson(resInfo, RefuseCheckBean.class);
                RequestCommitBean cummmitRequestData = new Gson().fromJson(resInfo, RequestCommitBean.class);
                EventBusUtils.getInstance().post(new EBMsgEvent.OnCheckVersionResultEvent(hasApplyAndPass,refuseData,cummmitRequestData));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    public static final String checkVersionStr = "checkVersion";

    /**
     * Uploads one image file as multipart form data tagged with pageUuid.
     */
    public static void imgUpload(String url, final String imageName, String imgFilePath, String pageUuid) {
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(1000 * 60 * 10);
        params.setMultipart(true);
        params.addBodyParameter("imageName", imageName);
        params.addBodyParameter("imgFile", new File(imgFilePath));
        params.addBodyParameter("PageUuid", pageUuid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("test", result);
                String resInfo = preParser(result, "resInfo");
                ImgUpBean imgBean = new Gson().fromJson(resInfo, ImgUpBean.class);
                // The event is posted only when uploadStatus is "success". It carries imageName so
                // the subscriber can match the returned server path to the slot that was uploaded.
                if ("success".equals(imgBean.getUploadStatus()))
                    EventBusUtils.getInstance().post(new EBMsgEvent.ImgUpPathEvent(imageName, imgBean.getImgSrc()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    public static final String imgUploadStr = "imgUpload";

    /**
     * Turns the bean's "key=value&key=value" string back into separate form fields and posts them,
     * then publishes the parsed ApplyBean as an ApplyResultEvent.
     */
    public static void applyAction(String url, TermRequestBean bean) {
        Log.e("test", "action:" + bean.toString());
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(1000 * 60 * 10);
        String actionMsg = bean.toString();
        String[] splits = actionMsg.split("&");

        for (int i = 0; i < splits.length; i++) {

            // The limit of 2 splits only on the first '=', so a value that still holds '=' stays
            // whole. For example, "name=a=b" gives the key "name" and the value "a=b".
            String[] msg = splits[i].split("=", 2);

            // toString encodes each value, so it is decoded back before sending.
            try {
                params.addBodyParameter(msg[0], URLDecoder.decode(msg[1], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 decoding is unavailable, the value is sent still encoded.
                params.addBodyParameter(msg[0], msg[1]);
            }
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("test", result);
                // The whole reply is mapped to ApplyBean without preParser, unlike the other
                // calls.
                ApplyBean bean = new Gson().fromJson(result, ApplyBean.class);
                EventBusUtils.getInstance().post(new EBMsgEvent.ApplyResultEvent(bean));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    public static final String getAreaAgentStr = "getAreaAgent";

    /**
     * page is not sent to the server; it is only copied into the event so the subscriber knows
     * which screen asked.
     */
    public static void getAreaAgent(String url, String areaLayer, final String page) {
        RequestParams params = new RequestParams(url);
        Log.e("test", "layer:" + areaLayer);
        params.setConnectTimeout(1000 * 60 * 10);
        params.addBodyParameter("areaLayer", areaLayer);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("test", result);
                JSONObject resultObj = null;
                try {
                    resultObj = new JSONObject(result);
                    int state = resultObj.getInt("state");
                    // A state of 1 means the server reports a problem: only stateInfo is logged,
                    // and no event is posted.
                    if(state == 1){
                        String stateInfo = resultObj.getString("stateInfo");
                        Log.e("test",  stateInfo);
                    }else{
                        // Otherwise the agent object is read from resInfo.agent and mapped with
                        // Gson. A JSON failure at any step is caught below, and no event is
                        // posted.
                        String resInfo = preParser(result, "resInfo");
                        JSONObject obj = new JSONObject(resInfo);
                        String agentRes = obj.getString("agent");
                        GetAreaAgentBean agent = new Gson().fromJson(agentRes, GetAreaAgentBean.class);
                        // Gson returns null for a JSON null agent, so the event is posted only
                        // when an agent was actually returned.
                        if(agent != null){
                            EventBusUtils.getInstance().post(new EBMsgEvent.GetAreaAgentBeanEvent(agent, page));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }


    /**
     * Callback for checkAreaIsLast: onCheckAreaIsLast for a parsed reply, onNetError for a
     * transport failure.
     */
    public interface OnCheckAreaIsLastLisenter{
        void onCheckAreaIsLast(boolean isLast);
        void onNetError();
    }

}
