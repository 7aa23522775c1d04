/*
 * Fetches one page of poverty-relief products for an area. It posts areaLayer, pageNo and pageSize
 * to the help-poor endpoint through RxTaskUtils.executeHttpRequest and passes the parsed RowsBean
 * list to a ListResponseListener. Unlike the home page lists, the rows are passed on as received,
 * with no section header added.
 */
package com.belviro.android.agricultural.common.presenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.constants.UrlConstants;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.oa.listener.ListResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpPoorPresenter {
    private Context mContext;
    public HelpPoorPresenter(Context context) {
        mContext = context;
    }

    /**
     * 获取扶贫商品
     * @param pageNo 页码
     * @param pageSize 每页条数
     */
    public static void  getPoorListData(final String areaLayer, int pageNo,int pageSize,
        ListResponseListener<RowsBean> listener){

        // The success Consumer forwards exactly the resInfo list emitted here, so the order and
        // size of the server's page reach the listener unchanged. pageNo and pageSize are sent as
        // decimal strings, so page 2 with size 20 sends "2" and "20".
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<RowsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RowsBean>> emitter) throws Exception {
                Map<String,String> map = new HashMap<>();
                map.put("areaLayer",areaLayer);
                map.put("pageNo",pageNo+"");
                map.put("pageSize",pageSize+"");
                HttpManager.getInstance().post(UrlConstants.AGRI_HELP_POOR_URL, map, new BaseCallBack<BaseResultList<RowsBean>>() {
                    @Override
                    public void onSuccess(BaseResultList<RowsBean> response) {
                        List<RowsBean> resInfo = response.getResInfo();
                        emitter.onNext(resInfo);
                    }
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        // The failure's exception is dropped here. The error Consumer below then
                        // reports only the generic net_error string.
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }
                });
            }
    }, new Consumer<List<RowsBean>>() {
        @Override
        public void accept(List<RowsBean> agriBaseVoList) throws Exception {
            listener.onSuccess(agriBaseVoList);
        }
    }, new Consumer() {
        @Override
        public void accept(Object error) throws Exception {
            // Whatever error arrives, the listener receives the same net_error text, so callers
            // cannot tell failure kinds apart.
            listener.onFail(NewApplication.instance.getString(R.string.net_error));
        }
    });
    }

}
