/*
 * Static entry points for real-name verification, with no state shared between calls. Each method
 * posts the current SSOID ticket, plus any user input, to one endpoint and reports the server's
 * answer only as an EventBus event, never as a return value. isActivateMemory and checkStateByInfo
 * post their own event types. isAlreadyRN and bindByPhone share getRegSuccessInfo and differ only
 * in the flag it forwards. Network failures post no event.
 */
package com.belviro.android.hmt.presenter;

import com.google.gson.Gson;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.data.bean.hmt.AlreadyRNBean;
import com.belviro.android.data.bean.hmt.PhoneNumBean;
import com.belviro.android.data.event.EBMsgEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyRealNamePresenter {

    public static final String bindByPhoneStr = "bindByPhone";
    public static final String checkStateByInfoStr = "checkStateByInfo";
    public static final String isActivateMemoryStr = "isActivateMemory";
    public static final String isAlreadyRNStr = "isAlreadyRN";

    public static void isActivateMemory() {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", NewApplication.instance.getTicketKey());
        HttpManager.getInstance().post(Constants.verify_rn, params, new BaseCallBack<BaseResultList>() {
            @Override
            public void onSuccess(BaseResultList baseResultBeanObj) {
                int state = baseResultBeanObj.getState();
                // Only state 0 counts as success, and the event carries stateInfo in both cases.
                boolean success = state == 0;
                EventBusUtils.getInstance().post(new EBMsgEvent.IsActivateMemoryEvent(success, baseResultBeanObj.getStateInfo()));

            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    public static void isAlreadyRN() {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", NewApplication.instance.getTicketKey());
        HttpManager.getInstance().post(Constants.verify_rn_state, params, new BaseCallBack<AlreadyRNBean>() {
            @Override
            public void onSuccess(AlreadyRNBean baseResultBeanObj) {
                // true is forwarded as the event's isFristCheck flag; bindByPhone forwards false
                // for the same handling.
                getRegSuccessInfo(baseResultBeanObj, true);

            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    public static void checkStateByInfo(String name, String idCardNum) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", NewApplication.instance.getTicketKey());
        params.put("name", name);
        params.put("idCardNum", idCardNum);
        HttpManager.getInstance().post(Constants.verify_rn_info, params, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // state is read from the raw JSON first, and the full Gson mapping to
                    // PhoneNumBean happens only when it is 0.
                    int state = jsonObject.getInt("state");
                    if (state == 0) {
                        Gson gson = new Gson();
                        PhoneNumBean phoneNumBean = gson.fromJson(s, PhoneNumBean.class);
                        String phoneNum = phoneNumBean.getResInfo().getPhoneNum();
                        // Success carries the phone number with a null message, and failure
                        // carries stateInfo with a null number. For state 2, for example, the
                        // event is (2, null, stateInfo).
                        EventBusUtils.getInstance().post(new EBMsgEvent.CheckInfoResultEvent(state, phoneNum, null));
                    } else {
                        String stateInfo = jsonObject.getString("stateInfo");
                        EventBusUtils.getInstance().post(new EBMsgEvent.CheckInfoResultEvent(state, null, stateInfo));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or that lacks state or (on failure)
                    // stateInfo, posts no event.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });


    }

    public static void bindByPhone(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", NewApplication.instance.getTicketKey());
        params.put("code", code);
        HttpManager.getInstance().post(Constants.verify_rn_bind, params, new BaseCallBack<AlreadyRNBean>() {
            @Override
            public void onSuccess(AlreadyRNBean baseResultBean) {
                getRegSuccessInfo(baseResultBean, false);
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });


    }

    /**
     * For state 0 with both resInfo and agentOldDto present, this posts CheckRNStateEvent(true,
     * flag, agentOldDto). Any other state posts CheckRNStateEvent(false, flag, stateInfo). A
     * state-0 reply lacking either object posts nothing.
     */
    private static void getRegSuccessInfo(AlreadyRNBean baseResultBean, boolean isFristCheck) {
        if (baseResultBean.getState() == 0) {
            AlreadyRNBean.ResInfoBean resInfo = baseResultBean.getResInfo();
            if (resInfo != null) {
                AlreadyRNBean.ResInfoBean.AgentOldDtoBean agentOldDto = resInfo.getAgentOldDto();
                if (agentOldDto != null) {
                    EventBusUtils.getInstance().post(new EBMsgEvent.CheckRNStateEvent(true, isFristCheck, agentOldDto));
                }
            }

        } else {
            EventBusUtils.getInstance().post(new EBMsgEvent.CheckRNStateEvent(false, isFristCheck, baseResultBean.getStateInfo()));
        }
    }

}
