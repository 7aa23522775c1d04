/*
 * Fetches the list of system chat backgrounds with an empty POST and reports the result to a list
 * listener. A reply with state 0 and a non-empty background list goes to onSuccess. A null payload
 * or an empty list reports "暂无数据" (no data). Any other state forwards the server's stateInfo text
 * to onFail, and a network failure reports a fixed message.
 */
package com.belviro.android.hmt.im.presenter;

import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.ChatSystemBgs;
import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;
import com.belviro.android.hmt.im.constants.UrlConstants;
import com.belviro.android.oa.listener.ListResponseListener;

import java.util.HashMap;
import java.util.List;

public class ChatBgPresenter {
    public static void getSystemChatBgs(final ListResponseListener<HmtChatSystemBgsDto> callBackListener) {
        HttpManager.getInstance().post(UrlConstants.getSystemChatBgs, new HashMap(), new BaseCallBack<BaseResultBeanObj<ChatSystemBgs>>() {
            @Override
            public void onFailure(int state, Exception t) {
                callBackListener.onFail("网络请求失败");
            }

            @Override
            public void onSuccess(BaseResultBeanObj<ChatSystemBgs> resultBeanObj) {
                // State 0 is the only success code. The payload and its list can each be absent,
                // so both are checked before onSuccess runs.
                if (resultBeanObj.getState() == 0) {
                    ChatSystemBgs chatSystemBgs = resultBeanObj.getResInfo();
                    if (chatSystemBgs != null) {
                        List<HmtChatSystemBgsDto> somethingList = chatSystemBgs.getChatBgs();
                        if (somethingList != null && somethingList.size() > 0) {
                            callBackListener.onSuccess(somethingList);
                        } else {
                            callBackListener.onFail("暂无数据");
                        }
                    } else {
                        callBackListener.onFail("暂无数据");
                    }
                } else {
                    // The server's own message is passed through unchanged, so the listener may
                    // receive whatever text the server set, including none.
                    callBackListener.onFail(resultBeanObj.getStateInfo());
                }
            }
        });
    }
}
