/*
 * Drives a screen that lists custom promotions and lets the user toggle or delete one, posting
 * form parameters through the shared HttpManager and reporting results to the attached view. Each
 * request builds a string map and posts it to a URL from AdvertUrlConstants. Its callback checks
 * isValid before touching the view, so replies that arrive after release, or after the view stops
 * being active, are dropped. The list fetch parses raw JSON itself and maps each entry with Gson,
 * while the two actions receive a BaseResult whose state 0 means success.
 */
package com.belviro.android.advertisement.presenter;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.advertisement.AdvertUrlConstants;
import com.belviro.android.advertisement.contract.PromotionCustomContract;
import com.belviro.android.advertisement.dto.Custom;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionCustomPresenter implements PromotionCustomContract.Presenter {

    /**
     * Attached view, set in the constructor and nulled by release; once it is null, isValid
     * returns false and any reply still pending does nothing.
     */
    private PromotionCustomContract.View mView;
    private Gson gson;

    /**
     * Registers itself with the view through setPresenter, so creating the presenter is enough to
     * wire the pair together.
     */
    public PromotionCustomPresenter(PromotionCustomContract.View view) {
        mView = view;
        mView.setPresenter(this);
        gson = new Gson();
    }

    /**
     * Guard used by every callback: true only while a view is attached and reports itself active.
     */
    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        mView = null;
    }

    /**
     * Requests one page of custom adverts; both numbers are sent as decimal strings, e.g. page 2
     * of size 10 posts "2" and "10".
     */
    @Override
    public void getCustomDate(int pageNum, int pageSize) {
        Map<String,String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().post(AdvertUrlConstants.CUSTOM_ADVERT, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()){
                    mView.getCustomFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(String result) {
                if (isValid()){
                    List<Custom> customList = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A top-level state of 0 marks success; any other state passes the
                        // server's stateInfo to the view as the error text.
                        if (jsonObject.optInt("state")==0){
                            // Adverts sit at resInfo.adVo; each element is turned back into a JSON
                            // string and handed to Gson, so field mapping follows the Custom
                            // class.
                            JSONArray resInfo = jsonObject.optJSONObject("resInfo").optJSONArray("adVo");
                            for (int i = 0; i < resInfo.length(); i++) {
                                JSONObject info = resInfo.getJSONObject(i);
                                Custom custom = gson.fromJson(info.toString(), Custom.class);
                                customList.add(custom);
                            }
                            // An empty adVo array still reports success, with an empty list.
                            mView.getCustomSuccess(customList);
                        }else {
                            mView.getCustomFail(jsonObject.optString("stateInfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.getCustomFail(NewApplication.instance.getString(R.string.net_error));
                    }
                }
            }
        });
    }

    /**
     * Sends the advert id together with its current status; progress is shown before posting and
     * hidden in whichever callback runs, but only while the view is valid.
     */
    @Override
    public void modifyExtension(int adId, int status) {
        mView.showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("adId", String.valueOf(adId));
        map.put("status", String.valueOf(status));
        // The reply arrives as a BaseResult, so state and stateInfo are read without manual JSON
        // parsing.
        HttpManager.getInstance().post(AdvertUrlConstants.BIDDING_PRICE, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()){
                    mView.hideProgress();
                    mView.modifyExtensionFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isValid()){
                    mView.hideProgress();
                    // State 0 reports success; the caller applies the status change itself, since
                    // nothing is returned here.
                    if (result.getState()==0){
                        mView.modifyExtensionSuccess();
                    }else{
                        mView.modifyExtensionFail(result.getStateInfo());
                    }
                }
            }
        });
    }

    /**
     * Deletes one custom advert by id, with the same progress handling and state-0 rule as
     * modifyExtension.
     */
    @Override
    public void deleteCustom(int adId) {
        mView.showProgress();
        Map<String,String> map = new HashMap<>();
        map.put("adId", String.valueOf(adId));
        HttpManager.getInstance().post(AdvertUrlConstants.DELETE_CUSTOM, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int code, Exception e) {
                if (isValid()){
                    mView.hideProgress();
                    mView.deleteCustomFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isValid()){
                    mView.hideProgress();
                    if (result.getState()==0){
                        mView.deleteCustomSuccess();
                    }else{
                        mView.deleteCustomFail(result.getStateInfo());
                    }
                }
            }
        });
    }
}
