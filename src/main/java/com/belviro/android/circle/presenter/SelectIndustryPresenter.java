/*
 * Loads one level of the industry category tree at a time for a selection view. getIndustry picks
 * an endpoint, posts the parent layer code as cateLayer inside an Rx task, and gives the view the
 * children plus a breadcrumb built from the first child. When a child list comes back empty for a
 * layer longer than two characters, a NoDataError carrying a shortened layer is raised, and the
 * view receives it through getLastIndustry. Every view call is skipped while the view is absent or
 * inactive.
 */
package com.belviro.android.circle.presenter;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.circle.contract.SelectIndustryContract;
import com.belviro.android.common.adapter.SelectedCurrentIndustryAdapter;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.data.bean.chci.PublishSelectingIndustryVo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class SelectIndustryPresenter implements SelectIndustryContract.Presenter {

    private SelectedCurrentIndustryAdapter mSelectedAdapter;
    private SelectIndustryContract.View mView;

    public SelectIndustryPresenter(SelectIndustryContract.View view, SelectedCurrentIndustryAdapter selectedAdapter) {
        this.mView = view;
        // Links the view back to this presenter during construction.
        mView.setPresenter(this);
        this.mSelectedAdapter = selectedAdapter;
    }

    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {

    }

    /**
     * layer is the parent's code, made of two characters per level, such as "0102". ifFirst and
     * layer are passed back to the view unchanged with the result.
     */
    @Override
    public void getIndustry(final boolean ifFirst, final String layer, boolean isMycircle) {

        final String url;
        // With isMycircle set, one fixed endpoint serves every level and ifFirst has no effect on
        // the URL. Otherwise ifFirst chooses between the top-level and child URLs.
        if (isMycircle){
            url = "https://open.platform.example/personas_api/v1/product_category_list";
        } else {
            url = ifFirst ? Constants.industry_Url : Constants.industry_child_Url;
        }

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<PublishSelectingIndustryVo>() {
            @Override
            public void subscribe(final ObservableEmitter<PublishSelectingIndustryVo> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                // An empty or null layer leaves out cateLayer.
                if (!TextUtils.isEmpty(layer)){
                    map.put("cateLayer", layer);
                }

                HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResultList<IndustryChildBean>>() {
                    @Override
                    public void onSuccess(BaseResultList<IndustryChildBean> resultList) {
                        if (resultList.getState() == 0) {
                            List<IndustryChildBean> resInfo = resultList.getResInfo();
                            if (resInfo == null || resInfo.size() == 0){
                                // For a layer of two characters or fewer, an empty list emits
                                // nothing, so the view gets neither success nor failure for that
                                // request.
                                if (layer.length() <= 2) return;
                                //层级先减掉
                                String realLayer = layer.substring(0, layer.length() - 2);
                                // The layer with its last two characters removed goes into the
                                // error, so "010203" becomes "0102".
                                emitter.onError(new NoDataError( realLayer, -1, "最后一级"));

                            } else {
                                // The breadcrumb comes from the first child's path, using the same
                                // rules as the search results.
                                emitter.onNext(new PublishSelectingIndustryVo(SearchIndustryPresenter.getSelectedIndustryPath( resInfo.get(0)), resInfo));
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(resultList.getStateInfo()));
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception exception) {
                        emitter.onError(exception);
                    }
                });
            }
        }, new Consumer<PublishSelectingIndustryVo>() {
            @Override
            public void accept(PublishSelectingIndustryVo publishSelectingIndustryVo) throws Exception {
                if (isValid()){
                    mView.getIndustrySuccess(ifFirst, layer, publishSelectingIndustryVo);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (isValid()){
                    // NoDataError goes to getLastIndustry with the shortened layer. Any other
                    // error goes to getIndustryFail with the layer that was requested.
                    if (o instanceof NoDataError){
                        NoDataError noDataError = (NoDataError) o;
                        mView.getLastIndustry(noDataError.getLayer());
                    } else {
                        Exception e = (Exception) o;
                        mView.getIndustryFail(layer, e.getMessage());
                    }

                }
            }
        });

    }

    /**
     * Raised when a child list comes back empty. It is an inner class, so each instance holds a
     * reference to the enclosing presenter. Of its getters, only getLayer is called in this class.
     */
    public class NoDataError extends Exception{
        private String layer;
        private int errorCode;
        private String errorMsg;

        public NoDataError(String layer, int errorCode, String errorMsg) {
            this.layer = layer;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public String getLayer() {
            return layer;
        }

        public void setLayer(String layer) {
            this.layer = layer;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }
}
