/*
 * Fetches logistics search results and a hot-or-more list over HTTP GET and hands them to a
 * contract view. The constructor registers the presenter with the view. Every callback first
 * checks that the view is still attached and active, and release() detaches it so that late
 * replies are ignored. A reply with state 0 is passed on as data; any other state, or a network
 * failure, reaches the view as an error message.
 */
package com.belviro.android.logistics.presenter;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.logistics.LogisticsUrl;
import com.belviro.android.logistics.contract.SearchLogisticsContract;
import com.belviro.android.logistics.vo.SearchLogisticsVo;
import com.belviro.android.logistics.vo.UserMoreOrHotVo;

import java.util.ArrayList;
import java.util.List;

public class SearchLogisticPresenter implements SearchLogisticsContract.Presenter {

    private SearchLogisticsContract.View mView;
    /** The key of the latest search; a reply to an earlier one is dropped. */
    private String mKey;
    /**
     * The view must be non-null, since setPresenter is called on it at once so that the view can
     * reach this presenter.
     */
    public SearchLogisticPresenter(SearchLogisticsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Guards every callback: true only while a view is attached and reports itself active.
     */
    private boolean isValid() {
        return  mView != null && mView.isActive();
    }

    /**
     * After this, replies still in flight find mView null and are dropped.
     */
    @Override
    public void release() {
        mView = null;
    }

    @Override
    public void searchLogistics(String Key) {
        // Recorded before the request so that onSuccess can compare its captured Key with the
        // newest one. Only onSuccess makes this check, so a failed earlier search still reports
        // its error.
        mKey = Key;
        // The query carries the ticket key as SSOID and the search text as key.
        String url = LogisticsUrl.SEARCH_LOGISTICS + "?SSOID=" + NewApplication.instance.getTicketKey()+"&key="+Key;
        HttpManager.getInstance().get(url,new BaseCallBack<SearchLogisticsVo>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (isValid()){
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }
            @Override
            public void onSuccess(SearchLogisticsVo searchLogisticsVo) {
                // If "A" and then "B" are searched, the reply for "A" arrives with Key "A" while
                // mKey is "B", so it is skipped.
                if (isValid() && Key.equals(mKey)) {
                    if (searchLogisticsVo.getState()==0){
                        List<SearchLogisticsVo.ResInfoBean> resInfo = searchLogisticsVo.getResInfo();
                        // A missing list becomes an empty one, so on success the view always
                        // receives a non-null list.
                        if (resInfo == null)resInfo = new ArrayList<>();
                        mView.searchSuccess(resInfo);
                    }else {
                        mView.getFail(searchLogisticsVo.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void getHotOrMore() {
        String url = LogisticsUrl.MORE_HOT_LOGISTICS + "?SSOID=" + NewApplication.instance.getTicketKey();
        HttpManager.getInstance().get(url,new BaseCallBack<UserMoreOrHotVo>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (isValid()){
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }
            @Override
            public void onSuccess(UserMoreOrHotVo searchLogisticsVo) {
                // No request key is tracked here, so every reply is delivered while the view is
                // active.
                if (isValid()) {
                    if (searchLogisticsVo.getState()==0){
                        UserMoreOrHotVo.ResInfoBean resInfo = searchLogisticsVo.getResInfo();
                        mView.hotOrMoreSuccess(resInfo);
                    }else {
                        mView.getFail(searchLogisticsVo.getStateInfo());
                    }
                }
            }
        });
    }
}
