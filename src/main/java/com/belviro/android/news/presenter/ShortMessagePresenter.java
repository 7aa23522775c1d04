/*
 * Drives a two-step SMS check. getImage fetches a set of image codes and shows or refreshes the
 * ShortMessageUtils popup; once the user answers, the popup's listener calls postCode to request
 * the SMS. postCode relies on the phone number stored by getImage, so getImage must run first for
 * a given number. On success, postCode closes the popup and publishes ShortMessageEvent(true) on
 * the event bus. On a rejected code, it shows the server message and calls getImage again to fetch
 * fresh images.
 */
package com.belviro.android.news.presenter;

import android.content.Context;
import android.view.View;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ShortMessageUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.ShortMessageEvent;
import com.example.com.belviro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortMessagePresenter {

    private Context mContext;
    private View mView;
    /**
     * Holds the image URLs for the popup; the same list is cleared and refilled on each successful
     * response.
     */
    private List<String> list = new ArrayList<>();
    private SFProgrssDialog sfProgrssDialog;
    private ShortMessageUtils shortMessageUtils;
    private String mPhoneNumber;

    public ShortMessagePresenter(Context context, View view) {
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(context);
        shortMessageUtils  = new ShortMessageUtils(context);
        this.mView = view;
        this.mContext = context;

        shortMessageUtils.setMessageListener(new ShortMessageUtils.ShortMessageListener() {
            @Override
            public void putCode(String messageCode) {
                //发送验证码
                postCode(messageCode);
            }
        });
    }


    public void getImage(String phoneNumber) {
        mPhoneNumber  = phoneNumber;
        // The request sends an empty parameter map; the phone number is only kept for postCode.
        String url = MyApplication.LOGIN_HOST + "/spinCodeSet.do";
        final HashMap<String, String> map = new HashMap<>();

        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                // The list is cleared before parsing, so a rejected state or a malformed reply
                // leaves it empty.
                list.clear();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("state") == 0) {
                        JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                        JSONArray imageCodes = resInfo.optJSONArray("imageCodes");
                        for (int i = 0; i < imageCodes.length(); i++) {
                            // Each entry is prefixed with LOGIN_HOST to form the full image URL.
                            list.add(MyApplication.LOGIN_HOST + imageCodes.optString(i));
                        }
                        // A popup that is already visible is updated in place; otherwise it is
                        // shown with mView and the new list.
                        if (shortMessageUtils.shortMessageIsShow()) {
                            shortMessageUtils.updataShortMessage(list);
                        } else {
                            shortMessageUtils.showShortMessage(mView, list);
                        }

                    } else {
                        ToastTools.show(jsonObject.optString("stateInfo"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastTools.showShort(R.string.error_net);
                }

            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                ToastTools.show(mContext);
            }
        });
    }

    private void postCode(String messageCode) {
        // The progress dialog is shown before the request and dismissed first thing in both
        // callbacks.
        sfProgrssDialog.show();
        String url = MyApplication.LOGIN_HOST + "/sendIdentifyCode.do";
        final HashMap<String, String> map = new HashMap<>();
        map.put("code", messageCode);
        map.put("phoneNumber", mPhoneNumber);

        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                sfProgrssDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // This endpoint signals success with result 1, unlike the image request, which
                    // checks state 0.
                    if (jsonObject.optInt("result") == 1) {
                        shortMessageUtils.dismissPv();
                        EventBusUtils.getInstance().post(new ShortMessageEvent(true));
                    } else {
                        ToastTools.showShort(jsonObject.optString("resultInfo"));
                        // A wrong code triggers a fresh image request for the same number, so the
                        // user gets new images to retry with.
                        getImage(mPhoneNumber);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastTools.showShort(R.string.error_net);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                sfProgrssDialog.dismiss();
                ToastTools.show(mContext);
            }
        });

    }
}
