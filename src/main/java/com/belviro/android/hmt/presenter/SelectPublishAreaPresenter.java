/*
 * Builds the list of areas a user can choose from when selecting where to publish, one level at a
 * time. An empty layer yields a fixed root list without any request, and otherwise the child areas
 * of the layer are fetched from the server. Each entry is swapped for an equal object already in
 * the selected-areas adapter, so areas picked earlier keep their selection state. The result goes
 * to the view as a PublishSelectingAreaVo of the list and the current area. release() clears both
 * the view and the adapter.
 */
package com.belviro.android.hmt.presenter;

import android.text.TextUtils;

import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HttpManager;
import com.example.com.belviro.R;
import com.belviro.android.hmt.adapter.PublishAreaSelectedAdapter;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;
import com.belviro.android.hmt.entity.PublishSelectingAreaVo;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.news.UrlConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectPublishAreaPresenter implements SelectPublishAreaContract.Presenter {

    private SelectPublishAreaContract.View mView;
    /**
     * The adapter's data list is only read here, as the reference set of areas already chosen.
     */
    private PublishAreaSelectedAdapter mSelectedAdapter;

    public SelectPublishAreaPresenter(SelectPublishAreaContract.View view, PublishAreaSelectedAdapter selectedAdapter){

        this.mView = view;
        view.setPresenter(this);
        this.mSelectedAdapter = selectedAdapter;

    }

    @Override
    public void getNextArea(final boolean isNext, String areaLayer){

        // An empty or null layer means the top level. The list holds only the root entry, and the
        // current entry is the "all areas" item; no network request is made.
        if (TextUtils.isEmpty(areaLayer)) {
            ArrayList<PublishSelectedAreaVo> left = new ArrayList<>();
            PublishSelectedAreaVo centerVo = new PublishSelectedAreaVo("中国","中国","bbbbbbbb",0,-1);
            int index = mSelectedAdapter.getData().indexOf(centerVo);
            // If the adapter already holds an entry equal to the root, that instance is used so
            // its selection state is kept. Otherwise the fresh object is used.
            PublishSelectedAreaVo allVoCenter = index !=-1?mSelectedAdapter.getData().get(index):centerVo;
            left.add(allVoCenter);

            PublishSelectedAreaVo all = new PublishSelectedAreaVo("所有地区","所有地区","",-1,-1);
            mView.getNextAreaSuccess(isNext,new PublishSelectingAreaVo(left, all));
            return;
        }

        Map<String ,String> map = new HashMap<>();
        map.put("areaLayer",areaLayer);

        HttpManager.getInstance().post(UrlConstants.GET_NEXT_AREA, map, new BaseCallBack<AddressEntity>() {

            @Override
            public void onFailure(int errorType, Exception error) {
                if(!isValid()) return;
                mView.getNextAreaFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(AddressEntity addressEntity) {

                if (isValid()) {

                    if (addressEntity.getState() == 0) {

                        //当前选择的区域对象
                        PublishSelectedAreaVo cCurrentVo = null;
                        //转换当前区域对象、左侧列表数据
                        if (addressEntity.getResInfo().getChildHots().size() != 0) {
                            AddressChildHost currentHost = addressEntity.getResInfo().getCurrentHost();
                            cCurrentVo = new PublishSelectedAreaVo(currentHost.getText(), currentHost.getLayer(), currentHost.getLevel());
                        }
                        ArrayList<PublishSelectedAreaVo> cLeft = new ArrayList<>();
                        for (int i=0;i<addressEntity.getResInfo().getChildHots().size(); i++) {
                            AddressChildHost child = addressEntity.getResInfo().getChildHots().get(i);
                            PublishSelectedAreaVo convert = PublishSelectedAreaVo.convert(child);
                            //选择过的就是true，没选择过就是默认的false
                            int index = mSelectedAdapter.getData().indexOf(convert);
                            // indexOf relies on PublishSelectedAreaVo equality. A match returns
                            // the adapter's own instance, and a miss uses the freshly converted
                            // one.
                            PublishSelectedAreaVo allVoOther = index!= -1? mSelectedAdapter.getData().get(index):convert;
                            cLeft.add(allVoOther);
                        }

                        //回调界面刷新数据
                        mView.getNextAreaSuccess(isNext,new PublishSelectingAreaVo(cLeft, cCurrentVo));

                    } else {
                        //错误
                        mView.getNextAreaFail(addressEntity.getStateInfo());
                    }
                }
            }

        });

    }

    private boolean isValid() {
        // Also guards replies that arrive after release(), which nulls the view and so makes this
        // false.
        return mView != null && mView.isActive();
    }

    /**
     * 释放view的资源
     */
    @Override
    public void release() {
        this.mView = null;
        // Clearing the adapter means getNextArea must not be called with an empty layer after
        // release(), because that path reads mSelectedAdapter without checking it.
        this.mSelectedAdapter = null;
    }
}
