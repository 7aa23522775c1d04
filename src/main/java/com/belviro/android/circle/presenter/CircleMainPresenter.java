/*
 * Loads the circle feed for the main view and caches it locally. getCircleList posts the paging
 * request and parses the raw JSON with a type adapter for posts. It saves each converted entity
 * through CircleEntityUtils, records the highest version as the increment marker, and reports the
 * list or an error. release drops the view, and every view callback checks isValid first.
 */
package com.belviro.android.circle.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.contract.CircleMainContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.network.entity.FCSubJectDto;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.IncrementFCSubjectVo;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleMainPresenter  implements CircleMainContract.Presenter {


    private CircleMainContract.View mView;
    /**
     * Key under which the feed's increment version is saved through IncreateVersionUtils.
     */
    public static final int FC_SUBJECT_INCREATE_TYPE = 11;
    public CircleMainPresenter(CircleMainContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    private boolean isValid(){
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        mView = null;
    }


    @Override
    public void getCircleList(final Integer netId) {
        Map<String,String> map = new HashMap<>();
        if(netId != null){
            // A null netId marks a first load: the cursor is omitted from the request, and the
            // local cache is reset on success.
            map.put("netId",""+netId);
        }
        map.put("pageSize","30");
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_LIST,map,new BaseCallBack<String>(){
            @Override
            public void onSuccess(String response) {
                if(netId == null){
                    //第一次加载去掉非朋友圈弱朋友表示
                    CircleEntityUtils.getInstance().removeNoFriendReleased();
                    // This runs before the isValid check, so the cache cleanup happens even when
                    // the view is gone. Posts saved below are marked with setIndex(true).
                    CircleEntityUtils.getInstance().updateAllToNoIndex(1);
                }
                if(isValid()){
                    // The registered SubjectTypeAdapter handles every FCSubjectAbsract value in
                    // the response.
                    Gson gson = GsonUtils.getGson(FCSubjectAbsract.class,new SubjectTypeAdapter());
                    List<CircleEntity> circles = new ArrayList<>();
                    try {
                        FCSubJectDto fcSubJectDto = gson.fromJson(response, FCSubJectDto.class);
                        if(fcSubJectDto.getState() == 0){
                            // Tracks the largest version among the returned items; for example,
                            // versions 7, 12 and 9 leave max at 12.
                            long max = 0;
                            for (IncrementFCSubjectVo fcSubjectVo : fcSubJectDto.getResInfo().getIncrementFCSubjectVos()) {
                                FCSubjectAbsract fcSubjectAbsract = fcSubjectVo.getFcSubjectAbsract();
                                Long v = fcSubjectVo.getVersion();
                                if(v > max){
                                    max = v;
                                }
                                // Items without a post still count toward max but add nothing to
                                // the list.
                                if(fcSubjectAbsract != null){
                                    CircleEntity local = fcSubjectAbsract.getLocal();
                                    local.setIndex(true);
                                    local.setVersion(v);
                                    CircleEntityUtils.getInstance().saveData(local);
                                    circles.add(local);
                                }
                            }
                            // Saves the server's maxVersion when it is larger than any item
                            // version, otherwise the item maximum. For example, items up to 12
                            // with maxVersion 20 save 20, while maxVersion 10 saves 12.
                            if(fcSubJectDto.getResInfo().getMaxVersion() !=null && max < fcSubJectDto.getResInfo().getMaxVersion()){
                                IncreateVersionUtils.saveOrUpadate(FC_SUBJECT_INCREATE_TYPE, fcSubJectDto.getResInfo().getMaxVersion());
                            }else {
                                IncreateVersionUtils.saveOrUpadate(FC_SUBJECT_INCREATE_TYPE, max);
                            }
                            mView.getCircleListSuccess(circles);
                        }else {
                            mView.getCircleListFail(fcSubJectDto.getStateInfo());
                        }
                    }catch (Exception w){
                        Log.e("error:circle",response);
                        mView.getCircleListFail("获取数据失败");
                    }

                }

            }

            @Override
            public void onFailure(int error_code, Exception ex) {
                if(isValid()){
                    mView.getCircleListFail("获取数据失败");
                }
            }
        });
    }

    /**
     * Ignores the time argument and always reloads the first page through getCircleList(null).
     */
    @Override
    public void getCircleIndex( Long time) {
        getCircleList(null);
    }

}
