/*
 * Posts a site name plus tradelayer, tradename, arealayer and coordinate values to the add-info
 * endpoint. The outcome goes to its IChciMaterialPresenter: the response string on success, and
 * loadDataFailure on error.
 */
package com.belviro.android.chci.openchci.modle;

import com.belviro.android.chci.openchci.persenter.IChciMaterialPresenter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class ChciMaterialModle {

    private IChciMaterialPresenter iChciMaterialPresenter;

    public ChciMaterialModle(IChciMaterialPresenter iChciMaterialPresenter) {
        this.iChciMaterialPresenter = iChciMaterialPresenter;
    }

    /**
     * 添加云资讯
     * */
    public void material(String SiteName, String tradelayer, String tradename, String arealayer, String coordinate) {
        // Each argument is posted unchanged under its own key; SiteName is sent under the
        // lower-case key "siteName".
        String httpUrl = MyApplication.CHCI_MOBILE_OPEN_HOST + "/app/addChciInfo.vhtm";
        Map<String, String> map = new HashMap<>();
        map.put("siteName", SiteName);
        map.put("tradelayer", tradelayer);
        map.put("tradename", tradename);
        map.put("arealayer", arealayer);
        map.put("coordinate", coordinate);

        // The error number and exception are dropped, so the presenter only learns that the
        // request failed.
        HttpManager.getInstance().post(httpUrl, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                iChciMaterialPresenter.loadDataFailure();
            }

            @Override
            public void onSuccess(String o) {
                iChciMaterialPresenter.loadDataSuccess(o);
            }
        });
    }
}
