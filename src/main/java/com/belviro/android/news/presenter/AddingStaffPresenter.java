/*
 * Sends staff-record saves and login-name checks to the server and reports each outcome to the
 * bound view. The constructor registers itself with the view. Every callback first checks that the
 * view is still set and active, so replies that arrive after release() or after the view goes
 * inactive are dropped. A reply counts as success only when its state is 0. Any other state passes
 * the server's state info to the view's fail method, while a transport failure passes a localized
 * network-error string.
 */
package com.belviro.android.news.presenter;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.news.entity.AddStaffVo;
import com.belviro.android.news.entity.CheckVos;
import com.example.com.belviro.R;

import java.util.HashMap;
import java.util.Map;

public class AddingStaffPresenter implements AddingStaffContract.Presenter{

    private AddingStaffContract.View mView;

    /**
     * Registering with the view here gives the view its presenter as soon as the presenter is
     * built, so the view argument must not be null.
     */
    public AddingStaffPresenter(AddingStaffContract.View mView){
        this.mView = mView;
        mView.setPresenter(this);
    }

    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        // Once the view is cleared, isValid() returns false for every pending callback, so their
        // results are ignored.
        mView = null;
    }

    @Override
    public void addOrUpdate(AddStaffVo addStaffVo) {
        String url = HdApiConstants.INSTANCE.getAREA_HOST()+"fooddrug/app_authority/addOrUpdate";
        Map map = new HashMap<>();
        // The id key is added only when an id is present, so a record with a null id is posted
        // without it.
        if(addStaffVo.getId() != null){
            map.put("id",addStaffVo.getId());
        }


        // Concatenating with an empty string turns the person type into text before it goes into
        // the form, e.g. a type of 2 is sent as "2".
        map.put("personType",addStaffVo.getPersonType()+"");

        map.put("userName",addStaffVo.getUserName());

        map.put("description",addStaffVo.getDescription());
        // The form map is posted as is, and the reply is parsed as a plain BaseResult with no
        // payload.
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                if (isValid()) {
                    mView.addOrUpdateFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isValid()) {
                    if(result.getState() == 0){
                        mView.addOrUpdateSuccess();
                    }else{
                        mView.addOrUpdateFail(result.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void checkNmae(String nmae) {
        // The name check goes to the login host, not the area host that addOrUpdate uses.
        String url = MyApplication.LOGIN_HOST+"/validateUser.do";
        Map<String,String> map = new HashMap<>();
        map.put("loginName",nmae);
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResultBeanObj<CheckVos>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                if (isValid()) {
                    mView.checkNmaeFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<CheckVos> result) {
                if (isValid()) {
                    if(result.getState() == 0){
                        // On state 0 the parsed CheckVos payload is handed to the view unchanged.
                        CheckVos checkVos = result.getResInfo();
                        mView.checkNmaeSuccess(checkVos);
                    }else{
                        mView.checkNmaeFail(result.getStateInfo());
                    }
                }
            }
        });
    }
}
