/*
 * Fetches the current user's card data with a parameterless POST and hands the outcome back to the
 * presenter it was built with. It forwards every result without looking at any view state, so any
 * guarding against late replies is left to the presenter.
 */
package com.belviro.android.news.presenter;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.news.entity.BusinessCardEntity;

import java.util.HashMap;

public class BusinessCardModle {
    private BusinessCardContract.iBusinessCardPresenter mPresenter;
    public BusinessCardModle(BusinessCardContract.iBusinessCardPresenter presenter) {
        this.mPresenter = presenter;
    }
    /**
     * State 0 delivers the result info to getCardSuccess. Any other state sends the server's state
     * info to getCardFail, and a transport failure does the same with a message string.
     */
    public void getCardData(){
        String url = MyApplication.MALL_GW_HTTP+"/hmcsSelfCard/v1/getMy";
        HashMap<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResultBeanObj<BusinessCardEntity>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                // A transport failure reports the localized network-error string instead of the
                // exception details.
                mPresenter.getCardFail(NewApplication.instance.getResources().getString(R.string.error_net));
            }

            @Override
            public void onSuccess(BaseResultBeanObj<BusinessCardEntity> result) {
                if(result.getState() == 0){
                    BusinessCardEntity resInfo = result.getResInfo();
                    mPresenter.getCardSuccess(resInfo);
                }else{
                    mPresenter.getCardFail(result.getStateInfo());
                }
            }
        });
    }
}
