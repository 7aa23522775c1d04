/*
 * Loads one circle post by id for a detail view. The raw JSON is parsed with the same type adapter
 * as the feed, and the post is converted to a CircleEntity, saved to the local cache and returned
 * in a list. Server rejections and transport errors go to the view's getFail. release drops the
 * view, and isValid guards every view callback.
 */
package com.belviro.android.circle.presenter;

import com.google.gson.Gson;
import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.contract.ItemCircleContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.ItemCircleFCSubject;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemCirclePresenter implements ItemCircleContract.Presenter {
    private ItemCircleContract.View mView;
    public ItemCirclePresenter(ItemCircleContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * True only while a view is attached and reports itself active. It is checked before any view
     * call because responses can arrive after release.
     */
    private boolean isValid(){
        return mView != null && mView.isActive();
    }


    @Override
    public void release() {
        mView = null;
    }

    @Override
    public void getItemCircle(int id) {
        Map<String,String> map = new HashMap<>();
        map.put("id",""+id);
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_LIST_ITEM, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                if(isValid()){
                    Gson gson = GsonUtils.getGson(FCSubjectAbsract.class,new SubjectTypeAdapter());
                    List<CircleEntity> circles = new ArrayList<>();
                    ItemCircleFCSubject fcSubJectDto = gson.fromJson(response, ItemCircleFCSubject.class);
                    if(fcSubJectDto.getState() == 0){
                        FCSubjectAbsract fcSubjectAbsract = fcSubJectDto.getResInfo().getFcSubjectAbsract();
                        // When resInfo holds no post, the view still gets success with an empty
                        // list.
                        if(fcSubjectAbsract != null){
                            // Unlike the feed load, no index flag or version is set before saving.
                            CircleEntity local = fcSubjectAbsract.getLocal();
                            circles.add(local);
                            CircleEntityUtils.getInstance().saveData(local);
                        }
                        mView.getItemCircleSuccess(circles);
                    }else {
                        mView.getFail(fcSubJectDto.getStateInfo());
                    }
                }
            }

            @Override
            public void onFailure(int error_code, Exception ex) {
                if(isValid()){
                    // Passes the exception message, which can be null, rather than a fixed text.
                    mView.getFail(ex.getMessage());
                }
            }
        });
    }
}
