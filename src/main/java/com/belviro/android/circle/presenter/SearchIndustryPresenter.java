/*
 * Searches industry categories by keyword and builds a breadcrumb path for the first match.
 * searchIndustry runs the request as an Rx task. When isMycircle is set it POSTs to a fixed
 * category endpoint; otherwise it GETs Constants.search_industry_Url. It then emits a
 * PublishSelectingIndustryVo or an error, and the consumers pass either one to the listener.
 * getSelectedIndustryPath turns one item's path and layer code into the ordered breadcrumb, and
 * SelectIndustryPresenter reuses it.
 */
package com.belviro.android.circle.presenter;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.data.bean.chci.PublishSelectingIndustryVo;
import com.belviro.android.oa.listener.BeanResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchIndustryPresenter {
    /**
     * The listener is reached only through the two Rx consumers at the end: onSuccess with the
     * built value, or onFail with the error's message.
     */
    public static void searchIndustry(final String searchKey, boolean isMycircle, final BeanResponseListener<PublishSelectingIndustryVo> beanResponseListener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<PublishSelectingIndustryVo>() {
            @Override
            public void subscribe(final ObservableEmitter<PublishSelectingIndustryVo> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                // An empty or null keyword leaves out the key parameter.
                if (!TextUtils.isEmpty(searchKey)){
                    map.put("key", searchKey);
                }

                // Both branches handle the response the same way; they differ only in endpoint and
                // HTTP method.
                if (isMycircle){
                    HttpManager.getInstance().post("https://open.platform.example/personas_api/v1/product_category_list", map, new BaseCallBack<BaseResultList<IndustryChildBean>>() {
                        @Override
                        public void onSuccess(BaseResultList<IndustryChildBean> resultList) {
                            if (resultList.getState() == 0) {
                                PublishSelectingIndustryVo publishSelectingIndustryVo = new PublishSelectingIndustryVo();
                                List<IndustryChildBean> resInfo = resultList.getResInfo();
                                // A null or empty list is reported as an error with the message
                                // 暂无数据, not as an empty success.
                                if (resInfo == null || resInfo.size() == 0){
                                    emitter.onError(new NetworkErrorException("暂无数据"));
                                } else {
                                    // Only the first item's path becomes the breadcrumb, and the
                                    // whole list is passed along as the candidates.
                                    emitter.onNext(new PublishSelectingIndustryVo(getSelectedIndustryPath(resInfo.get(0)), resInfo));
                                }
                            } else {
                                // A non-zero state is turned into an error carrying the server's
                                // stateInfo.
                                emitter.onError(new NetworkErrorException(resultList.getStateInfo()));
                            }
                        }

                        @Override
                        public void onFailure(int code, Exception exception) {
                            // Transport errors go to the error consumer unchanged.
                            emitter.onError(exception);
                        }
                    } );
                } else {
                    HttpManager.getInstance().getWithParams(Constants.search_industry_Url, map, new BaseCallBack<BaseResultList<IndustryChildBean>>() {
                        @Override
                        public void onSuccess(BaseResultList<IndustryChildBean> resultList) {
                            if (resultList.getState() == 0) {
                                PublishSelectingIndustryVo publishSelectingIndustryVo = new PublishSelectingIndustryVo();
                                List<IndustryChildBean> resInfo = resultList.getResInfo();
                                if (resInfo == null || resInfo.size() == 0){
                                    emitter.onError(new NetworkErrorException("暂无数据"));
                                } else {
                                    emitter.onNext(new PublishSelectingIndustryVo(getSelectedIndustryPath(resInfo.get(0)), resInfo));
                                }
                            } else {
                                emitter.onError(new NetworkErrorException(resultList.getStateInfo()));
                            }
                        }

                        @Override
                        public void onFailure(int code, Exception exception) {
                            emitter.onError(exception);
                        }
                    } );
                }
            }
        }, new Consumer<PublishSelectingIndustryVo>() {
            @Override
            public void accept(PublishSelectingIndustryVo s) throws Exception {
                beanResponseListener.onSuccess(s);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Exception e = (Exception) o;
                beanResponseListener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Splits path on "&" and "-" and pairs each level with a two-character-per-level prefix of the
     * layer. For example, path "A&B-C" with layer "010203" gives [全部行业 "", A "01", B "0102", C
     * "010203", 请选择 ""]. The layer must have at least two characters per level, or substring
     * throws.
     */
    public static List<IndustryChildBean> getSelectedIndustryPath(IndustryChildBean industryChildBeanSingle){
        List<IndustryChildBean> industryList = new ArrayList<>();
        String industry = industryChildBeanSingle.getPath();
        String industryCode = industryChildBeanSingle.getLayer();

        // Both "&" and "-" count as level separators.
        industry = industry.replace("&", "-");

        String [] industrys = industry.split("-");
        // One segment uses the first two layer characters. An empty path splits to [""], which is
        // skipped, so only the two bookend entries remain.
        if (industrys.length == 1){
            if (!TextUtils.isEmpty(industrys[0])){
                industryList.add(new IndustryChildBean(industry, industryCode.substring(0,2)));
            }
        } else {
            // Walking from the deepest level and inserting at index 0 leaves the list ordered from
            // the top level down. Level i uses the first (i+1)*2 layer characters.
            for (int i = industrys.length - 1 ; i>=0 ; i--){
                industryList.add(0, new IndustryChildBean(industrys[i],industryCode.substring(0,(i+1)*2)));
            }
        }

        // A leading 全部行业 entry and a trailing 请选择 entry, both with an empty code, frame every
        // result.
        industryList.add(0, new IndustryChildBean("全部行业",""));
        industryList.add(new IndustryChildBean("请选择",""));
        return industryList;
    }

}
