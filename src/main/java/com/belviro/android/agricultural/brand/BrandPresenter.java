/*
 * Posts form parameters to three mall endpoints for the ranking list, a vote and an endorsement,
 * using HttpManager. Numbers are sent as decimal strings. A parsed bean is passed to the listener
 * unchanged, and any failure reaches onFail as the localized net_error string, so callers can cast
 * the object to String.
 */
package com.belviro.android.agricultural.brand;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.oa.listener.BeanResponseListener;

import java.util.HashMap;
import java.util.Map;

public class BrandPresenter {

    /**
     * Requests one page of the ranking for areaLayer, with pageNo starting at 1 as sent by the
     * activity.
     */
    public void getBrandList(String areaLayer,int pageSize, int pageNo,final BeanResponseListener<BrandVo> listener) {
        Map<String, String> params = new HashMap<String, String>();
        String url = MyApplication.MALL_HOST + "/v3/productVote/brandRankingList";
        params.put("areaLayer",areaLayer);
        params.put("pageSize",pageSize +"");
        params.put("pageNo",pageNo +"");
        HttpManager.getInstance().post(url,params, new BaseCallBack<BrandVo>(){
            @Override
            public void onFailure(int code, Exception e) {

                // The status code and exception are discarded, and only a generic network message
                // is passed on.
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(BrandVo informationEntity) {
                listener.onSuccess(informationEntity);
            }
        });
    }

    /**
     * The vote is scoped by areaLayer as well as the product id.
     */
    public void vote(int productId,String areaLayer,final BeanResponseListener<VoteVo> listener) {

        Map<String, String> params = new HashMap<String, String>();
        String url = MyApplication.MALL_HOST + "/v3/productVote/vote";
        params.put("areaLayer",areaLayer);
        params.put("productId",productId +"");
        HttpManager.getInstance().post(url,params, new BaseCallBack<VoteVo>(){
            @Override
            public void onFailure(int code, Exception e) {

                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(VoteVo voteVo) {
                listener.onSuccess(voteVo);
            }
        });
    }

    /**
     * Endorsement sends only the product id, with no area.
     */
    public void endorsement(int productId,final BeanResponseListener<EndorsementVo> listener) {
        Map<String, String> params = new HashMap<String, String>();
        String url = MyApplication.MALL_HOST + "/v3/productVote/like";
        params.put("productId",productId +"");
        HttpManager.getInstance().post(url,params, new BaseCallBack<EndorsementVo>(){
            @Override
            public void onFailure(int code, Exception e) {

                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(EndorsementVo endorsementVo) {

                listener.onSuccess(endorsementVo);
            }
        });
    }
}
