/*
 * Presenter for editing an advertisement. Two loaders fetch an existing ad as raw JSON, and
 * setJson splits it into the header object, target areas and image list for the view. postAdvert
 * sends the edited fields to one of two save endpoints. Each request shows progress first; its
 * callback acts only while the view is set and active, and hides progress before reporting.
 * release clears the view so late responses are dropped, and a single Gson instance is reused for
 * every conversion.
 */
package com.belviro.android.advertisement.presenter;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.belviro.android.advertisement.AdvertUrlConstants;
import com.belviro.android.advertisement.contract.EditProContract;
import com.belviro.android.advertisement.dto.EditImage;
import com.belviro.android.advertisement.dto.EditProSave;
import com.belviro.android.advertisement.dto.EditTop;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProPresenter implements EditProContract.Presenter {
    private EditProContract.View mView;
    private Gson gson;

    public EditProPresenter(EditProContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
        gson = new Gson();
    }

    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        mView = null;
    }

    @Override
    public void getChciAndStoreA(int type) {
        mView.showProgress();

        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        // The callback type is String so that setJson parses the whole envelope itself rather than
        // receiving a typed result.
        HttpManager.getInstance().post(AdvertUrlConstants.ChciAndStoreAd, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorCode, Exception excepiton) {
                if (isValid()) {
                    mView.hideProgress();
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(String s) {
                if (isValid()) {
                    mView.hideProgress();
                    setJson(s);
                }
            }
        });
    }

    @Override
    public void getCustomAd(int adId) {
        mView.showProgress();

        Map<String, String> map = new HashMap<>();
        map.put("adId", String.valueOf(adId));
        HttpManager.getInstance().post(AdvertUrlConstants.CustomAd, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorCode, Exception excepiton) {
                if (isValid()) {
                    mView.hideProgress();
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(String s) {
                if (isValid()) {
                    mView.hideProgress();
                    setJson(s);

                }
            }
        });
    }

    @Override
    public void postAdvert(EditProSave editProSave) {
        mView.showProgress();
        Map<String, String> map = new HashMap<>();
        String post;
        // Type 3 goes to SaveCustomAd and also sends link and title; every other type goes to
        // SaveChciAndStoreAd without them.
        if (editProSave.getmType() == 3) {
            post = AdvertUrlConstants.SaveCustomAd;
            map.put("link", editProSave.getmLink());
            map.put("title", editProSave.getmTitle());
        } else {
            post = AdvertUrlConstants.SaveChciAndStoreAd;
        }
        // These fields are sent to both endpoints; adId and type are converted to decimal strings,
        // the rest are passed as the getters return them.
        map.put("adId", String.valueOf(editProSave.getmAdId()));
        map.put("type", String.valueOf(editProSave.getmType()));
        map.put("dayLimit", editProSave.getmDayLimit());
        map.put("cpc", editProSave.getmCpc());
        map.put("targetAreas", editProSave.getmTargetAreas());
        map.put("images", editProSave.getmImages());
        HttpManager.getInstance().post(post, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errorCode, Exception excepiton) {
                if (isValid()) {
                    mView.hideProgress();
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isValid()) {
                    mView.hideProgress();
                    if (0 == baseResult.getState()) {
                        mView.postAdvertSuccess();
                    } else {
                        mView.getFail(baseResult.getStateInfo());
                    }
                }
            }
        });
    }


    /**
     * Called only from callbacks that passed isValid, so mView is set here. It expects an envelope
     * with state and stateInfo and, on state 0, a resInfo.adVo object carrying targetAreas and
     * images arrays.
     */
    private void setJson(String s) {
        List<PublishSelectedAreaVo> towns = new ArrayList<>();
        List<EditImage> imags = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(s);
            // optInt returns 0 when state is absent, so a missing state is handled like success.
            int state = json.optInt("state");
            if (state == 0) {
                JSONObject adVo = json.optJSONObject("resInfo").optJSONObject("adVo");
                // The whole adVo is mapped onto EditTop, then read again for its two arrays; the
                // view receives getEditTop, getEditArea and getEditImages in that order.
                EditTop editTop = gson.fromJson(adVo.toString(), EditTop.class);
                mView.getEditTop(editTop);
                //编辑区域
                JSONArray areas = adVo.optJSONArray("targetAreas");
                PublishSelectedAreaVo vo;
                for (int i = 0; i < areas.length(); i++) {
                    // Each element is turned back into JSON text and mapped by Gson, so areas and
                    // images use the same field mapping as EditTop.
                    Object o = areas.get(i);
                    vo = gson.fromJson(o.toString(), PublishSelectedAreaVo.class);

                    String areaPath = vo.getAreaPath();
                    // currentPath keeps the last segment with its leading dash: "a-b-c" gives
                    // "-c", while a path without "-" is kept whole.
                    int index = areaPath.lastIndexOf("-");
                    if (index == -1) {
                        vo.setCurrentPath(areaPath);
                    } else {
                        vo.setCurrentPath(areaPath.substring(index));
                    }
                    towns.add(vo);
                }
                mView.getEditArea(towns);

                //图片素材
                JSONArray imgs = adVo.optJSONArray("images");
                EditImage img;
                for (int i = 0; i < imgs.length(); i++) {
                    Object o = imgs.get(i);
                    img = gson.fromJson(o.toString(), EditImage.class);
                    imags.add(img);
                }
                mView.getEditImages(imags);
            } else {
                // A non-zero state passes the server's stateInfo to the view; optString gives an
                // empty string if it is absent.
                mView.getFail(json.optString("stateInfo"));
            }

        } catch (JSONException | JsonParseException e) {
            // Only JSON syntax and Gson mapping errors land here, and they become the generic
            // net_error message.
            e.printStackTrace();
            mView.getFail(NewApplication.instance.getString(R.string.net_error));
        }

    }
}
