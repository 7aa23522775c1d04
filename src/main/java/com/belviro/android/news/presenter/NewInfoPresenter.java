/*
 * Builds parameter maps for the news screens, posts them through the shared HttpManager and hands
 * each parsed result to a listener supplied by the caller. getListData is the dispatcher. It picks
 * the big-news, help-poor or general list request by keyType, and for the help-poor branch it maps
 * newsType to a classification code. Most success callbacks pass the listener call through
 * RxTaskUtils.sendMain. The help-poor request goes through RxTaskUtils.executeHttpRequest with an
 * emitter instead, and getBanner calls its listener directly inside the callback. The class keeps
 * no fields, so calls share no state and can be made in any order; adClick is a separate report
 * whose response is only logged.
 */
package com.belviro.android.news.presenter;

import android.text.TextUtils;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DeviceIdUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.news.UrlConstants;
import com.belviro.android.news.entity.InfoCarouselEntity;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteLevel;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * description：新农业逻辑表现层
 */
public class NewInfoPresenter {
    /**
     * 获取rollView轮播图
     */
    @Deprecated
    public static void getBanner(int type, String kqLayer, final ListResponseListener<InfoCarouselEntity.ImgEntity> responseListener) {
        // The request carries only type and kqLayer, and the banner list is read from the
        // listPhoneLunboImg field of the parsed InfoCarouselEntity.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("kqLayer", kqLayer);
        HttpManager.getInstance().post(UrlConstants.getInfoBannerUrl, map, new BaseCallBack<InfoCarouselEntity>() {
            @Override
            public void onSuccess(InfoCarouselEntity infoCarouselEntity) {
                List<InfoCarouselEntity.ImgEntity> listPhoneLunboImg = infoCarouselEntity.getListPhoneLunboImg();
                // Unlike the other requests here, the listener is called straight from the network
                // callback rather than through RxTaskUtils.sendMain, so it runs on whatever thread
                // HttpManager delivers on.
                responseListener.onSuccess(listPhoneLunboImg);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {

            }
        });
    }

    /**
     * 获取本地网站
     */
    public void getLocalWebsite(int start, int pageSize, String kqLayer, final ListResponseListener<LocalWebsiteLevel> listener) {
        // start and pageSize are sent as decimal strings, so start 0 and pageSize 20 become "0"
        // and "20"; the response is parsed as a BaseResultList and only its resInfo list reaches
        // the listener.
        String attentionListUrl = UrlConstants.GET_LOCAL_WEBSITE;
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("start", String.valueOf(start));
        paramMap.put("pageSize", String.valueOf(pageSize));
        paramMap.put("kqLayer", kqLayer);

        HttpManager.getInstance().post(attentionListUrl, paramMap, new BaseCallBack<BaseResultList<LocalWebsiteLevel>>() {
            @Override
            public void onSuccess(final BaseResultList<LocalWebsiteLevel> resultList) {
                // The listener call is wrapped in a Consumer handed to RxTaskUtils.sendMain, and
                // resultList is final so that the inner class can read it.
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        listener.onSuccess(resultList.getResInfo());
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
            }
        });
    }

    /*---------------Information数据------------------*/
    public void getListData(int keyType, int newsType, String sortRule, int orderTypeNow, int startIndex, int pageNum, final String kqLayer,
                            final BeanResponseListener<InformationEntity> responseListener) {
        // Routing by keyType works like this: 114 goes to the big-news request with a fixed type
        // of 8, 115 and 111 go to the general list, and every other value goes to the help-poor
        // request. For example, keyType 114 with newsType 1 reaches the major-push URL in
        // getBigNewsListData.
        if (keyType == 114) {
            //大新闻
            getBigNewsListData(8, newsType, sortRule, startIndex, pageNum, kqLayer, responseListener);
        } else if (keyType != 115 && keyType != 111) {
            // newsType picks the classification code only in this branch. For example, keyType 200
            // with newsType 12 sends "PA_CASE", while a newsType other than 11, 12, 13 or 16 sends
            // an empty classifyCode.
            String classifyCode;
            switch (newsType) {
                //扶贫政策
                case 11:
                    classifyCode = "PA_POLICY";
                    break;
                //扶贫案例
                case 12:
                    classifyCode = "PA_CASE";
                    break;
                //扶贫项目
                case 13:
                    classifyCode = "PA_PROJECT";
                    break;
                //科普教育
                case 16:
                    classifyCode = "POPULAR_SCIENCE_EDUCATIO";
                    break;
                default:
                    classifyCode = "";
                    break;
            }
            // Arguments are reordered to match the callee: pageNum becomes pageSize and startIndex
            // becomes currentPage.
            getHelpPoorInformations(classifyCode, kqLayer, pageNum, startIndex, responseListener);
        } else {
            //其他
            getInfoListData(newsType, orderTypeNow, startIndex, pageNum, kqLayer, responseListener);
        }
    }

    /**
     * 获取大新闻列表数据
     */
    public void getBigNewsListData(int type, int newsType, String deviceId, int currentPage, int pageSize, String kqLayer,
                                   final BeanResponseListener<InformationEntity> responseListener) {
        HashMap<String, String> map = new HashMap<>();
        // The ad-list URL is the default; only newsType 1 swaps it for the major-push URL and adds
        // the identity fields.
        String url = MyApplication.INFO_DETAIL + "/phone/phoneInfoAdList.vhtm";
        if (newsType == 1) {
            url = MyApplication.INFO_TOP_DETAIL + "/search/major/push";
            // userName and deviceId are added only when non-empty, so an anonymous user or a blank
            // deviceId leaves the key out of the request instead of sending an empty value.
            if (!TextUtils.isEmpty(NewApplication.instance.getLoginUserName())) {
                map.put("userName", NewApplication.instance.getLoginUserName());
            }
            if (!TextUtils.isEmpty(deviceId)) {
                map.put("deviceId", deviceId);
            }
        }
        // These parameters are sent for both URLs, and machineId is fetched from DeviceIdUtils on
        // every call.
        map.put("type", type + "");
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        map.put("machineId", DeviceIdUtils.getUniquePsuedoID());
        map.put("kqLayer", kqLayer);
        map.put("newsType", newsType + "");

        HttpManager.getInstance().post(url, map, new BaseCallBack<InformationEntity>() {
            @Override
            public void onSuccess(final InformationEntity informationEntity) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        responseListener.onSuccess(informationEntity);
                    }
                });

            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
            }
        });
    }

    private void getInfoListData(int type, int infoId, int currentPage, int pageSize, String kqLayer,
                                 final BeanResponseListener<InformationEntity> responseListener) {
        String requestUrl;
        HashMap<String, String> map = new HashMap<>();
        // type 0 selects the news URL and sends neither type nor pageSize. Any other type selects
        // the others URL and adds both, so type 5 with pageSize 10 sends "5" and "10".
        if (type == 0) {
            requestUrl = UrlConstants.getInfoNewsUrl;
        } else {
            requestUrl = UrlConstants.getInfoOthersUrl;
            map.put("type", type + "");
            map.put("pageSize", pageSize + "");
        }
        map.put("machineId", DeviceIdUtils.getUniquePsuedoID());
        // The parameter named infoId carries the orderTypeNow value from getListData and is sent
        // under the key orderType.
        map.put("orderType", infoId + "");
        map.put("currentPage", currentPage + "");
        map.put("kqLayer", kqLayer);

        HttpManager.getInstance().post(requestUrl, map, new BaseCallBack<InformationEntity>() {
            @Override
            public void onSuccess(final InformationEntity informationEntity) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        responseListener.onSuccess(informationEntity);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
            }
        });
    }

    /*扶贫政策、扶贫案例、扶贫项目$科普教育*/
    private static void getHelpPoorInformations(final String classifyCode, final String areaLayer, final int pageSize,
                                                final int currentPage, final BeanResponseListener<InformationEntity> responseListener) {
        // The post runs inside an ObservableOnSubscribe rather than a plain callback. A successful
        // response is pushed into the emitter, and the first Consumer below forwards each emitted
        // entity to the listener.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<InformationEntity>() {
                                           @Override
                                           public void subscribe(final ObservableEmitter emitter) throws Exception {
                                               HashMap<String, String> map = new HashMap<>();
                                               map.put("classifyCode", classifyCode);
                                               // The area code goes out under the key areaLayer
                                               // here, rather than the kqLayer key the other
                                               // requests use.
                                               map.put("areaLayer", areaLayer);
                                               map.put("pageSize", pageSize + "");
                                               map.put("currentPage", currentPage + "");
                                               // This URL comes from the agricultural module's
                                               // UrlConstants, a different class from the news
                                               // UrlConstants imported at the top.
                                               HttpManager.getInstance().post(com.belviro.android.agricultural.common.constants.UrlConstants.HELP_POOR_NEWS_URL, map,
                                                       new BaseCallBack<InformationEntity>() {
                                                           @Override
                                                           public void onSuccess(InformationEntity indexBrandPoorDTO) {
                                                               emitter.onNext(indexBrandPoorDTO);
                                                           }

                                                           @Override
                                                           public void onFailure(int errorCode, Exception ex) {

                                                           }
                                                       });
                                           }
                                       }
                , new Consumer<InformationEntity>() {
                    @Override
                    public void accept(InformationEntity informationEntity) throws Exception {
                        responseListener.onSuccess(informationEntity);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    /*-----------------------------------------第三方广告平台--------------------------------------*/
    public static void adClick(Integer displayId, Integer adId, Integer adType) {
        // A null or zero adId ends the call before any request is made.
        if (adId == null || adId == 0) return;

        HashMap<String, String> map = new HashMap<>();
        // String.valueOf on a null Integer yields the text "null", so a missing displayId or
        // adType is still sent, as that string.
        map.put("displayId", String.valueOf(displayId));
        map.put("adType", String.valueOf(adType));
        map.put("adId", String.valueOf(adId));//广告ID

        HttpManager.getInstance().post(UrlConstants.adClickUrlNew, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The server's stateInfo is only written to the log; nothing is returned to the
                // caller.
                LogUtil.e(baseResult.getStateInfo());
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {

            }
        });
    }


}
