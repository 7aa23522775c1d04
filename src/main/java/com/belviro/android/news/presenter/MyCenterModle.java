/*
 * Issues the five requests behind the personal center screen and routes each reply to the matching
 * callback of the presenter it was built with. The five cover points, OA user, agent binding, CHCI
 * status and model-station state. The requests are independent of each other. Every transport
 * failure goes to the shared loadDataFailure, so the presenter cannot tell which request failed.
 * Successful replies are passed on whole without any state check, which leaves interpreting them
 * to the receiver.
 */
package com.belviro.android.news.presenter;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.news.entity.AuthenticationEntity;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.news.entity.ExampleVo;
import com.belviro.android.oa.entity.OAUserEntitys;

import java.util.HashMap;
import java.util.Map;

public class MyCenterModle {
    private IMyCenterPresenter iMyCenterPresenter;

    public MyCenterModle(IMyCenterPresenter iMyCenterPresenter) {
        this.iMyCenterPresenter = iMyCenterPresenter;
    }

    /**
     * Posts an empty form to the login host and passes the parsed points entity to moneyData.
     */
    public void getMoney(){
        String url = MyApplication.LOGIN_HOST + "/integral/get.do";
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().post(url, params,
                new BaseCallBack<PointStatusEntity>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        iMyCenterPresenter.loadDataFailure();
                    }


                    @Override
                    public void onSuccess(PointStatusEntity pointStatusEntity) {
                        iMyCenterPresenter.moneyData(pointStatusEntity);
                    }
                });
    }

    /**
     * Reads the OA user from the OA host with an empty form and passes it to oaData.
     */
    public void getOa(){
        String url = MyApplication.OA_HOST + "/oa_user/get.do";
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().post(url, params,
                new BaseCallBack<OAUserEntitys>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        iMyCenterPresenter.loadDataFailure();
                    }

                    @Override
                    public void onSuccess(OAUserEntitys oaUserEntity) {
                        iMyCenterPresenter.oaData(oaUserEntity);
                    }
                });
    }

    /**
     * This is the only request with a parameter. The current app user's id is read at call time
     * and sent as userName.
     */
    public void getHongLi(){
        Map<String,String> map = new HashMap<>();
        map.put("userName",NewApplication.instance.getHmtUser().getUserid());
        HttpManager.getInstance().post(MyApplication.MY_SCAN + "/agentOld/isBind", map,
                new BaseCallBack<AuthenticationEntity>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        iMyCenterPresenter.loadDataFailure();
                    }

                    @Override
                    public void onSuccess(AuthenticationEntity result) {
                        iMyCenterPresenter.hongLiData(result);
                    }
                });
    }

    /**
     * Posts an empty form to the CHCI admin host and passes the parsed status object to chciData.
     */
    public void getChci(){
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().post(MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/checkCHCIStatus.vhtm", params,
                new BaseCallBack<ChciStates>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        iMyCenterPresenter.loadDataFailure();
                    }

                    @Override
                    public void onSuccess(ChciStates chciStatesList) {
                        iMyCenterPresenter.chciData(chciStatesList);
                    }
                });
    }

    /**
     * Uses the same CHCI admin host for the model-station state and reports through getExample.
     */
    public void getExample(){
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().post(MyApplication.CHCI_MOBILE_ADMIN_HOST + "/modelStation/modelState.vhtm", params,
                new BaseCallBack<ExampleVo>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        iMyCenterPresenter.loadDataFailure();
                    }

                    @Override
                    public void onSuccess(ExampleVo result) {
                        iMyCenterPresenter.getExample(result);
                    }
                });
    }
}
